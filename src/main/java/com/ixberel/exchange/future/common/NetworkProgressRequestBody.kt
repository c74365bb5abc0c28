/*
 * Wraps an OkHttp request body to report upload progress: writes pass through CountingSink, which
 * counts bytes and calls the listener after each chunk with the running total and the wrapped
 * body's length.
 */
package com.ixberel.exchange.future.common

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class NetworkProgressRequestBody(
    private val requestBody: RequestBody,
    private val progressListener: ProgressListener
) : RequestBody() {
    private var bufferedSink: BufferedSink? = null

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // 使用CountingSink来统计已写入的数据字节数
        bufferedSink = CountingSink(sink).buffer()
        // Each writeTo builds a fresh CountingSink, so a repeated write restarts the count at
        // zero.
        requestBody.writeTo(bufferedSink!!)
        // Flushing pushes bytes still held in the buffer through CountingSink, so the last
        // progress call happens before writeTo returns.
        bufferedSink?.flush()
    }


    inner class CountingSink(delegate: BufferedSink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // contentLength is -1 when the wrapped body does not know its size, so callers
            // computing a fraction must check it; e.g. 4096 of 10000 bytes gives 40.96%.
            progressListener.onProgress(bytesWritten, requestBody.contentLength())
        }
    }

    interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

}
