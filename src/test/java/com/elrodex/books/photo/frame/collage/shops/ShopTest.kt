/*
 * Drives the shop under Robolectric, starting from Home's shop button and serving catalogs from
 * the local ContentServer. It checks the tabs, the catalog rows, locked items that open the
 * premium offer, and paid items that open a photo picker and then an editor with the expected
 * extras. The helpers chain together: openShop builds Home and then the shop, tab, cell and
 * rowSize find views inside a tab's nested RecyclerViews, pickPhotosFor answers the picker with a
 * generated PNG, and editorSelects builds the scrapbook editor to see what it preselected. Started
 * intents are taken one at a time from the shadow application's queue, so each step must take
 * exactly the intents it caused. pay writes the purchase flag so that later taps on locked items
 * go through instead of offering premium.
 */
package com.elrodex.books.photo.frame.collage.shops

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.activities.HomeActivity
import com.elrodex.books.photo.frame.collage.editors.DualBookEditorActivity
import com.elrodex.books.photo.frame.collage.editors.StoryEditorActivity
import com.elrodex.books.photo.frame.collage.activities.app
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.elrodex.books.photo.frame.collage.activities.launchUntil
import com.elrodex.books.photo.frame.collage.activities.settle
import com.elrodex.books.photo.frame.collage.activities.visibleTexts
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBackgroundItemsActivity
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBookCategoriesActivity
import com.elrodex.books.photo.frame.collage.shops.activities.ShopMainActivity
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.google.android.material.tabs.TabLayout
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.storagehelper.goOnline
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import util.PhPermissionHelper

/** The shop's jobs, each from Home's shop button: tabs, frames, stickers, filters, backgrounds. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    /**
     * JUnit makes a new instance for each test, so the server is started and the network and
     * WorkManager are set up again before every test builds its activities.
     */
    init {
        ContentServer.start()
        goOnline()
    }

    /**
     * This getter calls shadowOf(app) again on every use; the started-activity queue it exposes is
     * shared by all helpers.
     */
    private val started get() = shadowOf(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Home -> shop button -> the shop, with the photo permission granted. */
    private fun openShop(): ShopMainActivity {
        started.grantPermissions(*PhPermissionHelper.storagePermission)
        val home = launchUntil(HomeActivity::class.java)
        settle()
        // Drains every intent that Home started while settling, so the next poll returns only the
        // intent from the shop click.
        while (started.nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.shop).performClick()
        val shop = Robolectric.buildActivity(ShopMainActivity::class.java, started.nextStartedActivity).setup().get()
        idle()
        return shop
    }

    /**
     * Takes the next started intent, asserts that it targets cls, then creates, starts and resumes
     * that activity and idles the main looper. If nothing was started, the intent is null and the
     * component lookup fails.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        val intent = started.nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun tab(shop: ShopMainActivity, index: Int): View {
        val pager = shop.findViewById<ViewPager>(R.id.viewPager)
        shop.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        idle()
        // Confirms that the pager followed the tab before the page's fragment is looked up by the
        // class name at the same index of PAGES.
        assertEquals(index, pager.currentItem)
        return shop.supportFragmentManager.fragments.first { it.javaClass.simpleName == PAGES[index] }.requireView()
    }

    /** The [index]th cell of the row titled [title] in a tab's list of rows. */
    private fun cell(page: View, title: String, index: Int): View {
        // found is assigned only inside the lambda when the cell exists. check throws if idleUntil
        // gives false, so found is never read unset.
        lateinit var found: View
        check(idleUntil {
            val rows = page.findViewById<RecyclerView>(R.id.parentRecyclerView)
            // Only children the RecyclerView has attached are scanned, so the row with this title
            // must already be laid out on screen.
            val row = (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.contentTitle).text == title }
            // Gives true only when the row, its inner list and that list's child at index all
            // exist.
            row?.findViewById<RecyclerView>(R.id.childRecyclerView)?.getChildAt(index)?.also { found = it } != null
        })
        return found
    }

    /**
     * Climbs from the first cell to its inner list and then to the row view that holds the size
     * label, for example "( 2 Stickers )". The row must have at least one cell.
     */
    private fun rowSize(page: View, title: String) = cell(page, title, 0).let { cellView ->
        ((cellView.parent as View).parent as View).findViewById<TextView>(R.id.contentSize).text.toString()
    }

    /**
     * Takes one started intent, which must be the premium offer with this source extra, and checks
     * that the premium_requested analytics event was logged.
     */
    private fun assertOffering(source: String) {
        val offering = started.nextStartedActivity
        assertEquals(RelaunchPremiumActivity::class.java.name, offering.component!!.className)
        assertEquals(source, offering.getStringExtra("source"))
        assertTrue(PremiumHelper.getInstance().analytics.events.contains("premium_requested"))
    }

    /** Answers the scrap picker the shop opened with one photo; returns the intent that follows. */
    private fun pickPhotosFor(host: Activity): Intent {
        val picker = started.nextStartedActivity
        assertEquals(ImagePickerCollage::class.java.name, picker.component!!.className)
        // The scrap picker is opened for up to 9 photos.
        assertEquals(9, picker.getIntExtra("imageCountKey", 0))
        assertEquals("scrapPicker", picker.getStringExtra("typePicker"))
        val file = File(app.cacheDir, "p.png")
        // A real 60x40 PNG is written into the cache, so the ImageModel passed back points at a
        // file that can be decoded.
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = ImageModel(Uri.fromFile(file), imagePath = file.path, imageOrientation = 0)
        // Delivers the result to host as if the picker had returned it. The idle lets host start
        // the editor.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_FILES", arrayListOf(photo)))
        idle()
        val editor = started.nextStartedActivity
        assertEquals(CreateScrapActivity::class.java.name, editor.component!!.className)
        // The one photo sent back must arrive as a one-element list in the editor intent.
        assertEquals(1, editor.getParcelableArrayListExtra<ImageModel>("photo_id_list")!!.size)
        assertTrue(editor.getBooleanExtra("is_scrap_book", false))
        return editor
    }

    /** The scrapbook editor opens on the tool of [panel] with the item at [position] of its list selected. */
    private fun editorSelects(editor: Intent, panel: (CreateScrapActivity) -> View, position: Int) {
        val scrap = Robolectric.buildActivity(CreateScrapActivity::class.java, editor).setup().get()
        // Waits until the tool panel is shown and the item at this adapter position shows its
        // selection mark, for example position 2 for Mono's 1203 in the list 1201, 1202, 1203.
        assertTrue(idleUntil {
            panel(scrap).isShown && panel(scrap).findViewById<RecyclerView>(R.id.frameItemsRecycler)
                ?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.iv_photo_select)?.isShown == true
        })
    }

    /**
     * commit writes the flag synchronously, so the very next tap already sees an active purchase.
     */
    private fun pay() = app.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE).edit()
        .putBoolean("has_active_purchase", true).commit()

    @Test
    fun tabsFollowThePagerBothWays() {
        val shop = openShop()
        val tabs = shop.findViewById<TabLayout>(R.id.tabLayout)
        val pager = shop.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf(R.string.frames, R.string.stickers, R.string.filters, R.string.backgrounds).map(shop::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // With the pager on page 0, only pages 0 and 1 exist, because ViewPager's default
        // off-screen limit of 1 keeps just one neighbour.
        assertEquals(listOf("ShopFrameFragment", "ShopStickerFragment"), shop.supportFragmentManager.fragments.map { it.javaClass.simpleName })
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, pager.currentItem)
        // Sets the page from the pager side to check the reverse direction: the tab must follow.
        pager.currentItem = 3
        idle()
        assertEquals(3, tabs.selectedTabPosition)
    }

    /** A frames row -> its category screen: the Locked frame offers, the Paid one (unpaid) opens the picker, then the editor. */
    private fun frameRow(row: Int, title: Int, picker: Class<*>, count: Int, editor: Class<*>, editorType: String) {
        // Parameterised by the row's view id, the expected title, the picker class and photo
        // count, the editor class and the EditorType extra. The two tests below pass story and
        // book values.
        val shop = openShop()
        val page = shop.supportFragmentManager.fragments.first { it.javaClass.simpleName == PAGES[0] }.requireView()
        val frameRow = page.findViewById<View>(row)
        val cells = frameRow.findViewById<RecyclerView>(R.id.childRecyclerView)
        // each frame catalog: All (left out), Classic: Locked 2, Free 3, Paid 4 -> 2 cells
        assertTrue(idleUntil { cells.childCount == 2 })
        settle()
        frameRow.findViewById<View>(R.id.contentView).performClick()
        val categories = open(OpenShopBookCategoriesActivity::class.java)
        assertEquals(shop.getString(title), categories.findViewById<TextView>(R.id.titleTV).text)
        assertTrue(visibleTexts(categories.findViewById(R.id.rv_category_item)).contains("Classic"))
        lateinit var frames: RecyclerView
        assertTrue(idleUntil {
            // Polls until the frame list exists in the window and then until it has two children.
            // The elvis return keeps the poll going while the view is missing.
            frames = categories.window.decorView.findViewById(R.id.rvAnimatedFrames) ?: return@idleUntil false
            frames.childCount == 2
        })
        frames.getChildAt(0).performClick()
        assertOffering("shop-book-swipe-locked-item")
        // A locked tap starts only the offer and nothing after it.
        assertNull(started.nextStartedActivity)
        settle()
        frames.getChildAt(1).performClick()
        val pick = started.nextStartedActivity
        assertEquals(picker.name, pick.component!!.className)
        assertEquals(count, pick.getIntExtra("imageCountKey", 0))
        // An empty RESULT_OK result is enough for the category screen to start the editor.
        shadowOf(categories).receiveResult(pick, Activity.RESULT_OK, Intent())
        val edit = started.nextStartedActivity
        assertEquals(editor.name, edit.component!!.className)
        assertEquals(editorType, edit.getStringExtra("EditorType"))
        // The editor receives the tapped Paid frame, id 4.
        assertEquals(4, edit.getParcelableExtra<Item>("SELECTED_ANIMATED_FRAME")!!.id)
    }

    @Test
    fun storyRowOpensItsCategoriesThenPickerThenEditor() =
        frameRow(R.id.mainStoryFrames, R.string.story, ImagePicker::class.java, 1, StoryEditorActivity::class.java, "story")

    @Test
    fun booksRowOpensTheDualPickerThenTheDualBookEditor() =
        frameRow(R.id.mainDualFrames, R.string.books, ImagePickerCollage::class.java, 2, DualBookEditorActivity::class.java, "book")

    @Test
    fun stickersTabLocksAndOpensTheStickerTool() {
        val shop = openShop()
        val page = tab(shop, 1)
        assertEquals("( 2 Stickers )", rowSize(page, "Cute"))
        cell(page, "Cute", 0).performClick()
        assertOffering("shop-sticker-fragment-locked-item")
        settle()
        cell(page, "Cute", 1).performClick()
        val editor = pickPhotosFor(shop)
        // The sticker tool is selected by 3. The filter tool uses 2 and the background tool uses
        // 1, per the tests below.
        assertEquals(3, editor.getIntExtra("defaultOpenViewKey", 0))
        // Constants are global state that the shop sets on the tap: the sticker id and the
        // category title.
        assertEquals(12, Constants.currentIdOfSticker)
        assertEquals("Cute", Constants.currentTitleOfAssetsCategories)
    }

    @Test
    fun filtersTabOffersLockedFiltersAndOpensTheFilterToolOnAPaidOne() {
        val shop = openShop()
        val page = tab(shop, 2)
        assertEquals("( 2 Filters )", rowSize(page, "Mono"))
        cell(page, "Mono", 0).performClick()
        assertOffering("shop-locked-item")
        settle()
        cell(page, "Mono", 1).performClick()
        val editor = pickPhotosFor(shop)
        // The second Mono cell is filter 1203, which sits at position 2 of the editor's list.
        assertEquals(1203, Constants.currentIdOfFilter)
        // Mono's list in the editor: 1201, 1202, 1203
        editorSelects(editor, { it.binding.filterContainer }, 2)
        pay()
        settle()
        // After pay, the first cell, which offered before, opens the picker with filter 1202.
        cell(page, "Mono", 0).performClick()
        assertEquals(2, pickPhotosFor(shop).getIntExtra("defaultOpenViewKey", 0))
        assertEquals(1202, Constants.currentIdOfFilter)
    }

    @Test
    fun backgroundsTabAndItsCategoryScreenOpenTheBackgroundTool() {
        val shop = openShop()
        // passing the filters tab first: its catalog has loaded before a background is tapped
        rowSize(tab(shop, 2), "Mono")
        val page = tab(shop, 3)
        assertEquals("( 2 BGs)", rowSize(page, "Pastel"))
        cell(page, "Pastel", 0).performClick()
        assertOffering("shop-bg-locked-item")
        // Even a locked tap sets currentIdOfBg, here to 102 for the first Pastel cell.
        assertEquals(102, Constants.currentIdOfBg)
        settle()
        cell(page, "Pastel", 1).performClick()
        val editor = pickPhotosFor(shop)
        assertEquals(1, editor.getIntExtra("defaultOpenViewKey", 0))
        // Pastel's list in the editor: 101, 102, 103, 104
        editorSelects(editor, { it.binding.bgContainer }, 3)
        settle()
        (cell(page, "Nature", 0).parent.parent as View).findViewById<View>(R.id.contentView).performClick()
        val screen = open(OpenShopBackgroundItemsActivity::class.java)
        assertEquals("Nature", screen.findViewById<TextView>(R.id.title).text)
        assertTrue(idleUntil { screen.findViewById<RecyclerView>(R.id.childRecyclerView).childCount == 3 })
        screen.findViewById<View>(R.id.adPlay).performClick()
        assertOffering("open-shop-locked-item")
        pay()
        settle()
        screen.findViewById<View>(R.id.adPlay).performClick()
        assertEquals(1, pickPhotosFor(screen).getIntExtra("defaultOpenViewKey", 0))
        // The background screen finishes itself once it hands off to the picker.
        assertTrue(screen.isFinishing)
    }

    private companion object {
        /**
         * The order matches the tab indices 0 to 3. Fragments are looked up by these simple class
         * names.
         */
        val PAGES = listOf("ShopFrameFragment", "ShopStickerFragment", "ShopFilterFragment", "ShopBackgroundFragment")
    }
}
