package com.elrodex.books.photo.frame.collage.repositries

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.storagehelper.utils.StorageResult
import java.io.File
import timber.log.Timber

object ApiUtil {

    /**
     * Read once, when ApiUtil is first touched; later configuration changes are not seen here.
     */
    val baseUrl =
        PremiumHelper.getInstance().configuration.get(
            Configuration.ConfigParam.ConfigStringParam("assets_base_url", "")
        )

    val baseConfigUrl = "${baseUrl}config/"

    /**
     * Reads the whole file into memory; use closes the reader even if reading throws.
     */
    fun getJsonFromFile(file: File): String {
        return file.inputStream().bufferedReader()
            .use { it.readText() }
    }

    /**
     * onSuccess runs at most once, on the main thread through observeForever; an Error result is
     * only logged and never reaches onSuccess.
     */
    fun getStorageManagerLiveData(onSuccess: (StorageResult.Success<File>) -> Unit): MutableLiveData<StorageResult<File>> {
        val storageResultMutableLiveData = MutableLiveData<StorageResult<File>>()
        // Observes until the first non-progress result, then detaches itself
        storageResultMutableLiveData.observeForever(object : Observer<StorageResult<File>> {
            override fun onChanged(value: StorageResult<File>) {
                if (value !is StorageResult.Progress) {
                    when (value) {
                        is StorageResult.Success -> {
                            onSuccess(value)
                        }

                        is StorageResult.Error -> {
                            Timber.e(value.toString())
                        }

                        else -> {}
                    }
                    // LiveData allows removing the observer from inside its own onChanged.
                    storageResultMutableLiveData.removeObserver(this)
                }
            }
        })
        return storageResultMutableLiveData
    }
}
