/*
 * Drives each frame editor the way a user reaches it and checks what saving produces. The setup
 * registers a two-photo gallery, and editorFrom walks from a frame list through the photo picker
 * to the editor. It records the frame's corner colour and the page count in frameColor and pages.
 * saveAndShow then waits for a framed preview, saves, and checks the file, the clean copy, the
 * result screen's share chooser and both remove-watermark offers. framed is the pixel check used
 * on both the live view and the saved file, so editorFrom must run before it.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.BookCoverActivity
import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import com.elrodex.books.photo.frame.collage.activities.DualBookActivity
import com.elrodex.books.photo.frame.collage.activities.StoryActivity
import com.elrodex.books.photo.frame.collage.activities.app
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.elrodex.books.photo.frame.collage.activities.savedPixelAtWatermark
import com.elrodex.books.photo.frame.collage.activities.settle
import com.elrodex.books.photo.frame.collage.image_picker.PickerAndCropTest
import com.elrodex.books.photo.frame.collage.models.FramesData
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.repositries.FramesCollectionRepository
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.google.gson.Gson
import com.lannoro.premium.collage.maker.utils.Constant
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.net.URL

/**
 * Each frame editor reached as a user does (frame list, free frame, picker, editor), then saved:
 * the page lands in the My Work folder, a clean copy beside it while the watermark shows, and the
 * result screen shows the file, shares it through a chooser and keeps the watermark for an unpaid user.
 * The page shows the list's frame at its edges and each photo filling its page of the frame.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class SaveEditedPageTest {
    /**
     * Colour of each gallery photo by index: photo i is filled with photoColors[i], and page p of
     * the frame is expected to show photoColors[p].
     */
    private val photoColors = listOf(Color.RED, Color.GREEN)
    /**
     * Set by editorFrom from pixel (0, 0) of the chosen frame image; framed expects this colour
     * along the page edges.
     */
    private var frameColor = 0
    /**
     * Number of photos picked, which is also the number of pages framed splits the width into.
     */
    private var pages = 1

    @Before
    fun gallery() {
        // Without these grants the picker would have no gallery to list.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Writes two 64x48 PNGs into the cache, red for "a" and green for "b", and keeps their
        // paths for the fake MediaStore.
        val photos = listOf("a", "b").mapIndexed { i, name ->
            File(app.cacheDir, "$name.png").apply {
                outputStream().use {
                    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(photoColors[i]) }.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }.path
        }
        // The picker's MediaStore queries are answered by FakeMedia with these two files.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, PickerAndCropTest.FakeMedia(photos))
        Constant.tempIndex = 0
        // Puts the editors in the watermarked state that saveAndShow expects for an unpaid user.
        Constants.waterMark = true
        // FileProvider caches its roots statically; each test has its own storage directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Opens list [cls], taps its first free frame, picks [count] photos and starts the editor the list opens. */
    private fun editorFrom(cls: Class<out Activity>, raw: Int, asset: String, ads: Boolean, count: Int): Activity {
        // The bundled frames from the asset are followed by the raw resource's frames, in the same
        // order the list shows them, so an index into this list matches an adapter position.
        val frames = Gson().fromJson(FramesCollectionRepository.provideJson(app, asset), FramesData::class.java)[0].items!! +
            Gson().fromJson(app.resources.openRawResource(raw).reader().readText(), FramesData::class.java)[0].items!!
        val list = Robolectric.buildActivity(cls).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.rvAnimatedFrames)
        assertTrue(idleUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        // With ads the adapter holds one extra cell for every two frames before the free one, so a
        // free frame at index 4 sits at position 4 + 2 = 6.
        val free = frames.indexOfFirst { it.tag_title == "Free" }.let { if (ads) it + it / 2 else it }
        grid.scrollToPosition(free)
        settle()
        grid.findViewHolderForAdapterPosition(free)!!.itemView.performClick()
        // The tap starts the picker for a result on the list activity; that start is read here to
        // build the picker with the same intent.
        val pick = shadowOf(list).nextStartedActivityForResult
        // Drains the application's record of the same start, so the next start read from the
        // application at the end is the editor.
        shadowOf(app).nextStartedActivity
        val picker = Robolectric.buildActivity(Class.forName(pick.intent.component!!.className) as Class<Activity>, pick.intent).setup().get()
        val photos = picker.findViewById<RecyclerView>(R.id.rvPhotos)
        // Three cells for two photos, so the photos sit at positions 1 and 2 and the loop below
        // taps positions 1 through count.
        assertTrue(idleUntil { photos.adapter?.itemCount == 3 })
        for (i in 1..count) {
            settle()
            photos.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        // One photo finishes the picker on the tap itself; two need the Next/Done button.
        if (count > 1) {
            settle()
            picker.findViewById<View>(R.id.nextDone).performClick()
        }
        assertTrue(idleUntil { picker.isFinishing })
        // Hands the picker's result back to the list, which then starts the editor; an absent
        // result intent is replaced by an empty one.
        shadowOf(list).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent ?: Intent())
        val edit = shadowOf(app).nextStartedActivity
        val frame = edit.getParcelableExtra<Item>("SELECTED_ANIMATED_FRAME")!!.file!!
        // A frame path starting with "http" is downloaded; any other path is read from assets
        // after its "android_asset/" prefix is stripped.
        frameColor = BitmapFactory.decodeStream(
            if (frame.startsWith("http")) URL(frame).openStream() else app.assets.open(frame.substringAfter("android_asset/"))
        ).getPixel(0, 0)
        pages = count
        return Robolectric.buildActivity(Class.forName(edit.component!!.className) as Class<Activity>, edit).setup().get()
    }

    private fun saveAndShow(editor: Activity, save: Int, folder: String, offering: String) {
        val page = editor.findViewById<View>(R.id.mainBitmap)
        // Renders the page view into a bitmap of its own size on every poll until the frame and
        // photos show, since images load asynchronously.
        assertTrue(idleUntil { framed(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }) })
        settle()
        editor.findViewById<View>(save).performClick()
        // Peeks rather than takes, so the loop can keep polling until the result screen is
        // started.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == CreatedImage::class.java.name })
        val shown = shadowOf(app).nextStartedActivity
        val saved = File(shown.getStringExtra("CREATED_IMAGE_KEY")!!)
        // The save lands under Pictures/PhotoBook in the folder for the editor's orientation.
        assertEquals(File(Environment.getExternalStorageDirectory(), "Pictures/PhotoBook/$folder"), saved.parentFile)
        assertTrue(framed(BitmapFactory.decodeFile(saved.path)))
        // The saved image still carries R.color.watermark where savedPixelAtWatermark reads it.
        assertEquals(editor.getColor(R.color.watermark), savedPixelAtWatermark(editor.window.decorView, saved))
        // unpaid: the clean copy is kept aside and the watermark stays
        assertTrue(File(editor.getExternalFilesDir("DummyWatermark Images"), "dummyWaterMarkFileName.jpg").length() > 0)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.waterMarkView).visibility)
        assertTrue(editor.findViewById<View>(save).isEnabled)

        // The result screen is built from the very intent the editor started, so it shows the
        // saved file.
        val created = Robolectric.buildActivity(CreatedImage::class.java, shown).setup().get()
        settle()
        created.findViewById<View>(R.id.more).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Follows EXTRA_INTENT from the chooser inward until it is absent; the innermost intent is
        // the one actually sent.
        val send = generateSequence(chooser) { it.getParcelableExtra(Intent.EXTRA_INTENT) }.last()
        assertEquals(Intent.ACTION_SEND, send.action)
        // The file is shared as a content URI rather than a file path, which uses the FileProvider
        // whose cache the setup clears.
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        settle()
        created.findViewById<View>(R.id.removeWatermark).performClick()
        val offer = shadowOf(app).nextStartedActivity
        assertEquals(RelaunchPremiumActivity::class.java.name, offer.component!!.className)
        assertEquals("created-image-remove-watermark", offer.getStringExtra("source"))
        // Tapping remove-watermark only opens the offer; the watermark flag stays set.
        assertTrue(Constants.waterMark)
        settle()
        // The editor's own watermark icon opens the same offer, tagged with the editor-specific
        // source passed in.
        editor.findViewById<View>(R.id.waterMarkIcon).performClick()
        assertEquals(offering, shadowOf(app).nextStartedActivity.getStringExtra("source"))
    }

    /**
     * The frame's colour at the corners (but the watermark's, bottom right) and midway along each edge; a quarter in
     * from each page's sides, top and bottom, its photo.
     */
    private fun framed(page: Bitmap): Boolean {
        // Reads the bitmap's width and height as w and h.
        val (w, h) = page.width to page.height
        // A 3x3 grid of points two or three pixels in from the edges and at the midpoints. The
        // centre is dropped, and so is the bottom-right corner, which the watermark covers. That
        // leaves 7 points expected in frameColor.
        val edges = listOf(2, w / 2, w - 3).flatMap { x -> listOf(2, h / 2, h - 3).map { y -> Triple(x, y, frameColor) } } -
            setOf(Triple(w / 2, h / 2, frameColor), Triple(w - 3, h - 3, frameColor))
        // For page p of n, the x points are w*(4p+1)/(4n) and w*(4p+3)/(4n). With w = 400 and n =
        // 2, that gives 50 and 150 for page 0 and 250 and 350 for page 1, each at y = h/4 and
        // 3h/4.
        val photos = (0 until pages).flatMap { p ->
            listOf(1, 3).flatMap { x -> listOf(h / 4, h * 3 / 4).map { y -> Triple(w * (4 * p + x) / (4 * pages), y, photoColors[p]) } }
        }
        // Each of red, green and blue, taken by shifting 16, 8 and 0 bits, must be within 23 of
        // the expected value; alpha is not compared.
        return (edges + photos).all { (x, y, c) -> listOf(16, 8, 0).all { Math.abs((c shr it and 255) - (page.getPixel(x, y) shr it and 255)) < 24 } }
    }

    /**
     * A free cover frame without an ad offset and one photo, saved as portrait.
     */
    @Test
    fun bookCover() = saveAndShow(
        editorFrom(BookCoverActivity::class.java, R.raw.get_frames_cover, "book_cover_frame/cover.json", false, 1),
        R.id.saveBtn, "Portrait", "book-cover-remove-watermark"
    )

    /**
     * The story list interleaves ads, so the free frame's position is shifted; the page is saved
     * as landscape.
     */
    @Test
    fun story() = saveAndShow(
        editorFrom(StoryActivity::class.java, R.raw.get_frames_story, "story_frame/story.json", true, 1),
        R.id.saveBtn, "Landscape", "story-editor-remove-watermark"
    )

    /**
     * The dual book takes two photos, one per page, and uses its own save button.
     */
    @Test
    fun dualBook() = saveAndShow(
        editorFrom(DualBookActivity::class.java, R.raw.get_frames_book, "dual_book_frame/dual_book.json", true, 2),
        R.id.saveImage, "Landscape", "dual-book-remove-watermark"
    )
}
