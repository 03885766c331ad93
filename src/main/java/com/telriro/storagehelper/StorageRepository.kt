/*
 * Builds download URLs for a storage bucket and runs file downloads through WorkManager, reporting
 * to an optional LiveData. A download takes the file name from the URL's last segment and may
 * answer from a cached file in the destination directory. Otherwise it enqueues a one-time worker
 * that requires a network and observes its WorkInfo until the work finishes, turning states into
 * Progress, Success or Error results. Results are posted with setValue and the observer is
 * attached with observeForever, so download must be called on the main thread.
 */
package com.telriro.storagehelper

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf

import com.telriro.storagehelper.utils.CrashlyticsUtils
import com.telriro.storagehelper.utils.ErrorType
import com.telriro.storagehelper.utils.StorageResult
import com.telriro.storagehelper.utils.ZipUtils
import com.telriro.storagehelper.workmanagers.DownloadWorkManager

import java.io.File

class StorageRepository(
    private val application: Application,
    val hostingService: HostingService,
    val spaceName: String
) {

    val baseUrl: String
        get() = if (hostingService == HostingService.GCS){
            "https://storage.googleapis.com/$spaceName"
        } else {
            "https://$spaceName.nyc3.cdn.digitaloceanspaces.com"
        }

    fun getDownloadUrl(vararg path: String): String {
        // A single argument that already contains baseUrl is treated as a full URL and returned
        // unchanged.
        return if (path.size == 1 && path[0].contains(baseUrl)) {
            path[0]
        } else {
            buildString {
                append(baseUrl)
                // Each segment gets a "/" prefix and no encoding, so ("img", "a.png") on GCS
                // "assets" yields ".../assets/img/a.png".
                path.forEach { append("/$it") }
            }
        }
    }


    private fun getCachedFile(destDirectory: File, fileName: String): File? {
        if (fileName.isBlank()) return null
        return try {
            val localStorageFile = File(destDirectory, fileName)
            // A zero-length file counts as a cache miss, so a partial or empty file leads to a
            // fresh download.
            if (localStorageFile.exists() && localStorageFile.length() > 0) {
                localStorageFile
            } else {
                null
            }
        } catch (ex: Exception) {
            // Any file-system exception is recorded and treated as a miss rather than failing the
            // download.
            CrashlyticsUtils.recordException(ex)
            null
        }
    }


    fun download(
        downloadUrl: String,
        destDirectory: File,
        unzipFile: Boolean,
        password: String?,
        data: MutableLiveData<StorageResult<File>>?,
        useCache: Boolean
    ) {

        val fileName = if (downloadUrl.isNotEmpty()) {
                // Takes the text after the last "/"; a URL ending in "/" yields an empty name, and
                // a URL with no "/" yields the whole string.
                downloadUrl.substring(
                    downloadUrl.lastIndexOf("/") + 1
                )
        } else {
            ""
        }

        if (fileName.isEmpty()){
            Log.e("StorageHelper", "Invalid URL: '$downloadUrl'")
            data?.value = StorageResult.Error(ErrorType.INVALID_URL_ERROR)
            return
        }

        if (useCache) {
            getCachedFile(destDirectory, fileName)?.let { cachedFile ->
                if (unzipFile) {
                    // On a cache hit the unzip runs synchronously on the caller's thread, and only
                    // when a LiveData was supplied.
                    data?.let { data.value = ZipUtils.unzip(cachedFile, destDirectory, password) }
                } else {
                    data?.value = StorageResult.Success(cachedFile)
                }
                // Returning here skips enqueuing any work.
                return
            }
        }

        val workManager = WorkManagerImpl.getInstance(application)


        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()

        // The worker receives the URL and the destination path as strings under these two keys.
        val download = OneTimeWorkRequestBuilder<DownloadWorkManager>()
            .setInputData(
                workDataOf(
                    "url" to downloadUrl,
                    "dest_directory_path" to destDirectory.toString()
                )
            )
            .setConstraints(constraints)
            .build()

        workManager.enqueue(download)
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(download.id)
        // observeForever has no lifecycle owner, so this observer lives until one of the
        // removeObserver calls below.
        workInfoLiveData.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo != null) {
                    if (workInfo.state == WorkInfo.State.RUNNING) {
                        // Missing progress data reads as 0.
                        val progress = workInfo.progress.getInt("progress", 0)
                        data?.value = StorageResult.Progress(progress)
                    } else if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        // The "result" output is used as the path of the downloaded file; if it is
                        // absent, an unknown error is posted.
                        val result = workInfo.outputData.getString("result")
                        if (result != null) {
                            val resultFile = File(result)
                            if (unzipFile) {
                                data?.let { data.value = ZipUtils.unzip(File(result), destDirectory, password) }
                            } else {
                                data?.value = StorageResult.Success(resultFile)
                            }
                        } else {
                            data?.value = StorageResult.Error(ErrorType.UNKNOWN_ERROR)
                        }
                    } else if (workInfo.state == WorkInfo.State.FAILED) {
                        // Keys are checked in order, so "error" wins over "url_error" when both
                        // are present.
                        if (workInfo.outputData.keyValueMap["error"] is Boolean) {
                            data?.value = StorageResult.Error(ErrorType.NETWORK_CONNECTION_ERROR)
                        } else if (workInfo.outputData.keyValueMap["url_error"] is Boolean){
                            data?.value = StorageResult.Error(ErrorType.INVALID_URL_ERROR)
                        }else{
                            data?.value = StorageResult.Error(ErrorType.UNKNOWN_ERROR)
                        }
                    }
                    // Stop observing once the work has reached a final state
                    if (workInfo.state.isFinished) {
                        workInfoLiveData.removeObserver(this)
                    }
                } else {
                    data?.value = StorageResult.Error(ErrorType.UNKNOWN_ERROR)
                    workInfoLiveData.removeObserver(this)
                }
            }
        })
    }
}
