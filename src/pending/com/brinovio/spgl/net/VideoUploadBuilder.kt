package com.brinovio.spgl.net

import app.bean.StandardBean2
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class VideoUploadBuilder {
    companion object {
        fun buildVideoUpload(
                video: File, image: File,
                pms: Map<String, String>, fileUploadObserver: ProgressObserver<StandardBean2<Any>>
        ): MultipartBody {
            val builder: MultipartBody.Builder = MultipartBody.Builder()
            // 标记上传文件的类型
            // 本次为文本，二进制文件
            val requestVideoBody: RequestBody = UploadRequestBody(video,
                    MediaType.parse("video/mp4"), fileUploadObserver)
            builder.addFormDataPart("file2", video.name, requestVideoBody)
            val requestImageBody: RequestBody = UploadRequestBody(image,
                    MediaType.parse("image/jpg"), fileUploadObserver)
            builder.addFormDataPart("file", image.name, requestImageBody)
            // 携带其他参数
            if (pms.isNotEmpty()) {
                for ((key, value) in pms) {
                    builder.addFormDataPart(key, value)
                }
            }
            builder.setType(MultipartBody.FORM)
            return builder.build()
        }
    }


}
