/*
 * Runs the scrapbook and collage editors end to end, from their Home cards to a saved picture,
 * drawing real pixels. Solid-colour photos are written to the cache and handed back as the
 * picker's result. The editor started from that result is then built from the recorded intent.
 * Pixel reads on the cells and on drawn snapshots check backgrounds, filters and template layouts.
 * Both tests end in the shared save check, which finds the file under the expected folders. It
 * also requires the watermark colour at the watermark's place in the saved page.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.telriro.storagehelper.goOnline
import contentserver.ContentServer
import com.xiaopo.flying.sticker.DrawableSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import util.PhPermissionHelper
import java.io.File

/** The scrapbook and collage editors, each from its Home card, on a phone, drawn in real pixels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ScrapbookAndCollageTest {

    /**
     * Writes one 60 by 40 PNG per colour to the cache, named by index, and wraps each as an
     * ImageModel with orientation 0, so a cell's pixel shows which photo it holds.
     */
    private fun photos(vararg colors: Int) = ArrayList(colors.mapIndexed { i, c ->
        val file = File(app.cacheDir, "photo$i.png")
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImageModel(Uri.fromFile(file), imagePath = file.path, imageOrientation = 0)
    })

    /** Home's card, the storage permission, the picker handing back [picked]: the editor's intent. */
    private fun fromHome(card: Int, picker: String, picked: ArrayList<ImageModel>): Intent {
        // The editors read from the content server and need the online state, so both are set
        // before Home starts.
        ContentServer.start()
        goOnline()
        shadowOf(app).grantPermissions(*PhPermissionHelper.storagePermission)
        val home = launchUntil(HomeActivity::class.java)
        val cards = home.findViewById<RecyclerView>(R.id.rv_home_main_actions)
        assertTrue(idleUntil { cards.childCount == 6 })
        settle()
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { v -> visibleTexts(v).contains(home.getString(card)) }.performClick()
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(ImagePickerCollage::class.java.name, pick.component!!.className)
        assertEquals(picker, pick.getStringExtra("typePicker"))
        // The picker's OK result carries the photos under SELECTED_FILES, which Home forwards to
        // the editor.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SELECTED_FILES", picked))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Clicks a list item once it is bound; the listener may sit on a child rather than the item
     * view, so the first clickable view is used.
     */
    private fun tap(list: RecyclerView, position: Int) {
        settle()
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.clickable()!!.performClick()
    }

    /** The item list of the panel fragment added to [container]. */
    private fun items(container: View): RecyclerView {
        // The panel fragment is added through the looper, so its list is awaited.
        assertTrue(idleUntil { container.findViewById<RecyclerView>(R.id.frameItemsRecycler) != null })
        return container.findViewById(R.id.frameItemsRecycler)
    }

    /**
     * Draws the view into a bitmap of its own size, so pixels can be read in view coordinates.
     */
    private fun shot(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Save: the picture lands in Pictures/PhotoBook/Portrait and the result screen opens on it. */
    private fun saveOpensTheResult(save: View) {
        settle()
        // Drains all earlier intents so the next one can only come from the save.
        while (shadowOf(app).nextStartedActivity != null) continue
        save.performClick()
        var result: Intent? = null
        // Saving finishes off the main thread; the first intent started afterwards is kept.
        assertTrue(idleUntil { shadowOf(app).nextStartedActivity?.also { result = it } != null })
        assertEquals(CreatedImage::class.java.name, result!!.component!!.className)
        val saved = File(result!!.getStringExtra("CREATED_IMAGE_KEY")!!)
        assertTrue(saved.exists())
        assertEquals("Portrait", saved.parentFile!!.name)
        assertEquals("PhotoBook", saved.parentFile!!.parentFile!!.name)
        // The watermark's colour must be in the saved file at the watermark's place on the page.
        assertEquals(app.getColor(R.color.watermark), savedPixelAtWatermark(save.rootView, saved))
    }

    @Test
    fun scrapbookFromHomeWithBackgroundStickerFilterAndSave() {
        val intent = fromHome(R.string.scrap_book, "scrapPicker", photos(Color.RED, Color.GREEN, Color.BLUE))
        assertEquals(CreateScrapActivity::class.java.name, intent.component!!.className)
        val scrap = Robolectric.buildActivity(CreateScrapActivity::class.java, intent).setup().get()
        // The layout list fills after the photos load; the first layout's cells are checked in
        // pick order.
        assertTrue(idleUntil { scrap.collageView?.shapeLayoutList?.isNotEmpty() == true })
        val cells = scrap.collageView!!.shapeLayoutList!![0]!!.shapeArr
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), cells.map { it!!.bitmap!!.getPixel(0, 0) })

        // background: the first offline colour fills the corner beside the top card
        tap(scrap.binding.bottomRecycler, 0)
        // Bottom item 0 must show the flipper with the background panel.
        assertTrue(scrap.binding.viewFlipper.isShown && scrap.binding.bgContainer.isShown)
        tap(items(scrap.binding.bgContainer), 0)
        // The first entry of the sticker colour array must be the colour drawn at pixel (2, 2) of
        // the page.
        val colour = Color.parseColor(scrap.resources.getStringArray(R.array.sticker_color)[0])
        assertEquals(colour, shot(scrap.binding.mainBitmap).getPixel(2, 2))

        // sticker: the first bundled one is added to the sticker view
        tap(scrap.binding.bottomRecycler, 3)
        tap(items(scrap.binding.stickerContainer), 0)
        assertTrue(idleUntil { scrap.binding.stickerView.currentSticker is DrawableSticker })

        // filter on cell 1: the cell shows the filtered picture, its source stays
        CreateScrapActivity.shapeIndex = 1
        tap(scrap.binding.bottomRecycler, 2)
        tap(items(scrap.binding.filterContainer), 0)
        // The filter gives the cell a new bitmap object and keeps the source one, so identity is
        // compared.
        assertTrue(idleUntil { cells[1]!!.bitmap !== cells[1]!!.sourceBitmap })
        assertNotEquals(Color.GREEN, cells[1]!!.bitmap!!.getPixel(0, 0))

        saveOpensTheResult(scrap.binding.saveBtn)
    }

    @Test
    fun collageFromHomeSwitchesTemplatesAndSaves() {
        val intent = fromHome(R.string.collage, "collagePicker", photos(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW))
        assertEquals(CreateCollageActivity::class.java.name, intent.component!!.className)
        val collage = Robolectric.buildActivity(CreateCollageActivity::class.java, intent).setup().get()
        // The collage view holds 18 layouts, which matches the 18 template icons below.
        assertTrue(idleUntil { collage.collageView?.shapeLayoutList?.size == 18 })
        val view = collage.collageView!!
        // 2x2: the top left quarter shows photo 0
        assertEquals(Color.RED, shot(view).getPixel(view.width / 4, view.height / 4))

        // layout panel: its 18 template icons; the second one puts the four photos side by side
        tap(collage.binding.myCollageNewFooter, 0)
        assertTrue(collage.binding.viewFlipperNewView.isShown)
        assertEquals(18, collage.binding.recyclerViewCollage.adapter!!.itemCount)
        tap(collage.binding.recyclerViewCollage, 1)
        // Choosing the second template sets layoutIndex to 1.
        assertEquals(1, view.layoutIndex)
        val columns = shot(view)
        // Samples the centres of four equal columns, x = width times 1/8, 3/8, 5/8 and 7/8; on a
        // 400 px view that is 50, 150, 250 and 350.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW),
            (0 until 4).map { columns.getPixel(view.width * (2 * it + 1) / 8, view.height / 2) })

        saveOpensTheResult(collage.binding.saveBtn)
    }
}
