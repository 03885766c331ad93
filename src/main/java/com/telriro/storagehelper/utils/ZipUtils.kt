/*
 * Extracts a zip archive into a directory with zip4j, optionally applying a password, and maps the
 * outcome to a StorageResult. Extraction runs on a zip4j background thread while this call polls
 * the progress monitor until it is ready, so the method still returns only after extraction ends.
 * Errors reported through the monitor or thrown as ZipException become ZIP_PASSWORD_ERROR or
 * ZIP_FILE_ERROR.
 */
package com.telriro.storagehelper.utils

import android.util.Log

import java.io.File

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.progress.ProgressMonitor

internal object ZipUtils {
    fun unzip(
        zipFile: File,
        destDirectory: File,
        password: String?
    ): StorageResult<File> {
        return try {
            val archive = ZipFile(zipFile)
            val progressMonitor = archive.progressMonitor

            // A password given for an unencrypted archive is ignored.
            if (archive.isEncrypted && password != null) {
                archive.setPassword(password.toCharArray())
            }

            archive.isRunInThread = true
            archive.extractAll(destDirectory.toString())

            while (progressMonitor.state != ProgressMonitor.State.READY) {
                //wait
            }

            return if (progressMonitor.result == ProgressMonitor.Result.ERROR) {
                val exception = progressMonitor.exception
                exception.printStackTrace()
                if (exception is ZipException && exception.type == ZipException.Type.WRONG_PASSWORD) {
                    StorageResult.Error(ErrorType.ZIP_PASSWORD_ERROR)
                } else {
                    StorageResult.Error(ErrorType.ZIP_FILE_ERROR)
                }
            } else {
                // The source archive is deleted only after a successful extraction.
                zipFile.delete()
                StorageResult.Success(destDirectory)
            }

        } catch (e: ZipException) {
            val s = e.localizedMessage ?: "Invalid Zip File."
            Log.e("StorageHelper", s)

            CrashlyticsUtils.recordException(e)
            if (e.type == ZipException.Type.WRONG_PASSWORD) {
                StorageResult.Error(ErrorType.ZIP_PASSWORD_ERROR)
            } else {
                StorageResult.Error(ErrorType.ZIP_FILE_ERROR)
            }
        }
    }
}
