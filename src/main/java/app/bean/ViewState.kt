/*
 * Mutable view state with defaults of not loading, empty text, hint and label, and a count of
 * zero.
 */
package app.bean

class ViewState {
    /**
     * 是否加载
     */
    var loading: Boolean = false

    /**
     * 预设文字
     */
    var text: String = ""

    /**
     * 预设提示
     */
    var hint: String = ""

    /**
     * 预设标签
     */
    var label: String = ""

    /**
     * 计数
     */
    var count: Int = 0
}
