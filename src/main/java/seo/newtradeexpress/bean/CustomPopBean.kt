package seo.newtradeexpress.bean

/**
 * 海关数据弹窗的bean
 */
class CustomPopBean() {

    /** 图片资源Id */
    var imageName = 0
    /** 展示的文字 */
    var text = ""
}
