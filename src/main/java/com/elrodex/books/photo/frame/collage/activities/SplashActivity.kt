/*
 * Splash screen built on PHSplashActivity that shows the SplashViewBinding layout and, while being
 * created, passes four frame-unlock preference keys to SharedPreferenceManager.setStringValue on a
 * background coroutine.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.elrodex.books.photo.frame.collage.databinding.SplashViewBinding
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : PHSplashActivity() {


    /**
     * Lazy, so the layout is inflated on first access in onCreate, when layoutInflater is ready.
     */
    private val binding by lazy {
        SplashViewBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            // The four calls run in order on Dispatchers.IO in a new scope not tied to this
            // activity, so onCreate returns without waiting for them.
            CoroutineScope(Dispatchers.IO).launch {
                SharedPreferenceManager.setStringValue("unlockSingleDualBookFrameKey")
                SharedPreferenceManager.setStringValue("unlockSingleBookCoverFrameKey")
                SharedPreferenceManager.setStringValue("unlockSingleMagazineFrameKey")
                SharedPreferenceManager.setStringValue(
                    "unlockSingleStoryFrameKey"
                )
            }
        } catch (e: Exception) {
            Log.d("TAG", "onCreate: ${e.message}")
        }


    }
}
