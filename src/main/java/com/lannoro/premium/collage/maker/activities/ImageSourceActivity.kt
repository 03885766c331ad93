package com.lannoro.premium.collage.maker.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.lannoro.premium.collage.maker.utils.Constant
import java.io.File

/**
 * Picks one photo (gallery or camera) for the caller: it runs the image picker, which writes the
 * photo to getDir("temp")/temp_bitmap<tempIndex>.png, and answers RESULT_OK once that file exists.
 * It has no layout of its own.
 */
class ImageSourceActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_LAUNCH_CAMERA = "launch_camera"
    }

    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val picked = File(getDir("temp", MODE_PRIVATE), "temp_bitmap${Constant.tempIndex}.png")
        setResult(if (it.resultCode == RESULT_OK && picked.exists()) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            pickerLauncher.launch(
                Intent(this, ImagePicker::class.java)
                    .putExtra("imageCountKey", 1)
                    .putExtra("typePicker", "collageEditorPicker")
            )
        }
    }
}
