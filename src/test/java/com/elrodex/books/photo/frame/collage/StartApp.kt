package com.elrodex.books.photo.frame.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.activities.HomeActivity
import com.elrodex.books.photo.frame.collage.activities.idleUntil
import com.elrodex.books.photo.frame.collage.activities.launchUntil
import com.elrodex.books.photo.frame.collage.activities.visibleTexts
import contentserver.ContentServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the content stand-in (assets_base_url points at it), then the app
 * as Android does, from the manifest's Application and launcher activity until Home shows; prints
 * Home's texts and writes target/start/home.png.
 * Not a test: `mvn test` does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class StartApp {
    @Test
    fun start() {
        println("Content stand-in: ${ContentServer.start()}")
        val home = launchUntil(HomeActivity::class.java)
        idleUntil { home.findViewById<RecyclerView>(R.id.rv_home_main_actions).childCount == 6 }
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/home.png").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home shows:")
        visibleTexts(root).forEach { println("  $it") }
        println("Screenshot: ${png.absolutePath}")
    }
}
