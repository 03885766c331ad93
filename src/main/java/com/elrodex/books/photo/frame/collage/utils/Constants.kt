/*
 * Holds app-wide mutable state in one singleton object: flags for offline work, unlock lists, the
 * current category titles and ids, font intensities, the watermark switch and three shop maps,
 * plus fixed key strings. Any screen can read or change these values at any time. setDefaultTitle
 * puts the category titles and ids back to their starting values.
 */
package com.elrodex.books.photo.frame.collage.utils

import com.elrodex.books.photo.frame.collage.models.Item
import com.example.mobileads.helper.AdmobApplicationClass

object Constants {

    //****** Making Data Changes or Currently Clicked Options *******//
    var openShareView: Boolean = false
    var bookCoverOfflineDone: Boolean = false
    var magazineOfflineDone: Boolean = false
    var storyOfflineDone: Boolean = false
    var dualBookOfflineDone: Boolean = false
    var bpOpenCount: Int = 0
    /**
     * The list reference never changes, but its contents can change, and every caller sees the
     * same list.
     */
    val dualBookFrameUnlockList: ArrayList<Item> = ArrayList()

    val bookCoverFrameUnlockList: ArrayList<Item> = ArrayList()
    val magazineFrameUnlockList: ArrayList<Item> = ArrayList()
    val storyFrameUnlockList: ArrayList<Item> = ArrayList()

    var proOpened : Boolean =false

    var currentTitleOfFrameCategories = "All"
    var currentTitleOfAssetsCategories = "All"
    var currentIdOfFrame = 0
    var currentIdOfSticker = 0
    var currentIdOfFilter = 0
    var currentIdOfBg = 0

    /**
     * Uses the same values the fields start with: both titles become "All" and all four ids become
     * 0. Flags, unlock lists and shop maps are left as they are.
     */
    fun setDefaultTitle(){
        currentTitleOfFrameCategories = "All"
        currentTitleOfAssetsCategories = "All"
        currentIdOfFrame = 0
        currentIdOfSticker = 0
        currentIdOfFilter = 0
        currentIdOfBg = 0
    }

    var fontColorIntensity = 100f
    var fontBgColorIntensity = 100f
    val dummyWaterMarkFileName = "dummyWaterMarkFileName.jpg"

    var waterMark = true

    /**
     * Keyed by String; get on a missing key returns null, not false.
     */
    val shopBackgroundHashMap = HashMap<String,Boolean>()
    val shopFilterHashMap = HashMap<String,Boolean>()
    val shopStickerHashMap = HashMap<String,Boolean>()

    const val UNLOCK_SINGLE_STORY_SHOP_FRAME_KEY = "unlockSingleStoryFrameKey"
    /**
     * Starts as an empty string and holds the URI as plain text, not as a parsed Uri.
     */
    var CUSTOM_IMAGE_URI = ""
    /** The cross-promotion entries the ads helper holds; nothing fetches them in this build. */
    val crossPromo: ArrayList<CrossPromo> get() = AdmobApplicationClass.crossPromo ?: arrayListOf()
    const val keyForUserImage = "keyForUserImage"
    const val keyForCropImage = "keyForCropImage"
}
