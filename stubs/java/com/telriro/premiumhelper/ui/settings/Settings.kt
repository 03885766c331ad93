// Stand-in for the premium SDK's settings screen (com.telriro.premiumhelper.ui.settings): contact support,
// privacy policy, terms of use and remove ads (an offering that cannot buy).
package com.telriro.premiumhelper.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator

class SettingsApi

object Settings {
    /** Only the two support e-mails are read; the other settings of the SDK are taken as given. */
    class Config(val supportEmail: String?, val supportVipEmail: String?, vararg val other: Any?) {
        fun asBundle(): Bundle = bundleOf("support_email" to supportEmail, "support_vip_email" to supportVipEmail)
    }
}

class PHSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PremiumHelper.getInstance().configuration
        val email = intent.getStringExtra("support_email")
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun item(text: String, action: () -> Unit) =
            layout.addView(Button(this).apply { this.text = text; setOnClickListener { action() } })
        item("Contact support") { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) }
        item("Privacy policy") { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.get(Configuration.PRIVACY_URL)))) }
        item("Terms of use") { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.get(Configuration.TERMS_URL)))) }
        item("Remove ads") { RelaunchCoordinator.showOffering(this, "settings") }
        setContentView(layout)
    }
}
