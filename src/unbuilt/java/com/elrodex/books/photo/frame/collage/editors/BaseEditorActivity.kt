package com.elrodex.books.photo.frame.collage.editors

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.Premium

open class BaseEditorActivity(): AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after rotation, so events can repeat.
        Premium.getAnalytics().sendEvent("editor_opened")
    }
}
