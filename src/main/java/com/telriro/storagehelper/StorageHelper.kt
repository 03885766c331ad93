package com.telriro.storagehelper

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.telriro.storagehelper.utils.StorageResult

import java.io.File

/**
 * A helper class for managing storage operations.
 */
object StorageHelper {

    /**
     * Stays null until initialize() runs; every accessor below throws IllegalStateException before
     * that.
     */
    private var instance: StorageRepository? = null

    /**
     * Initializes the Storage helper.
     *
     * @param application The [Application] instance.
     * @param spaceName The name of your Digital Ocean Spaces space.
     */
    @JvmStatic
    fun initialize(application: Application, hostingService: HostingService, spaceName: String) {

        // Only the first initialize() call takes effect; later calls with a different service or
        // space name are ignored.
        if (instance != null) return
        // The check is repeated inside the lock so two threads racing here still create only one
        // repository.
        synchronized("downloadRepository") {
            if (instance == null) {
                instance = StorageRepository(application, hostingService ,spaceName)
            }
        }
    }

    /**
     * Throws IllegalStateException if read before initialize(), like every accessor here.
     */
    @JvmStatic
    val hostingService: HostingService
        get() = getInstance().hostingService

    @JvmStatic
    val spaceName: String
        get() = getInstance().spaceName

    /**
     * @return The base URL of the storage.
     */
    @JvmStatic
    val baseUrl: String
        get() = getInstance().baseUrl

    /**
     * Returns the same value as spaceName.
     */
    @JvmStatic
    val bucketName: String
        get() = getInstance().spaceName

    /**
     * Retrieves the download URL of a file in the Digital Ocean Space.
     *
     * @param path The path of the file in the Digital Ocean Space.
     * @return The download URL of the file.
     */
    @JvmStatic
    fun getDownloadUrl(vararg path: String): String {
        // A single argument that already contains the base URL is returned unchanged; anything
        // else is joined onto the base URL with "/".
        return getInstance().getDownloadUrl(*path)
    }

    /**
     * Downloads a file from the given URL and stores it in the specified directory.
     *
     * @param downloadUrl The URL of the file to download.
     * @param destDirectory The directory where the file should be stored.
     * @param resultLiveData The LiveData object to receive the result of the download operation.
     */
    @JvmStatic
    fun downloadFile(
        downloadUrl: String,
        destDirectory: File,
        resultLiveData: MutableLiveData<StorageResult<File>>
    ) {
        // Plain download: no extraction, no password and no cache lookup.
        getInstance().download(downloadUrl, destDirectory, false, null, resultLiveData, false)
    }

    /**
     * Downloads a file from the given URL and stores it in the specified directory.
     *
     * @param downloadUrl The URL of the file to download.
     * @param destDirectory The directory where the file should be stored.
     */
    @JvmStatic
    fun downloadFile(downloadUrl: String, destDirectory: File) {
        // With no LiveData the download still runs, but its progress and outcome are not reported
        // anywhere.
        getInstance().download(downloadUrl, destDirectory, false, null, null, false)
    }

    /**
     * Downloads a file from the given URL path and stores it in the specified directory.
     *
     * @param destDirectory The directory where the file should be stored.
     * @param paths The paths of files in the spaces.
     */
    @JvmStatic
    fun downloadFile(destDirectory: File, vararg paths: String) {
        getInstance().download(getDownloadUrl(*paths), destDirectory, false, null, null, false)
    }

    /**
     * When useCache is true, a non-empty file with the same name already in destDirectory is
     * returned and nothing is downloaded.
     */
    @JvmStatic
    fun downloadFile(
        downloadUrl: String,
        destDirectory: File,
        data: MutableLiveData<StorageResult<File>>? = null,
        useCache: Boolean = false
    ) {
        getInstance().download(downloadUrl, destDirectory, false, null, data, useCache)
    }

    /**
     * Takes an Array instead of vararg so that data and useCache can follow the paths.
     */
    @JvmStatic
    fun downloadFile(
        destDirectory: File,
        paths: Array<out String>,
        data: MutableLiveData<StorageResult<File>>? = null,
        useCache: Boolean = false
    ) {
        getInstance().download(getDownloadUrl(*paths), destDirectory, false, null, data, useCache)
    }


    /**
     * Downloads a zip file from the given URL and stores it in the specified directory, then extracts its contents.
     *
     * @param downloadUrl The URL of the zip file to download.
     * @param destDirectory The directory where the zip file should be stored and extracted.
     */
    @JvmStatic
    fun downloadZipFile(downloadUrl: String, destDirectory: File) {
        getInstance().download(downloadUrl, destDirectory, true, null, null, false)
    }

    /**
     * Downloads a zip file from the given URL and stores it in the specified directory, then extracts its contents to the dest directory.
     *
     * @param downloadUrl The URL of the zip file to download.
     * @param destDirectory The directory where the zip file should be stored and extracted.
     * @param password The zip files password.
     */
    @JvmStatic
    fun downloadZipFile(downloadUrl: String, destDirectory: File, password: String) {
        getInstance().download(downloadUrl, destDirectory, true, password, null, false)
    }

    /**
     * Downloads a zip file from the given URL and stores it in the specified directory, then extracts its contents.
     *
     * @param downloadUrl The URL of the zip file to download.
     * @param destDirectory The directory where the zip file should be stored and extracted.
     * @param resultLiveData The LiveData object to receive the result of the download operation.
     * */
    @JvmStatic
    fun downloadZipFile(
        downloadUrl: String,
        destDirectory: File,
        resultLiveData: MutableLiveData<StorageResult<File>>
    ) {
        getInstance().download(downloadUrl, destDirectory, true, null, resultLiveData, false)
    }

    /**
     * Downloads a zip file from the given URL and stores it in the specified directory, then extracts its contents to the dest directory.
     *
     * @param downloadUrl The URL of the zip file to download.
     * @param destDirectory The directory where the zip file should be stored and extracted.
     * @param password The zip files password.
     * @param resultLiveData The LiveData object to receive the result of the download operation.
     * */
    @JvmStatic
    fun downloadZipFile(
        downloadUrl: String,
        destDirectory: File,
        password: String,
        resultLiveData: MutableLiveData<StorageResult<File>>
    ) {
        getInstance().download(downloadUrl, destDirectory, true, password, resultLiveData, false)
    }


    /**
     * Downloads a zip file from the given URL and stores it in the specified directory, then extracts its contents to the dest directory.
     *
     * @param password The zip files password.
     * @param destDirectory The directory where the zip file should be stored and extracted.
     * @param resultLiveData The LiveData object to receive the result of the download operation.
     * */
    @JvmStatic
    fun downloadZipFile(
        downloadUrl: String,
        destDirectory: File,
        password: String?,
        resultLiveData: MutableLiveData<StorageResult<File>>,
        useCache: Boolean = false
    ) {
        getInstance().download(downloadUrl, destDirectory, true, password, resultLiveData, useCache)
    }

    /**
     * Downloads a zip file from the given URL path and stores it in the specified directory, then extracts its contents to the dest directory.
     *
     * @param destDirectory The directory where the zip file should be stored and extracted.
     * @param paths The paths of files in the spaces.
     */
    @JvmStatic
    fun downloadZipFile(destDirectory: File, vararg paths: String) {
        getInstance().download(getDownloadUrl(*paths), destDirectory, true, null, null, false)
    }

    /**
     * Downloads a zip file from the given URL path and stores it in the specified directory, then extracts its contents to the dest directory.
     *
     * @param destDirectory The directory where the zip file should be stored and extracted.
     * @param password The zip files password.
     * @param paths The paths of files in the spaces.
     */
    @JvmStatic
    fun downloadZipFile(destDirectory: File, password: String, vararg paths: String) {
        getInstance().download(getDownloadUrl(*paths), destDirectory, true, password, null, false)
    }

    /**
     * A null password is passed to the extraction as-is.
     */
    @JvmStatic
    fun downloadZipFile(
        destDirectory: File,
        password: String?,
        paths: Array<out String>,
        data: MutableLiveData<StorageResult<File>>? = null,
        useCache: Boolean = false
    ) {
        getInstance().download(
            getDownloadUrl(*paths),
            destDirectory,
            true,
            password,
            data,
            useCache
        )
    }

    /**
     * Throws until initialize() has been called.
     */
    private fun getInstance(): StorageRepository {
        return instance
            ?: throw IllegalStateException("Please call 'initialize()' and provide space or bucket name first")
    }
}
