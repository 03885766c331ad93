// Stand-in for the premium SDK's relaunch/offering flow (com.telriro.premiumhelper.ui.relaunch): the offering
// screen shows the configured layout and closes on Back; nothing can be bought.
package com.telriro.premiumhelper.ui.relaunch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.PremiumHelper

object RelaunchCoordinator {
    @JvmStatic
    @JvmOverloads
    fun showOffering(activity: Activity, source: String, theme: Int = -1) {
        activity.startActivity(
            Intent(activity, RelaunchPremiumActivity::class.java).putExtra("source", source).putExtra("theme", theme)
        )
    }
}

class RelaunchPremiumActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PremiumHelper.getInstance().phConfig.layouts["relaunch_premium"]?.let { setContentView(it) }
    }
}

interface OnRelaunchListener {
    fun onRelaunchComplete(result: RelaunchResult)
}

enum class RelaunchResult { NO_OFFERING }
