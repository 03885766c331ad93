/*
 * Drives each of the four frame lists the way a user reaches them, starting at Home. A tap on a
 * card starts a list activity, and the list fills its category strip and frame grid from a bundled
 * asset plus a raw catalog. Then a free frame goes through the picker result to its editor, and a
 * locked frame goes to the premium offering instead. The shared check routine holds every step,
 * and each list test only feeds it that list's card position, resources, ad mode and expected
 * intents. A separate test drives the ad-wrapping adapter directly to pin how frame positions map
 * to cells when an ad follows every two frames.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.editors.BookCoverEditorActivity
import com.elrodex.books.photo.frame.collage.editors.DualBookEditorActivity
import com.elrodex.books.photo.frame.collage.editors.StoryEditorActivity
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.repositries.FramesCollectionRepository
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.google.gson.Gson
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.phadsadapter.AdLoader
import com.telriro.premiumhelper.ui.phadsadapter.AdMode
import com.telriro.premiumhelper.ui.phadsadapter.AdSettings
import com.telriro.premiumhelper.ui.phadsadapter.PhAdsAdapter
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.PhPermissionHelper

/**
 * The four frame lists, each from its Home card: the bundled categories and frames show; a free
 * frame opens the picker, then the editor; a locked one the offering.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class FrameListsTest {

    /**
     * The offline-done flags are global and outlive a test, so they are cleared here to make every
     * list load as if on its first visit.
     */
    @Before
    fun firstVisit() {
        Constants.bookCoverOfflineDone = false
        Constants.magazineOfflineDone = false
        Constants.storyOfflineDone = false
        Constants.dualBookOfflineDone = false
    }

    /**
     * Parses a raw catalog resource with Gson into FramesData, which is indexed by category below,
     * so [0] is the first category.
     */
    private fun catalog(raw: Int) = Gson().fromJson(app.resources.openRawResource(raw).reader().readText(), FramesData::class.java)

    /** Home -> the card at [card], with the photo permission granted -> the list it starts. */
    private fun <A : Activity> openList(card: Int, cls: Class<A>): A {
        // Granting storage up front lets the card tap go straight to the list start that this
        // helper waits for.
        shadowOf(app).grantPermissions(*PhPermissionHelper.storagePermission)
        val home = launchUntil(HomeActivity::class.java)
        val cards = home.findViewById<RecyclerView>(R.id.rv_home_main_actions)
        // Waits for all six Home cards to be bound before one is looked up by adapter position.
        assertTrue(idleUntil { cards.adapter?.itemCount == 6 })
        // Moves the clock past the click debounce so the card tap below is not swallowed.
        settle()
        // Drains the intents started so far, so the search below only sees what the card tap
        // starts.
        startedIntents()
        cards.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        // The tap can start more than the list, for example a permission request, so the list's
        // intent is picked by class name.
        val list = startedIntents().first { it.component?.className == cls.name }
        // Robolectric records started activities but does not run them, so the list is built here
        // from the recorded intent.
        return Robolectric.buildActivity(cls, list).setup().get()
    }

    /**
     * Holds every step of a list test; raw is the catalog resource, asset the bundled JSON path,
     * ads whether the grid interleaves ad cells, and the remaining arguments are the expected
     * picker, image count, picker type, editor, editor type and offering source.
     */
    private fun <A : Activity> check(
        card: Int, cls: Class<A>, raw: Int, asset: String, ads: Boolean,
        picker: Class<*>, count: Int, type: String, editor: Class<*>, editorType: String, offering: String
    ) {
        // strip: the online categories and Basic; grid: the first one with the bundled frames in front
        val online = catalog(raw)
        // The grid's initial content: the bundled asset's first category followed by the catalog's
        // first category, in that order, which is what the frame indices below refer to.
        val frames = Gson().fromJson(FramesCollectionRepository.provideJson(app, asset), FramesData::class.java)[0].items!! + online[0].items!!
        val activity = openList(card, cls)
        val strip = activity.findViewById<RecyclerView>(R.id.rv_category_item)
        val grid = activity.findViewById<RecyclerView>(R.id.rvAnimatedFrames)
        // With ads one cell follows every two frames, so 7 frames need 7 + 3 = 10 cells and 4
        // frames need 6.
        val cells = frames.size + if (ads) frames.size / 2 else 0
        // Both adapters fill asynchronously; for a catalog of 5 categories the strip must reach 6
        // items.
        assertTrue(idleUntil { strip.adapter!!.itemCount == online.size + 1 && grid.adapter!!.itemCount == cells })
        // The loading overlay must be gone once both lists hold their final counts.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layLoading).visibility)

        // Maps a frame index to its grid cell and clicks it; with ads frame 5 sits at cell 5 + 2 =
        // 7, without ads at cell 5.
        fun tap(frame: Int) {
            val cell = if (ads) frame + frame / 2 else frame
            // A cell off screen has no view holder, so the grid is scrolled to it first.
            grid.scrollToPosition(cell)
            settle()
            grid.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
        }

        // The first frame tagged Free in the combined list; its index feeds both the tap and the
        // id check below.
        val free = frames.indexOfFirst { it.tag_title == "Free" }
        tap(free)
        // The picker must be started for a result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The same start is also queued as a plain started activity, and this call consumes it so
        // the editor intent comes next.
        assertEquals(pick.intent, shadowOf(activity).nextStartedActivity)
        assertEquals(picker.name, pick.intent.component!!.className)
        assertEquals(count, pick.intent.getIntExtra("imageCountKey", -1))
        assertEquals(type, pick.intent.getStringExtra("typePicker"))
        // Request code 100 is the one the list expects back in its result handler.
        assertEquals(100, pick.requestCode)
        // An OK result with an empty intent is enough for the list to move on and start the
        // editor.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent())
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(editor.name, edit.component!!.className)
        assertEquals(editorType, edit.getStringExtra("EditorType"))
        // The editor receives the tapped frame as a parcelable Item; only its id is compared.
        assertEquals(frames[free].id, edit.getParcelableExtra<Item>("SELECTED_ANIMATED_FRAME")!!.id)

        // A locked frame must skip the picker entirely.
        tap(frames.indexOfFirst { it.tag_title == "Locked" })
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(RelaunchPremiumActivity::class.java.name, offer.component!!.className)
        assertEquals(offering, offer.getStringExtra("source"))
        assertNull(shadowOf(activity).nextStartedActivity) // no picker
        // Opening the offering records premium_requested as the latest analytics event.
        assertEquals("premium_requested", PremiumHelper.getInstance().analytics.events.last())
    }

    /**
     * Card 0: the dual book list shows ads and uses the collage picker for two images.
     */
    @Test
    fun dualBookList() = check(
        0, DualBookActivity::class.java, R.raw.get_frames_book, "dual_book_frame/dual_book.json", true,
        ImagePickerCollage::class.java, 2, "dualPicker", DualBookEditorActivity::class.java, "book", "dual-book-locked-item"
    )

    @Test
    fun storyList() = check(
        1, StoryActivity::class.java, R.raw.get_frames_story, "story_frame/story.json", true,
        ImagePicker::class.java, 1, "", StoryEditorActivity::class.java, "story", "story-locked-item"
    )

    /**
     * Cover and magazine lists run without ads and share one editor class, told apart only by the
     * EditorType extra.
     */
    @Test
    fun bookCoverList() = check(
        2, BookCoverActivity::class.java, R.raw.get_frames_cover, "book_cover_frame/cover.json", false,
        ImagePicker::class.java, 1, "", BookCoverEditorActivity::class.java, "cover", "book-locked-item"
    )

    @Test
    fun magazineList() = check(
        3, MagazineActivity::class.java, R.raw.get_frames_magazine, "magazine_frame/magazine.json", false,
        ImagePicker::class.java, 1, "", BookCoverEditorActivity::class.java, "magazine", "magazine-locked-item"
    )

    /**
     * Starts the cover list directly, without Home, to check only what a category tap changes.
     */
    @Test
    fun categoryTapShowsItsFrames() {
        val online = catalog(R.raw.get_frames_cover)
        val activity = Robolectric.buildActivity(BookCoverActivity::class.java).setup().get()
        val strip = activity.findViewById<RecyclerView>(R.id.rv_category_item)
        val grid = activity.findViewById<RecyclerView>(R.id.rvAnimatedFrames)
        // The cover catalog with n categories fills the strip with n + 1 items.
        assertTrue(idleUntil { strip.adapter!!.itemCount == online.size + 1 })
        settle()
        // Position 1 of the strip must fill the grid with exactly the frames of catalog category
        // 1; the cover list has no ad cells, so the counts match.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { grid.adapter!!.itemCount == online[1].items!!.size })
        // The tap also records that category's title in the global Constants.
        assertEquals(online[1].title, Constants.currentTitleOfFrameCategories)
    }

    @Test
    fun adCellsEveryThirdPlaceMapToTheirFrames() {
        // The purchase results are a shared flow; its subscriber count before the list starts is
        // the baseline the end of the test returns to.
        val results = PremiumHelper.getInstance().billing.purchaseResult as MutableSharedFlow<*>
        val listening = results.subscriptionCount.value
        val controller = Robolectric.buildActivity(StoryActivity::class.java).setup()
        val activity = controller.get()
        val frames = catalog(R.raw.get_frames_story).flatMap { it.items!! }
        var got: Item? = null
        // A bare frame adapter whose click callback captures the clicked Item, so the click
        // mapping can be read back.
        val inner = FramesItemAdapter(activity, R.layout.item_frame_book_landscape, object : FrameItemClick {
            override fun onFrameItemClick(position: Int, categoryPosition: Int, item: Item?, view: ImageFilterView) {
                got = item
            }
        })
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Wraps the frame adapter in an ad adapter in interval mode, bound to a fresh list.
        val ads = PhAdsAdapter(AdLoader(activity, AdSettings(PhAdsAdapter.AdType.BANNER, AdMode.INTERVAL())), inner, rv)
        // Four frames give six cells, with ad cells at 2 and 5 after each pair of frames.
        inner.setPackData(frames.take(4))
        assertEquals(6, ads.itemCount)
        assertEquals(listOf(2, 5), (0 until 6).filter { ads.getItemViewType(it) == PhAdsAdapter.AD_VIEW_HOLDER_TYPE })
        // Cell 3 comes right after the first ad cell, so it must hold frame 2 (cell 3 minus the
        // one ad before it).
        val holder = ads.createViewHolder(rv, ads.getItemViewType(3))
        ads.bindViewHolder(holder, 3)
        holder.itemView.performClick()
        assertEquals(frames[2].id, got!!.id)
        // a change of frame 2 redraws its cell, 3; a change of frames 1 and 2 redraws cells 1 to 3
        var changed = -1 to 0
        ads.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed = positionStart to itemCount
            }
        })
        // A change of frame 2 must be forwarded as a change of its cell, 3.
        inner.notifyItemChanged(2)
        assertEquals(3 to 1, changed)
        // A change of frames 1 and 2 spans cells 1 to 3, so the ad cell 2 between them is redrawn
        // too and the count becomes 3.
        inner.notifyItemRangeChanged(1, 2)
        assertEquals(1 to 3, changed)
        // an insert and a removal report the cells that come and go, ad cells included
        var shown = ads.itemCount
        var removedAt = -1
        ads.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                shown += itemCount
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                shown -= itemCount
                removedAt = positionStart
            }
        })
        // Swaps the frame data while the ad adapter's observer is off, then turns it back on and
        // sends one precise notification, so only that notification moves the running count, which
        // must end equal to itemCount.
        fun change(to: Int, notify: () -> Unit) {
            inner.unregisterAdapterDataObserver(ads.dataObserver)
            inner.setPackData(frames.take(to))
            inner.registerAdapterDataObserver(ads.dataObserver)
            notify()
            assertEquals(ads.itemCount, shown)
        }
        // Growing from 4 to 6 frames takes the cells from 6 to 9, so the insert event must report
        // 3 cells.
        change(6) { inner.notifyItemRangeInserted(4, 2) }
        // Dropping frame 2 of 6 leaves 5 frames in 7 cells; the removal must report 2 cells.
        change(5) { inner.notifyItemRemoved(2) }
        // Frame 2 sits at cell 3, so the removal starts there.
        assertEquals(3, removedAt)
        // the list's purchase updates end with it
        controller.destroy()
        // The subscriber count returns to the baseline, so destroying the list activity ends its
        // collection of purchase results.
        assertEquals(listening, results.subscriptionCount.value)
    }
}
