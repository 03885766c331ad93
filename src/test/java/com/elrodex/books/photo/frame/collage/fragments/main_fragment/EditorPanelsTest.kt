/*
 * Opens the book cover and dual book editors on a phone-sized screen with a red photo and a green
 * photo already in the temp files. It drives the bottom tool bar into each panel. Frames, stickers
 * and filters come from ContentServer, and what reached it is read back from
 * ContentServer.requests. Each test checks that a tap in a panel changes the frame download, the
 * sticker view, the photo bitmap or the text sticker's paint.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.BookCoverActivity
import com.elrodex.books.photo.frame.collage.activities.app
import com.elrodex.books.photo.frame.collage.activities.awaitPreferences
import com.elrodex.books.photo.frame.collage.activities.clickable
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.elrodex.books.photo.frame.collage.activities.settle
import com.elrodex.books.photo.frame.collage.activities.visibleTexts
import com.elrodex.books.photo.frame.collage.editors.BookCoverEditorActivity
import com.elrodex.books.photo.frame.collage.editors.DualBookEditorActivity
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.views.CustomImageView
import coil.Coil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telriro.storagehelper.goOnline
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The editor tool panels, as the book cover editor opens them on a phone, with catalogs from the content stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditorPanelsTest {
    /**
     * Runs per test instance, so each test starts with the server up, the device online and the
     * image loaders' caches emptied.
     */
    init {
        ContentServer.start()
        goOnline()
        // image loaders as a new process has them, with nothing cached by earlier tests
        Glide.tearDown()
        Coil.reset()
        // Cleared after the loaders reset, so only requests made by this test are counted.
        ContentServer.requests.clear()
    }

    private fun openEditor() = openEditor(BookCoverEditorActivity::class.java, R.raw.get_frames_cover, "cover")

    /** The editor with a red photo, and a green one for a second page, as the pickers leave them. */
    private fun <T : Activity> openEditor(cls: Class<T>, raw: Int, type: String): T {
        awaitPreferences()
        // Writes temp_bitmap0.png red and temp_bitmap1.png green, 40x40 each, into the app's
        // "temp" directory where the pickers leave their results.
        listOf(Color.RED, Color.GREEN).forEachIndexed { i, color ->
            File(app.getDir("temp", 0), "temp_bitmap$i.png").outputStream().use {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        val frames = Gson().fromJson(app.resources.openRawResource(raw).reader().readText(), FramesData::class.java)
        // Passes the first frame of the raw catalogue's first category together with the editor
        // type the activity reads.
        val intent = Intent(app, cls).putExtra("SELECTED_ANIMATED_FRAME", frames[0].items!![0]).putExtra("EditorType", type)
        // The helper lets the editor settle before returning.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * Finds the bottom-bar cell whose label equals the given string among the children currently
     * laid out, and taps it; an unshown label makes first() throw.
     */
    private fun Activity.tool(name: Int) {
        val bar = findViewById<RecyclerView>(R.id.bottomRecycler)
        (0 until bar.childCount).map { bar.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.bottomText).text == getString(name) }.performClick()
        settle()
    }

    /** Waits until the list holds [count] items, then taps the one at [index]. */
    private fun RecyclerView.tap(count: Int, index: Int) {
        // Waiting for at least count items makes sure index is inside the adapter before scrolling
        // to it.
        assertTrue(idleUntil { (adapter?.itemCount ?: 0) >= count })
        scrollToPosition(index)
        settle()
        // Taps the clickable view that clickable() finds in the cell, which is not always the item
        // view itself.
        findViewHolderForAdapterPosition(index)!!.itemView.clickable()!!.performClick()
        settle()
    }

    /** Waits until a shown cell reads [title], then taps it. */
    private fun RecyclerView.tap(title: String) {
        // Re-evaluated on each poll, since cells are rebound as data arrives.
        val cell = { (0 until childCount).map { getChildAt(it) }.firstOrNull { visibleTexts(it).contains(title) } }
        assertTrue(idleUntil { cell() != null })
        cell()!!.performClick()
        settle()
    }

    /**
     * Looks only inside the fragment container, so a list with the same id elsewhere on screen is
     * not picked.
     */
    private fun Activity.panel(id: Int) = findViewById<View>(R.id.fragmentContainer).findViewById<RecyclerView>(id)

    @Test
    fun frameTappedInTheFramesPanelReachesTheFrameView() {
        // the list screen first, as a user comes: it puts the bundled frames into the shared catalogue
        Constants.bookCoverOfflineDone = false
        val list = Robolectric.buildActivity(BookCoverActivity::class.java).setup().get()
        // Five frames listed means the bundled set is in place before the editor opens.
        assertTrue(idleUntil { list.findViewById<RecyclerView>(R.id.rvAnimatedFrames).adapter?.itemCount == 5 })
        val editor = openEditor()
        // several thumbnails side by side
        assertTrue(idleUntil { editor.panel(R.id.frameItemsRecycler).childCount >= 3 })
        // the bundled "Basic" frame, then the server's first category: "Cover 2" locked, "Cover 3" free
        editor.panel(R.id.frameItemsRecycler).tap(4, 2)
        assertEquals(RelaunchPremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        editor.panel(R.id.frameItemsRecycler).tap(4, 3)
        // The free frame is applied by fetching its image from the content server.
        assertTrue(idleUntil { ContentServer.requests.contains("frames/cover/frame_3.png") })
    }

    @Test
    fun stickerFromTheDownloadedCatalogIsAdded() {
        val editor = openEditor()
        val stickers = editor.findViewById<StickerView>(R.id.stickerView)
        editor.tool(R.string.stickers)
        // two bundled categories, then "Cute" from the server
        editor.panel(R.id.frameCategoryRecycler).tap(3, 2)
        // Asking for the category's cover means its items have been loaded from the server's body
        // file.
        assertTrue(idleUntil { ContentServer.requests.contains("stickers/13.png") })
        editor.panel(R.id.frameItemsRecycler).tap(3, 2)
        // A tapped image sticker becomes the view's current sticker.
        assertTrue(idleUntil { stickers.currentSticker is DrawableSticker })
        assertTrue(ContentServer.requests.containsAll(listOf("config/getStickerHeader.json", "config/getStickerBody_5.json")))
    }

    @Test
    fun filterFromTheDownloadedCatalogReplacesThePhoto() {
        val editor = openEditor()
        val photo = editor.findViewById<CustomImageView>(R.id.userImage)
        // The photo loads asynchronously; the test keeps the first bitmap object to compare
        // identity later.
        assertTrue(idleUntil { photo.currentBitmap != null })
        val before = photo.currentBitmap
        editor.tool(R.string.filters)
        editor.panel(R.id.frameCategoryRecycler).tap("Vintage")
        // the downloaded Vintage packs are shown once their covers are asked for
        assertTrue(idleUntil { ContentServer.requests.contains("effects/1101.png") })
        editor.panel(R.id.frameItemsRecycler).tap(2, 0)
        // Applying a filter puts a new bitmap object in the view; the comparison is by identity,
        // not by pixels.
        assertTrue(idleUntil { photo.currentBitmap !== before })
        assertTrue(ContentServer.requests.containsAll(listOf("config/getEffectHeader.json", "config/getEffectBody_11.json")))
    }

    @Test
    fun dualBookFiltersThePhotoWhoseHandlerWasTapped() {
        val editor = openEditor(DualBookEditorActivity::class.java, R.raw.get_frames_book, "book")
        val (left, right) = listOf(R.id.userImageLeft, R.id.userImageRight).map { editor.findViewById<CustomImageView>(it) }
        assertTrue(idleUntil { left.currentBitmap != null && right.currentBitmap != null })
        val (leftBefore, rightBefore) = left.currentBitmap to right.currentBitmap
        // Tapping the right handler selects the right photo, so the filter applies to it alone.
        editor.findViewById<View>(R.id.userRightHandler).performClick()
        editor.tool(R.string.filters)
        editor.panel(R.id.frameCategoryRecycler).tap("Vintage")
        editor.panel(R.id.frameItemsRecycler).tap(2, 0)
        // the right photo is replaced by its filtered copy; the left one stays as it was
        assertTrue(idleUntil { right.currentBitmap !== rightBefore })
        // Identity check: the left view still holds the very same bitmap object.
        assertSame(leftBefore, left.currentBitmap)
    }

    @Test
    fun typedTextTakesAFontAndAColour() {
        val editor = openEditor()
        editor.tool(R.string.text)
        // Done sends the text once the panel's preview has its font, as a user sees it
        val preview = FragmentManager.findFragment<TextFragment>(editor.findViewById(R.id.edText)).requireView()
        assertTrue(idleUntil { preview.findViewById<StickerView>(R.id.stickerView).currentSticker is TextSticker })
        // The text is set only after the preview's sticker exists; the test's comment above gives
        // the reason.
        editor.findViewById<EditText>(R.id.edText).setText("Hello")
        editor.findViewById<View>(R.id.done).performClick()
        val stickers = editor.findViewById<StickerView>(R.id.stickerView)
        // Done adds a text sticker to the editor's own sticker view, which becomes its current
        // sticker.
        assertTrue(idleUntil { (stickers.currentSticker as? TextSticker)?.text == "Hello" })
        val text = stickers.currentSticker as TextSticker

        editor.textTool(R.string.font)
        val fonts = editor.panel(R.id.fontRecyclerView)
        fonts.tap(2, 1)
        // The typeface shown in the tapped cell's label is the one the sticker's paint must now
        // use.
        val font = fonts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.fontName).typeface
        assertEquals(font, text.textPaint.typeface)

        editor.textTool(R.string.fontColor)
        editor.findViewById<RecyclerView>(R.id.textColorRV).tap(4, 3)
        // The fourth entry of the sticker_color array, parsed as a colour string, is what position
        // 3 in the colour list applies.
        val chosen = Color.parseColor(app.resources.getStringArray(R.array.sticker_color)[3])
        assertEquals(chosen, text.textPaint.color)
        // the colour picker opened and closed with Done, nothing picked in it, keeps that colour
        val colours = FragmentManager.findFragment<TextColorFragment>(editor.findViewById(R.id.pickColor)).requireView()
        colours.findViewById<View>(R.id.pickColor).performClick()
        settle()
        colours.findViewById<View>(R.id.done).performClick()
        assertEquals(chosen, text.textPaint.color)
    }

    /**
     * Text sub-tools sit on a separate bottom bar and are found by label, as tool does for the
     * main bar.
     */
    private fun BookCoverEditorActivity.textTool(name: Int) {
        findViewById<RecyclerView>(R.id.bottomRecyclerText).tap(getString(name))
    }
}
