/*
 * Loads four kinds of frame lists (book cover, dual book, magazine, story) into LiveData objects
 * owned by FramesCollectionRepository, and reports progress through a single shared requestState.
 * The synchronous getters read a raw resource and map it through the repository, skipping the load
 * when the target LiveData already holds a non-empty value. The offline loaders run on
 * Dispatchers.IO, parse a JSON file from provideJson with Gson, and post the result into separate
 * offline LiveData objects. Every loader writes the same requestState, so overlapping calls
 * overwrite one another's state.
 */
package com.elrodex.books.photo.frame.collage.viewmodals

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.repositries.FramesCollectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no frame data itself; the repository passed in owns every list, and this class only
 * triggers loads and tracks their status.
 */
class BookCoverCollectionViewModal(val repositoryFramesCollection: FramesCollectionRepository
) : ViewModel() {


    /**
     * Shared by all seven loaders, so an observer cannot tell which list a LOADING, SUCCESS or
     * FAILED value refers to.
     */
    val requestState = MutableLiveData<RequestState>()
    /**
     * These fields hold references to the repository's own LiveData objects, not copies, so a post
     * made to those objects reaches observers of these fields.
     */
    val offlineFramesList: MutableLiveData<FramesData> = repositoryFramesCollection._framesDataOffline
    val offlineDualBookFramesList: MutableLiveData<FramesData> = repositoryFramesCollection._dualBookFramesDataOffline
    val offlineStoryFramesList: MutableLiveData<FramesData> = repositoryFramesCollection._storyFramesDataOffline
    val offlineMagazineFramesList: MutableLiveData<FramesData> = repositoryFramesCollection._magazineFramesDataOffline

    /**
     * Must run on the main thread, because it assigns requestState.value directly. When the list
     * is empty, the data and SUCCESS are sent with postValue. The returned LiveData therefore
     * still holds its old value when the call returns, and observers receive LOADING first, then
     * the data and SUCCESS. A second call after the post has landed takes the cached branch and
     * sets SUCCESS at once, without reading the resource again.
     */
    fun getBookCoverFrames(): MutableLiveData<FramesData> {

        requestState.value = RequestState.LOADING
        if (!repositoryFramesCollection.framesData.value.isNullOrEmpty()) {
            requestState.value = RequestState.SUCCESS

        } else {
            // This read sits outside the try, so any exception from loadJsonFromRaw goes to the
            // caller rather than becoming FAILED.
            val jsonStringBookCover = repositoryFramesCollection.loadJsonFromRaw(R.raw.get_frames_cover)
            try {
                repositoryFramesCollection.framesData.postValue(repositoryFramesCollection.getModelMappedWithBaseUrl(jsonStringBookCover))
                requestState.postValue(RequestState.SUCCESS)
            } catch (e: JsonSyntaxException) {
                requestState.postValue(RequestState.FAILED)
            }
        }
        return repositoryFramesCollection.framesData
    }

    /**
     * Follows the same cache check, main-thread rule and posting order as getBookCoverFrames, but
     * uses dualBookFramesData and the get_frames_book resource.
     */
    fun getDualBookFrame(): MutableLiveData<FramesData> {
        requestState.value = RequestState.LOADING
        if (!repositoryFramesCollection.dualBookFramesData.value.isNullOrEmpty()) {
            requestState.value = RequestState.SUCCESS

        } else {
            val jsonStringDualBook = repositoryFramesCollection.loadJsonFromRaw(R.raw.get_frames_book)
            try {
                repositoryFramesCollection.dualBookFramesData.postValue(repositoryFramesCollection.getModelMappedWithBaseUrl(jsonStringDualBook))
                requestState.postValue(RequestState.SUCCESS)
            } catch (e: JsonSyntaxException) {
                requestState.postValue(RequestState.FAILED)
            }
        }
        return repositoryFramesCollection.dualBookFramesData
    }

    /**
     * Same flow as getBookCoverFrames, applied to magazineFramesData and the get_frames_magazine
     * resource.
     */
    fun getMagazineFrames(): MutableLiveData<FramesData> {
        requestState.value = RequestState.LOADING
        if (!repositoryFramesCollection.magazineFramesData.value.isNullOrEmpty()) {
            requestState.value = RequestState.SUCCESS
        } else {
            val jsonString = repositoryFramesCollection.loadJsonFromRaw(R.raw.get_frames_magazine)
            try {
                repositoryFramesCollection.magazineFramesData.postValue(repositoryFramesCollection.getModelMappedWithBaseUrl(jsonString))
                requestState.postValue(RequestState.SUCCESS)
            } catch (e: JsonSyntaxException) {
                requestState.postValue(RequestState.FAILED)
            }
        }
        return repositoryFramesCollection.magazineFramesData
    }

    /**
     * Runs on Dispatchers.IO, so every update uses postValue. FAILED is never posted here. SUCCESS
     * follows the list; a missing file or a parse error leaves the state at LOADING, or at SUCCESS
     * if a list was already cached.
     */
    fun getOfflineBookCoverFrames() {

        viewModelScope.launch(Dispatchers.IO) {
                requestState.postValue(RequestState.LOADING)
                // A cached list only moves the state to SUCCESS early. Unlike the synchronous
                // getters, the file is still read and parsed, and the parsed list replaces the
                // cached one.
                if (!repositoryFramesCollection.framesDataOffline.value.isNullOrEmpty()) {
                    requestState.postValue(RequestState.SUCCESS)
                }
                try {
                    // A null context skips loading entirely, so the state stays at LOADING, or at
                    // SUCCESS if a list was cached.
                    repositoryFramesCollection.context?.let { _context ->
                        val jsonFile = FramesCollectionRepository.provideJson(_context, "book_cover_frame/cover.json")
                        jsonFile?.let { file ->
                            val offlineFrameData = Gson().fromJson(file, FramesData::class.java)
                            // A null parse result posts nothing, and the state is left as set
                            // above.
                            offlineFrameData?.let {
                                repositoryFramesCollection.framesDataOffline.postValue(offlineFrameData)
                                requestState.postValue(RequestState.SUCCESS)
                                Log.e("FramesCollection", "BookCoverOfflineFrames")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Harlan", "OfflineFailed")
                }

        }
    }

    /**
     * Same flow as getOfflineBookCoverFrames, reading dual_book_frame/dual_book.json into
     * dualBookFramesDataOffline. A missing context, a null file, a null result or any exception
     * leaves the state at LOADING, or at SUCCESS if a list was cached.
     */
    fun getOfflineDualBookFrame() {

        viewModelScope.launch(Dispatchers.IO) {
            requestState.postValue(RequestState.LOADING)
            if (!repositoryFramesCollection.dualBookFramesDataOffline.value.isNullOrEmpty()) {
                requestState.postValue(RequestState.SUCCESS)
            }
            try {
                repositoryFramesCollection.context?.let {

                    val jsonFile = FramesCollectionRepository.provideJson(it, "dual_book_frame/dual_book.json")
                    jsonFile?.let { file ->
                        val offlineFrameData = Gson().fromJson(file, FramesData::class.java)
                        offlineFrameData?.let {
                            repositoryFramesCollection.dualBookFramesDataOffline.postValue(offlineFrameData)
                            requestState.postValue(RequestState.SUCCESS)
                            Log.e("FramesCollection", "BookCoverOfflineFrames")
                        }
                    }
                }

            } catch (e: Exception) {
                Log.e("Harlan", "OfflineFailed")
            }
        }

    }

    /**
     * Same flow as getOfflineBookCoverFrames, reading magazine_frame/magazine.json into
     * magazineFramesDataOffline. FAILED is never posted.
     */
    fun getOfflineMagazineFrames() {

        viewModelScope.launch(Dispatchers.IO) {
            requestState.postValue(RequestState.LOADING)
            if (!repositoryFramesCollection.magazineFramesDataOffline.value.isNullOrEmpty()) {
                requestState.postValue(RequestState.SUCCESS)
            }
            try {
                repositoryFramesCollection.context?.let {
                    val jsonFile = FramesCollectionRepository.provideJson(it, "magazine_frame/magazine.json")
                    jsonFile?.let { file ->
                        val offlineFrameData = Gson().fromJson(file, FramesData::class.java)
                        offlineFrameData?.let {
                            repositoryFramesCollection.magazineFramesDataOffline.postValue(offlineFrameData)
                            requestState.postValue(RequestState.SUCCESS)
                            Log.e("FramesCollection", "MagazineFramesOfflineFrames")

                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("Harlan", "OfflineFailed")
            }
        }
    }

    /**
     * Same flow as getOfflineBookCoverFrames, reading story_frame/story.json into
     * storyFramesDataOffline. Each call parses the file again, even when a cached list exists.
     */
    fun getOfflineStoryFrames() {

        viewModelScope.launch(Dispatchers.IO) {
            requestState.postValue(RequestState.LOADING)
            if (!repositoryFramesCollection.storyFramesDataOffline.value.isNullOrEmpty()) {
                requestState.postValue(RequestState.SUCCESS)
            }
            try {
                repositoryFramesCollection.context?.let {
                    val jsonFile = FramesCollectionRepository.provideJson(it, "story_frame/story.json")
                    jsonFile?.let { file ->
                        val offlineFrameData = Gson().fromJson(file, FramesData::class.java)
                        offlineFrameData?.let {
                            repositoryFramesCollection.storyFramesDataOffline.postValue(offlineFrameData)
                            requestState.postValue(RequestState.SUCCESS)
                            Log.e("FramesCollection", "StoryFramesOfflineFrames")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("Harlan", "OfflineFailed")
            }
        }
    }

    /**
     * Same flow as getBookCoverFrames, applied to storyFramesData and the get_frames_story
     * resource. It must be called on the main thread, and the returned LiveData gets the parsed
     * list only after the posted value is delivered.
     */
    fun getStoryFrames(): MutableLiveData<FramesData> {
        requestState.value = RequestState.LOADING
        if (!repositoryFramesCollection.storyFramesData.value.isNullOrEmpty()) {
            requestState.value = RequestState.SUCCESS

        } else {
            // Read outside the try, so an exception from loadJsonFromRaw reaches the caller
            // instead of producing FAILED.
            val json = repositoryFramesCollection.loadJsonFromRaw(R.raw.get_frames_story)
            try {
                repositoryFramesCollection.storyFramesData.postValue(repositoryFramesCollection.getModelMappedWithBaseUrl(json))
                requestState.postValue(RequestState.SUCCESS)
            } catch (e: JsonSyntaxException) {
                requestState.postValue(RequestState.FAILED)
            }
        }
        return repositoryFramesCollection.storyFramesData
    }

}
