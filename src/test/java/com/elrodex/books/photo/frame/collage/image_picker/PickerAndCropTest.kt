/*
 * Tests the photo pickers and the cropping screens against a fake MediaStore that lists two blank
 * PNGs. Picked or cropped images end up as temp_bitmapN.png in the app's "temp" directory, and
 * each test reads those files back and checks their dimensions. The setup must run first so the
 * permissions, the provider and the temp index are in place before any picker queries the gallery.
 */
package com.elrodex.books.photo.frame.collage.image_picker

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.elrodex.books.photo.frame.collage.activities.settle
import com.elrodex.books.photo.frame.collage.crop_module.ui.CollageCropping
import com.elrodex.books.photo.frame.collage.crop_module.ui.Cropping
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.lannoro.premium.collage.maker.utils.Constant
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver

/** Picking photos from MediaStore into the temp files the editors read, and cropping one of them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerAndCropTest {
    private val app: android.app.Application = ApplicationProvider.getApplicationContext()

    /** Two photos, one album, as MediaStore's images table answers. */
    class FakeMedia(private val paths: List<String>) : ContentProvider() {
        override fun onCreate() = true
        // Answers every query with one row per path in the given order, whatever the URI,
        // selection or sort order.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            // Each path gets an id of i + 1, shares bucket 7 and is one second older than the one
            // before. Giving every photo the same bucket produces a single album.
            paths.forEachIndexed { i, path ->
                val row = mapOf(
                    MediaStore.Images.Media._ID to i + 1L, MediaStore.Images.Media.DATA to path,
                    MediaStore.Images.Media.DISPLAY_NAME to File(path).name, MediaStore.Images.Media.BUCKET_ID to 7L,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera roll", MediaStore.Images.Media.DATE_ADDED to 100L - i,
                    MediaStore.Images.Media.ORIENTATION to 0
                )
                // Fills only the requested columns in projection order, with null for any column
                // not in the map; a null projection throws.
                cursor.addRow(projection!!.map { row[it] })
            }
            return cursor
        }
        // Read-only: there is no type, no insert and nothing is deleted or updated.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Writes a blank w-by-h PNG into the cache, so only its size tells the photos apart.
     */
    private fun png(name: String, w: Int, h: Int): File {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Settles first so pending layout and posted work finish before the tap.
     */
    private fun click(view: android.view.View) {
        settle()
        view.performClick()
    }

    /**
     * Adds a message naming what was being waited for to the wait assertion.
     */
    private fun idleUntil(what: String, cond: () -> Boolean) = assertTrue(what, idleUntil(cond))

    private fun temp(i: Int) = File(app.getDir("temp", Context.MODE_PRIVATE), "temp_bitmap$i.png")

    @Before
    fun gallery() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        // One landscape photo (640x480) and one portrait photo (480x640), so the output width
        // shows which photo was written.
        val provider = FakeMedia(listOf(png("a.png", 640, 480).path, png("b.png", 480, 640).path))
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        Constant.tempIndex = 0
    }

    private fun cell(activity: Activity, pos: Int): android.view.View {
        settle()
        return activity.findViewById<RecyclerView>(R.id.rvPhotos).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun pickOnePhotoWritesTheTempFile() {
        // Asks for a single photo, which finishes the picker as soon as one cell is tapped.
        val controller = Robolectric.buildActivity(ImagePicker::class.java, Intent(app, ImagePicker::class.java).putExtra("imageCountKey", 1).putExtra("typePicker", "")).setup()
        val activity = controller.get()
        val photos = activity.findViewById<RecyclerView>(R.id.rvPhotos)
        val albums = activity.findViewById<RecyclerView>(R.id.rvAlbumItems)
        // Three photo cells for two photos and two album cells for the single bucket.
        idleUntil("gallery") { photos.adapter!!.itemCount == 3 && albums.adapter!!.itemCount == 2 }
        // Deleting first means the check below can only pass on a fresh write.
        temp(0).delete()
        click(cell(activity, 1))
        idleUntil("result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val size = BitmapFactory.decodeFile(temp(0).path)
        // A width of 640 means the landscape a.png was written.
        assertEquals(640, size.width)
    }

    @Test
    fun pickTwoPhotosForTheDualBook() {
        val activity = Robolectric.buildActivity(ImagePickerCollage::class.java, Intent(app, ImagePickerCollage::class.java).putExtra("imageCountKey", 2).putExtra("typePicker", "dualPicker")).setup().get()
        val photos = activity.findViewById<RecyclerView>(R.id.rvPhotos)
        idleUntil("gallery") { photos.adapter!!.itemCount == 3 }
        temp(0).delete(); temp(1).delete()
        click(cell(activity, 1))
        click(cell(activity, 2))
        val preview = activity.findViewById<RecyclerView>(R.id.rvPreview)
        // Waits until the second preview cell is bound before its delete button is tapped.
        idleUntil("preview") { preview.findViewHolderForAdapterPosition(1) != null }
        // Removing the second pick drops the count to one of two; tapping the same cell again
        // restores it.
        click(preview.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ivDelete))
        assertEquals("1 of 2 Selected", activity.findViewById<TextView>(R.id.imageCount).text.toString())
        click(cell(activity, 2))
        click(activity.findViewById(R.id.nextDone))
        idleUntil("result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent)
        // The picks keep their order: the first temp file is the landscape photo and the second
        // the portrait one.
        assertEquals(640, BitmapFactory.decodeFile(temp(0).path).width)
        assertEquals(480, BitmapFactory.decodeFile(temp(1).path).width)
    }

    private fun crop(vararg taps: Int): Bitmap {
        // Each crop starts from a fresh 400x300 image in temp slot 0.
        png("src.png", 400, 300).copyTo(temp(0), overwrite = true)
        val activity = Robolectric.buildActivity(Cropping::class.java).setup().get()
        val check = activity.findViewById<android.view.View>(R.id.ivCheck)
        // Confirming is enabled only once the image has loaded.
        idleUntil("image") { check.isEnabled }
        taps.forEach { click(activity.findViewById(it)) }
        // After a rotation it taps option 0, otherwise option 1; the tests below expect option 1
        // to give equal sides.
        click(activity.findViewById<RecyclerView>(R.id.rvCrop).findViewHolderForAdapterPosition(if (R.id.rotateL in taps) 0 else 1)!!
            .itemView.findViewById(R.id.ll_resize))
        // Advances the main looper clock by one second so delayed work posted after the option tap
        // runs before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        click(check)
        idleUntil("saved") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The crop overwrites temp slot 0, which is read back as the result.
        return BitmapFactory.decodeFile(temp(0).path)
    }

    @Test
    fun cropToSquare() {
        val out = crop()
        // Option 1 applied to the 400x300 source gives a square.
        assertEquals(out.width, out.height)
    }

    @Test
    fun rotateThenCropFreeTurnsThePhoto() {
        val out = crop(R.id.rotateL)
        // A quarter turn of the 400x300 source makes it taller than it is wide.
        assertTrue("${out.width}x${out.height}", out.height > out.width)
    }

    @Test
    fun collageCroppingReturnsOneCropPerPhoto() {
        val photos = arrayListOf(
            ImageModel(null, "a", png("a.png", 640, 480).path, 0), ImageModel(null, "b", png("b.png", 480, 640).path, 0)
        )
        val activity = Robolectric.buildActivity(
            CollageCropping::class.java, Intent(app, CollageCropping::class.java).putParcelableArrayListExtra("SELECTED_FILES", photos)
        ).setup().get()
        val crop = activity.findViewById<CropImageView>(R.id.cropImageView)
        // The first photo is shown, then after Next the second, so the widths 640 and 480 show the
        // order.
        idleUntil("first photo") { crop.imageBitmap?.width == 640 }
        click(activity.findViewById(R.id.nextDone))
        idleUntil("second photo") { crop.imageBitmap?.width == 480 }
        click(activity.findViewById(R.id.nextDone))
        idleUntil("result") { activity.isFinishing }
        val out = shadowOf(activity).resultIntent.getParcelableArrayListExtra<ImageModel>("SELECTED_FILES")!!
        // One output per input, in order, each keeping its source's width.
        assertEquals(listOf(640, 480), out.map { BitmapFactory.decodeFile(it.imagePath).width })
    }
}
