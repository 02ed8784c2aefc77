/*
 * Builds a multipart form body for a video upload. Both file parts are wrapped in
 * UploadRequestBody with the same observer, and the caller's text fields follow them.
 */
package com.brinovio.spgl.net

import app.bean.StandardBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class VideoUploadBuilder {
    companion object {
        fun buildVideoUpload(
                video: File, image: File,
                pms: Map<String, String>, fileUploadObserver: ProgressObserver<StandardBean<Any>>
        ): MultipartBody {
            val builder: MultipartBody.Builder = MultipartBody.Builder()
            // 标记上传文件的类型
            // 本次为文本，二进制文件
            val requestVideoBody: RequestBody = UploadRequestBody(video,
                    "video/mp4".toMediaTypeOrNull(), fileUploadObserver)
            // The video goes under the part name file2 and the cover image under file, matching
            // the names uploadVideo uses.
            builder.addFormDataPart("file2", video.name, requestVideoBody)
            val requestImageBody: RequestBody = UploadRequestBody(image,
                    "image/jpg".toMediaTypeOrNull(), fileUploadObserver)
            builder.addFormDataPart("file", image.name, requestImageBody)
            // 携带其他参数
            if (pms.isNotEmpty()) {
                for ((key, value) in pms) {
                    // These fields are added without a media type, unlike the text/plain parts
                    // that createTextBody produces.
                    builder.addFormDataPart(key, value)
                }
            }
            // OkHttp's builder defaults to multipart/mixed, so FORM is set to send
            // multipart/form-data.
            builder.setType(MultipartBody.FORM)
            return builder.build()
        }
    }


}
