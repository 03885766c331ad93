// Stand-in for the storage SDK's helpers (com.telriro.storagehelper.utils): error kinds, connection check and a
// response body that reports download progress.
package com.telriro.storagehelper.utils

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

enum class ErrorType { UNKNOWN_ERROR, NETWORK_CONNECTION_ERROR, INVALID_URL_ERROR, ZIP_PASSWORD_ERROR, ZIP_FILE_ERROR }

object ConnectionUtils {
    /** True when the active network is connected; nothing outside is probed. */
    @JvmStatic
    fun hasInternetAccess(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}

class ProgressResponseBody(private val body: ResponseBody?, private val listener: ProgressListener) : ResponseBody() {
    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    private val source: BufferedSource? by lazy {
        body?.source()?.let { upstream ->
            object : ForwardingSource(upstream) {
                var total = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    if (read != -1L) total += read
                    listener.update(total, contentLength(), read == -1L)
                    return read
                }
            }.buffer()
        }
    }

    override fun contentType(): MediaType? = body?.contentType()
    override fun contentLength() = body?.contentLength() ?: 0L
    override fun source(): BufferedSource = source ?: Buffer()
}
