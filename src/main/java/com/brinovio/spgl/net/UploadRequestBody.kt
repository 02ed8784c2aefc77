/*
 * Wraps a file upload body so that the bytes written to the network are counted and reported as
 * progress. The file body is built once in init, and contentLength and contentType pass straight
 * through to it. When OkHttp calls writeTo, the real sink is wrapped in ProgressSink and buffered,
 * and the file body writes into that buffer. Each chunk that is forwarded reports the running
 * total against the full length to the observer.
 */
package com.brinovio.spgl.net

import app.bean.StandardBean
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class UploadRequestBody(
    file: File, mediaType: MediaType?,
    fileUploadObserver: ProgressObserver<StandardBean<Any>>
) :
    RequestBody() {
    private val requestBody: RequestBody
    private val observer: ProgressObserver<StandardBean<Any>>?

    init {
        requestBody = RequestBody.create(mediaType, file)
        observer = fileUploadObserver
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    /**
     * writeTo() 方法将文件数据写入到 sink 接收器中
     * sink 即将数据传输至服务端
     * sink 包括：输出流、文件、网络连接以及所有存储介质
     * 在这里先用自定义的 ForwardingSink 对 sink 进行转换
     * 对写入接收器的数据进行统计，并根据其得到上传进度
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink)
        val bufferedSink = progressSink.buffer()
        //通过封装的 ProgressSink 对 sink 进行转换
        requestBody.writeTo(bufferedSink) //然后将数据写入缓冲接收器中
        // Flushing pushes the last buffered bytes through ProgressSink, so the final progress call
        // reaches the full length. Without it, the tail could stay in the buffer.
        bufferedSink.flush()
    }

    inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {
        //当前写入字节数
        private var bytesWritten: Long = 0

        /**
         * 重写 write() 方法
         * 在 write() 方法中对写入到接收器的数据进行统计，并根据其得到上传的进度
         */
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            //累加当前写入的字节数
            bytesWritten += byteCount
            //拿到进度后通知进度信息
            if (observer != null) observer.onUploadProgress(bytesWritten, contentLength())
        }
    }
}
