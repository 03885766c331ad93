/*
 * goOnline makes Robolectric's connectivity report a validated internet network and installs a
 * WorkManager instance, because downloads need both. The test class downloads catalog files from
 * ContentServer through StorageHelper.downloadFile, which reports progress and the outcome through
 * LiveData. It checks that a second fetch is served from the cache without a new request, that a
 * missing file gives an URL error, and that a partly written file is completed.
 */
package com.telriro.storagehelper

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.elrodex.books.photo.frame.collage.activities.app
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.telriro.storagehelper.utils.ErrorType
import com.telriro.storagehelper.utils.StorageResult
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The device as downloads need it: on a validated network, and WorkManager started for this test's application as the
 * manifest's InitializationProvider starts it on Android (Robolectric starts no providers).
 */
fun goOnline() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // The capabilities are set on the active network, so any check of activeNetwork sees INTERNET
    // and VALIDATED.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    val configuration = Configuration.Builder().build()
    // setDelegate makes WorkManager's getInstance return this instance, built on the default
    // configuration's executor.
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
}

/** Catalog downloads as the panels start them: WorkManager worker, OkHttp, cache, resume, errors. */
@RunWith(RobolectricTestRunner::class)
class CatalogDownloadTest {
    /**
     * The paths are appended directly to base, so base must end with a slash.
     */
    private val base = ContentServer.start().also { goOnline() }

    private fun download(name: String): StorageResult<File> {
        val data = MutableLiveData<StorageResult<File>>()
        var result: StorageResult<File>? = null
        // Progress updates are ignored. The first Success or Error is kept as the outcome.
        data.observeForever { if (it !is StorageResult.Progress) result = it }
        StorageHelper.downloadFile("${base}config/$name", app.cacheDir, data, true)
        // check throws if idleUntil gives false, so result is non-null on the next line.
        check(idleUntil { result != null })
        return result!!
    }

    @Test
    fun catalogIsFetchedOnceThenReadFromTheCache() {
        val first = download("getStickerHeader.json") as StorageResult.Success
        // The served catalog contains the server's own address, as the expected text in
        // brokenDownloadIsResumed shows with its {{base}} placeholder replaced.
        assertTrue(first.data.readText().contains("${base}stickers/5.png"))
        val asked = ContentServer.requests.size
        val second = download("getStickerHeader.json") as StorageResult.Success
        assertEquals(first.data, second.data)
        // An unchanged request count shows the second download came from the cache and hit the
        // server no more.
        assertEquals(asked, ContentServer.requests.size)
    }

    @Test
    fun missingCatalogIsAnUrlError() {
        assertEquals(ErrorType.INVALID_URL_ERROR, (download("getStickerBody_99.json") as StorageResult.Error).errorType)
    }

    @Test
    fun brokenDownloadIsResumed() {
        val full = File("stubs/content/config/getEffectBody_12.json").readText().replace("{{base}}", base)
        val partial = File(app.cacheDir, "getEffectBody_12.json-incomplete").apply { writeText(full.take(40)) }
        assertEquals(full, (download("getEffectBody_12.json") as StorageResult.Success).data.readText())
        assertFalse(partial.exists())
    }
}
