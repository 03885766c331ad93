/*
 * Downloads the file at the input URL into the input directory as a WorkManager job, resuming a
 * partial download when one is left over. The body is streamed into a file with an -incomplete
 * suffix. Once streaming finishes, that file is renamed to the last path segment of the URL. A
 * network interceptor wraps each response body so a listener can publish percent progress.
 * Outcomes are reported through output data keys: the result path on success, or network and URL
 * error flags on failure.
 */
package com.telriro.storagehelper.workmanagers

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.telriro.storagehelper.utils.ConnectionUtils
import com.telriro.storagehelper.utils.CrashlyticsUtils
import com.telriro.storagehelper.utils.ProgressResponseBody

import java.io.File
import java.io.IOException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.BufferedSink
import okio.buffer
import okio.sink

open class DownloadWorkManager(
    context: Context,
    parameters: WorkerParameters
) : Worker(context, parameters) {

    /**
     * doWork reads the input keys; the other keys name the output and progress data this worker
     * publishes.
     */
    companion object {
        const val KEY_URL = "url"
        const val KEY_PATH = "dest_directory_path"

        const val KEY_RESULT = "result"
        const val KEY_NETWORK_ERROR = "error"
        const val KEY_URL_ERROR = "url_error"
        const val KEY_PROGRESS = "progress"
    }

    @SuppressLint("RestrictedApi")
    override fun doWork(): Result {
        val url = inputData.getString(KEY_URL)
        val destDirectoryPath = inputData.getString(KEY_PATH)

        //make sure the link & path is not null
        if (url == null || destDirectoryPath == null) return Result.failure()

        //make sure there is internet connection
        if (!ConnectionUtils.hasInternetAccess(applicationContext)) {
            return Result.Failure(
                workDataOf(KEY_NETWORK_ERROR to true)
            )
        }

        // For example, a URL ending in /files/data.zip gives data.zip; a URL with no slash uses
        // the whole string.
        val index = url.lastIndexOf("/")
        val fileName = url.substring(index + 1)
        val destDirectory = File(destDirectoryPath)

        val destFile = File(destDirectory, fileName)

        //In case of a crash or other problem we want
        //to have incomplete extension until our download is completed.
        val destRandomAccessFile = File(
            destDirectory, "$fileName-incomplete"
        )

        //For keeping start location from last crash.
        val currentBytesLength =
            if (destRandomAccessFile.exists() && destRandomAccessFile.length() > 0) destRandomAccessFile.length() else 0L

        val requestBuilder = Request.Builder().url(url)

        // The Range header asks the server to continue from the first missing byte; for example,
        // 500 bytes on disk gives bytes=500-.
        if (currentBytesLength > 0) {
            requestBuilder.addHeader("Range", "bytes=$currentBytesLength-")
        }

        val request = requestBuilder.build()

        //By using a forward responses we can get progress data.
        val progressListener = object : ProgressResponseBody.ProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                var progress = 0
                if (done) {
                    //100% downloaded.
                    progress = 100
                } else {
                    // Progress is measured against the whole file: with 500 bytes on disk, 750
                    // bytes read and a contentLength of 1500, the result is 1250 / 2000 * 100 = 62
                    // after truncation.
                    val bytesDone = bytesRead + currentBytesLength
                    val bytesTotal = contentLength + currentBytesLength
                    progress = ((bytesDone.toFloat() / bytesTotal.toFloat()) * 100f).toInt()
                }
                val data = workDataOf(KEY_PROGRESS to progress)
                setProgressAsync(data)
            }
        }

        val builder = OkHttpClient.Builder()
        // A network interceptor sees the raw response, so reading the wrapped body drives the
        // listener as bytes arrive.
        builder.networkInterceptors().add(Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body, progressListener))
                .build()
        })

        val client = builder.build()
        val call = client.newCall(request)

        var destSink: BufferedSink? = null
        var response: Response? = null

        try {
            response = call.execute()
            if (!response.isSuccessful) {
                //there is something wrong with your url
                return Result.Failure(
                    workDataOf(KEY_URL_ERROR to true)
                )
            }
            val body = response.body
            if (body != null) {
                // Appends when the server resumes with a partial response so the partial file is
                // extended; otherwise any old file is overwritten.
                destSink = destRandomAccessFile.sink(currentBytesLength > 0 && response.code == 206).buffer()
                val source = body.source()
                // Each read moves up to 8192 bytes into the sink's buffer, and only complete
                // segments are written out; the flush after the loop writes the rest.
                while (source.read(destSink.buffer, 8192) != -1L) {
                    destSink.emitCompleteSegments()
                }
                destSink.flush()
            }

            // The rename marks completion; if it fails, the -incomplete file stays on disk and a
            // later run resumes from it.
            if (destRandomAccessFile.renameTo(destFile)) {
                return Result.Success(
                    workDataOf(KEY_RESULT to destFile.toString())
                )
            } else {
                return Result.failure()
            }
        } catch (e: IOException) {
            Log.e("StorageHelper", e.message ?: e.toString())
            CrashlyticsUtils.recordException(e)
            return Result.failure()
        } finally {
            // Closing here covers early returns and exceptions; after a successful download the
            // second flush has nothing left to write.
            if (destSink != null) {
                try {
                    destSink.flush()
                    destSink.close()
                } catch (e: IOException) {
                    //nothing I can do..
                }
            }
            // Closing the response releases its connection even when the body was not read.
            response?.close()
        }
    }
}
