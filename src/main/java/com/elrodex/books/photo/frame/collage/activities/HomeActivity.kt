/*
 * Runs the app's main screen: a home tab and a my-work tab held in a ViewFlipper, a bottom bar,
 * and toolbar buttons for settings, shop and pro. onCreate sets up the permission requesters and
 * back handling, shows home, fills the bottom-bar view lists, loads the slide animations and wires
 * every click handler. Tab changes go through openDefaultHome or the my-work handler, and each one
 * updates the toolbar, the bottom-bar icons and text, and the flipper child. A stored open
 * counter, read in onCreate and onResume, decides whether the premium screen or the bpView overlay
 * appears.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.lannoro.premium.collage.maker.utils.show
import com.lannoro.premium.collage.maker.utils.hide
import com.lannoro.premium.collage.maker.utils.FragmentUtils
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.databinding.ActivityHomeBinding
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.setDefaultLockValue
import com.elrodex.books.photo.frame.collage.fragments.HomeFragment
import com.elrodex.books.photo.frame.collage.fragments.MyWorkFragment
import com.elrodex.books.photo.frame.collage.shops.activities.ShopMainActivity
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.utils.SharedPreferenceManager
import com.telriro.permissions.MultiplePermissionsRequester
import com.telriro.permissions.PermissionRequester
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.ui.relaunch.OnRelaunchListener
import com.telriro.premiumhelper.ui.relaunch.RelaunchResult
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.telriro.premiumhelper.ui.settings.Settings

import util.PhPermissionHelper
import util.hide as hideView
import util.setOnSingleClickListener
import util.show as showView

class HomeActivity : Hilt_HomeActivity(), OnRelaunchListener {
    /**
     * Created on the first my-work tap and then reused, so FragmentUtils shows and hides the same
     * instance instead of building a new one.
     */
    private var myWorkFragment: MyWorkFragment? = null
    private var myHomeFragment: HomeFragment? = null
    /**
     * Flipper child index of the my-work frame; home is child 0.
     */
    private val indexMyWorkFrame = 1
    /**
     * Filled in onCreate in the order home, then my-work; toggleBottomImgBg loops over this list.
     */
    private val bottomViewImg = ArrayList<ImageView>()
    private val bottomViewTv = ArrayList<TextView>()
    private val bottomViewMarginList = ArrayList<LinearLayout>()
    /**
     * Assigned at the start of onCreate, before any handler that uses these requesters is
     * registered.
     */
    lateinit var notificationPermissionRequester: PermissionRequester
    lateinit var storagePermissionRequester: MultiplePermissionsRequester
    /**
     * Lazy, so layoutInflater is first used at setContentView in onCreate.
     */
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        notificationPermissionRequester =
            PermissionRequester(this, PhPermissionHelper.notificationPermissions)
        storagePermissionRequester = PhPermissionHelper.createMultiplePermissionsRequester(
            this,
            PhPermissionHelper.storagePermission
        )
        setDefaultLockValue()
        // Back presses go to onBackPressedCallback, which steps back to home before it finishes
        // the task.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        Log.e("MainActivity", "onCreate: $savedInstanceState")
        // Runs before the bottom lists are filled and the animations are loaded. This works
        // because setSelectedTab(0) returns early while the flipper already shows child 0, so the
        // null animations are never assigned.
        openDefaultHome()
        bottomViewImg.add(binding.mainHomeIcon)
        bottomViewImg.add(binding.mainMyWorkIcon)

        bottomViewTv.add(binding.mainHomeTv)
        bottomViewTv.add(binding.mainMyWorkTv)

        bottomViewMarginList.add(binding.mainHome)
        bottomViewMarginList.add(binding.mainMyWork)

        // Loaded once and reused by every setSelectedTab call.
        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)

        binding.mainHome.setOnSingleClickListener(event = false, block = {
            binding.textViewActionBarTitle.text = resources.getString(R.string.appTitle)
            binding.menuSetting.show()
            binding.shop.show()
            binding.menuContainer.hide()
            openDefaultHome()
            toggleBottomImgBg(binding.mainHomeIcon)
            toggleBottomTvColor(binding.mainHomeTv.id)
        })



        // The tab switch runs only inside the callback given to
        // PhPermissionHelper.requestPermissions with the storage requester.
        binding.mainMyWork.setOnSingleClickListener(event = false, block = {
            PhPermissionHelper.requestPermissions(storagePermissionRequester, {
                binding.textViewActionBarTitle.text = resources.getString(R.string.my_work)
                binding.textViewActionBarTitle.setTextColor(
                    ContextCompat.getColor(this, R.color.black)
                )
                binding.menuSetting.hide()
                binding.shop.hide()
                binding.menuContainer.hide()
                toggleBottomImgBg(binding.mainMyWorkIcon)
                toggleBottomTvColor(binding.mainMyWorkTv.id)
                // Built on first use only, so the fragment's state is kept across tab switches.
                if (myWorkFragment == null) {
                    myWorkFragment = MyWorkFragment()
                }
                myWorkFragment?.let {
                    FragmentUtils.showHideFragment(
                        R.id.myWOrkFrame, this, it
                    )
                }
                setSelectedTab(indexMyWorkFrame)
                // Replaces the main_bg drawable with plain white; openDefaultHome puts the
                // drawable back.
                binding.mainHomeView.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.white
                    )
                )
            })

        }
        )


        // Opens the premium screen only when there is no active purchase; otherwise the tap does
        // nothing.
        binding.mainPro.setOnSingleClickListener(event = false, block = {
            if (!Premium.hasActivePurchase()) {
                goToPremiumActivity(this)
            }
        }
        )

        binding.menuSetting.setOnSingleClickListener(event = false, block = {
            Premium.settingsApi.apply {
                // Built positionally: the two support-email strings first, a single true flag near
                // the end, and null in every other slot.
                val config = Settings.Config(
                    getString(R.string.ph_support_email),
                    getString(R.string.ph_support_email_vip),
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    true, null
                )
                // The config travels to PHSettingsActivity as intent extras.
                val intent = Intent(
                    this@HomeActivity, PHSettingsActivity::class.java
                ).also { config.asBundle().let(it::putExtras) }
                startActivity(intent)
            }
        }
        )

        // For a user who has already bought, the tap hides the shop button instead of opening the
        // shop.
        binding.shop.setOnSingleClickListener(event = false, block = {
            val premiumStatus = Premium.hasActivePurchase()
            if (!premiumStatus) {
                startActivity(Intent(this, ShopMainActivity::class.java))
            } else {
                binding.shop.hideView()
            }
        }
        )


        // Falls back to 0 when the preferences object or the key is missing. This screen only
        // reads the counter.
        val bgOpenKey =
            SharedPreferenceManager.sharedPref?.getInt("bpOpenKey", 0) ?: 0

        Log.e("HomeScreen", "Main Screen Open Count $bgOpenKey")

        // Counts 3, 6, 9 and so on qualify; 0 passes the modulo test but fails the > 1 check.
        // Constants.proOpened then blocks further launches while it stays true.
        if ((bgOpenKey % 3 == 0) && (bgOpenKey > 1)) {
            val premiumStatus = Premium.hasActivePurchase()
            if (!premiumStatus && !Constants.proOpened) {
                Constants.proOpened = true
                goToPremiumActivity(this)
            }
        }

        binding.bpBack.setOnSingleClickListener(event = false, block = {
            binding.bpView.hideView()
        }
        )

        binding.bpIcon.setOnSingleClickListener(event = false, block = {
            binding.bpView.hideView()
            goToPremiumActivity(this)
        }
        )
        // This empty listener takes the taps on the overlay so they do not reach the views beneath
        // it.
        binding.bpView.setOnClickListener { }

        val analytics = Premium.analytics
        analytics.sendEvent("main_screen")
    }


    override fun onPause() {
        if (!isFinishing && !isDestroyed) {
        }
        super.onPause()
    }

    /**
     * When the relaunch flow finishes, the notification permission is requested.
     */
    override fun onRelaunchComplete(result: RelaunchResult) {
        PhPermissionHelper.requestPermission(notificationPermissionRequester)
    }


    /**
     * Shows the bpView overlay for non-buyers in two cases: counter 2 with bpOpenCount 0, or
     * counter 1 with bpOpenCount 1. Setting bpOpenCount to 3 stops either case from matching
     * again. For example, counter 2 and count 0 shows the overlay once, and count becomes 3.
     */
    override fun onResume() {
        super.onResume()
        val premiumStatus = Premium.hasActivePurchase()
        if (!premiumStatus) {
            val bgOpenKey =
                SharedPreferenceManager.sharedPref?.getInt(
                    "bpOpenKey",
                    0
                ) ?: 0
            if ((bgOpenKey == 2) && (Constants.bpOpenCount == 0)) {
                Constants.bpOpenCount = 3
                binding.bpView.showView()
            } else if ((bgOpenKey == 1) && (Constants.bpOpenCount == 1)) {
                Constants.bpOpenCount = 3
                binding.bpView.showView()
            }
        }

        // Checked again on each resume, so a purchase made in another screen hides pro and shop
        // when the user returns.
        binding.mainPro.visibility = if (Premium.hasActivePurchase()) View.GONE else View.VISIBLE
        binding.shop.visibility = if (Premium.hasActivePurchase()) View.GONE else View.VISIBLE
    }


    /**
     * On each pass the current list icon is reset to its unselected drawable, and the passed view
     * is then set to selected. Because the passed view is one of the listed icons, its own reset
     * is followed by the selected drawable. For example, with my-work passed: home is reset and
     * my-work set, then my-work is reset and set again.
     */
    private fun toggleBottomImgBg(view: ImageView) {
        for (secondView in bottomViewImg) {
            if (secondView.id == R.id.mainHomeIcon) {
                secondView.setImageResource(R.drawable.home_unselect)
            }

            if (secondView.id == R.id.mainMyWorkIcon) {
                secondView.setImageResource(R.drawable.ic_my_work_unselect)
            }

            if (secondView.id == R.id.mainProIcon) {
                secondView.setImageResource(R.drawable.ic_home_pro_feature_unselect)
            }
            when (view.id) {
                R.id.mainHomeIcon -> view.setImageResource(R.drawable.home_select)
                R.id.mainMyWorkIcon -> view.setImageResource(R.drawable.ic_my_work_select)
                R.id.mainProIcon -> view.setImageResource(R.drawable.ic_home_pro_feature_select)
            }
        }
    }


    /**
     * Matches by view id: the text with the given id turns white and every other bottom text gets
     * appCardBg.
     */
    private fun toggleBottomTvColor(id: Int) {
        val idArray = bottomViewTv
        val colorSelected = ContextCompat.getColorStateList(this, R.color.white)
        val colorUnselected = ContextCompat.getColorStateList(this, R.color.appCardBg)
        for (secondView in idArray) {
            if (secondView.id == id) {
                secondView.setTextColor(colorSelected)
            } else {
                secondView.setTextColor(colorUnselected)
            }
        }
    }

    /**
     * Null until onCreate loads them.
     */
    private var slideLeftIn: Animation? = null
    private var slideLeftOut: Animation? = null
    private var slideRightIn: Animation? = null
    private var slideRightOut: Animation? = null

    /**
     * Returns early if the flipper already shows the target, so no animation replays. Moving from
     * home to my-work slides the new view in from the right; moving to home always slides it in
     * from the left. Values other than 0 and indexMyWorkFrame are ignored.
     */
    private fun setSelectedTab(childNo: Int) {
        val currentChild = binding.viewFlipper.displayedChild
        var newChildIndex = 0
        when (childNo) {
            0 -> {
                if (currentChild == newChildIndex) return
                binding.viewFlipper.inAnimation = slideLeftIn
                binding.viewFlipper.outAnimation = slideRightOut
                binding.viewFlipper.displayedChild = 0
            }

            indexMyWorkFrame -> {
                newChildIndex = indexMyWorkFrame
                if (currentChild == newChildIndex) return
                if (currentChild == 0) {
                    binding.viewFlipper.inAnimation = slideRightIn
                    binding.viewFlipper.outAnimation = slideLeftOut
                } else {
                    binding.viewFlipper.inAnimation = slideLeftIn
                    binding.viewFlipper.outAnimation = slideRightOut
                }
                binding.viewFlipper.displayedChild = newChildIndex
            }
        }
    }

    /**
     * Back order: close the menu if it is open, then return from my-work to home, and only from
     * home finish the task.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.menuContainer.isVisible) {
                binding.menuContainer.hide()
                Log.e("TAG000", "handleOnBackPressed: ")
                toggleBottomImgBg(binding.mainHomeIcon)
                toggleBottomTvColor(binding.mainHomeTv.id)
                openDefaultHome()
                return
            }
            // Leaving my-work restores the toolbar buttons and the app title, which the my-work
            // handler had hidden or changed.
            if (binding.viewFlipper.displayedChild != 0) {
                toggleBottomImgBg(binding.mainHomeIcon)
                toggleBottomTvColor(binding.mainHomeTv.id)
                openDefaultHome()
                binding.menuSetting.show()
                binding.shop.show()
                binding.menuContainer.hide()
                binding.textViewActionBarTitle.text = resources.getString(R.string.appTitle)
                return
            }
            // Closes this activity and the ones below it in the task.
            finishAffinity()
        }
    }

    /**
     * Restores the background and the white title colour that my-work changes. It creates
     * HomeFragment once, with empty param strings. The title text and the bottom-bar state are
     * left to the callers.
     */
    private fun openDefaultHome() {
        binding.mainHomeView.background = ContextCompat.getDrawable(this, R.drawable.main_bg)
        binding.textViewActionBarTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        if (myHomeFragment == null) {
            myHomeFragment = HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", "")
                    putString("param2", "")
                }
            }
        }
        myHomeFragment?.let {
            FragmentUtils.showHideFragment(R.id.homeFrame, this, it)
        }
        setSelectedTab(0)
        binding.mainPro.visibility = if (Premium.hasActivePurchase()) View.GONE else View.VISIBLE
        binding.shop.visibility = if (Premium.hasActivePurchase()) View.GONE else View.VISIBLE

    }
}
