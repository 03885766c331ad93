/*
 * Checks Home as the launcher reaches it: its six cards and title, the switch to the My Work tab
 * and back, and the three bar buttons for a user who has not paid. A further test restarts the app
 * several times to follow the stored open count. That count shows the overlay on the second open
 * and the offering on the third. The offering must not come back when Home opens again in the same
 * run. Each test reaches Home through the shared launch helper, which steps through any screens
 * the launcher starts first.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.Manifest
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.shops.activities.ShopMainActivity
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import util.PhPermissionHelper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HomeActivityTest {

    /**
     * Reads the action bar title text, which changes with the shown tab.
     */
    private fun HomeActivity.title() = findViewById<TextView>(R.id.textViewActionBarTitle).text.toString()

    @Test
    fun launcherShowsHomeWithItsSixCards() {
        val home = launchUntil(HomeActivity::class.java)
        val cards = home.findViewById<RecyclerView>(R.id.rv_home_main_actions)
        // Requires both six adapter items and six laid-out children, so every card's text is
        // actually on screen.
        assertTrue(idleUntil { cards.adapter?.itemCount == 6 && cards.childCount == 6 })
        val texts = visibleTexts(home.window.decorView)
        assertTrue(texts.contains(home.getString(R.string.appTitle)))
        listOf(R.string.books, R.string.story_book, R.string.book_covers, R.string.magazine, R.string.scrap_book, R.string.collage)
            .forEach { assertTrue(texts.contains(home.getString(it))) }
        // the relaunch flow ends, then Home asks for notifications
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).lastRequestedPermission.requestedPermissions[0])
    }

    @Test
    fun myWorkTabAndBackToHome() {
        // Storage is granted so opening My Work does not stop at a permission request.
        shadowOf(app).grantPermissions(*PhPermissionHelper.storagePermission)
        val home = launchUntil(HomeActivity::class.java)
        val flipper = home.findViewById<ViewFlipper>(R.id.viewFlipper)
        settle()
        home.findViewById<android.view.View>(R.id.mainMyWork).performClick()
        // Child 1 of the flipper is the My Work page; the switch runs through the looper, so it is
        // awaited.
        assertTrue(idleUntil { flipper.displayedChild == 1 })
        assertEquals(home.getString(R.string.my_work), home.title())
        // The first back press only returns to the Home page and restores its title; the second
        // one finishes the activity.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, flipper.displayedChild)
        assertEquals(home.getString(R.string.appTitle), home.title())
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun barButtonsForAnUnpaidUser() {
        val home = launchUntil(HomeActivity::class.java)
        settle()
        home.findViewById<android.view.View>(R.id.mainPro).performClick()
        // The Pro button starts the offering with the banner source and logs a premium request.
        val offering = shadowOf(app).nextStartedActivity
        assertEquals(RelaunchPremiumActivity::class.java.name, offering.component!!.className)
        assertEquals("go-to-premium-activity-banner", offering.getStringExtra("source"))
        assertTrue(PremiumHelper.getInstance().analytics.events.contains("premium_requested"))

        settle()
        home.findViewById<android.view.View>(R.id.menuSetting).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(PHSettingsActivity::class.java.name, settings.component!!.className)
        // The support email must be among the settings intent's extras; its key is not fixed, so
        // all values are searched.
        assertTrue(settings.extras!!.keySet().any { settings.extras!!.get(it) == home.getString(R.string.ph_support_email) })

        settle()
        home.findViewById<android.view.View>(R.id.shop).performClick()
        assertEquals(ShopMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAppsOwnOpenCountShowsTheOverlayOnTheSecondOpenAndTheOfferingOnTheThird() {
        // Both flags are global, so they are reset here to count from a first open.
        Constants.proOpened = false
        Constants.bpOpenCount = 0
        val banner = { intent: android.content.Intent -> intent.getStringExtra("source") == "go-to-premium-activity-banner" }
        fun open(count: Int): HomeActivity {
            // From the second open on, the application's onCreate runs again to stand for a new
            // app start, which bumps the stored count.
            if (count > 1) app.onCreate() // the app started again
            awaitPreferences()
            // The stored open count must reach this open's number before Home is launched.
            assertTrue(idleUntil { SharedPreferenceManager.sharedPref!!.getInt("bpOpenKey", 0) == count })
            // Drops earlier intents so that only what this Home start launches is counted.
            startedIntents()
            return launchUntil(HomeActivity::class.java)
        }
        // First open: no overlay; second open: the overlay is shown but no offering is started.
        assertFalse(open(1).findViewById<android.view.View>(R.id.bpView).isShown)
        assertTrue(open(2).findViewById<android.view.View>(R.id.bpView).isShown)
        assertEquals(0, startedIntents().count(banner))
        open(3)
        assertEquals(1, startedIntents().count(banner))
        // Home again in the same run: not offered twice
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(0, startedIntents().count(banner))
    }
}
