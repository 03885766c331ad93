// Stand-in for the premium SDK's splash (com.telriro.premiumhelper.ui.splash): goes straight on to the
// configured main activity with the intent's extras and finishes.
package com.telriro.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

open class PHSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper()).post {
            startActivity(Intent(this, PremiumHelper.getInstance().phConfig.activityClass).putExtras(intent))
            finish()
        }
    }
}
