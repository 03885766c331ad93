/*
 * Builds a menu panel that lists cross-promotion icons in a horizontal list, shows a native ad,
 * and wires rows for sharing, rating, removing ads, privacy, feedback and closing. The host
 * context is captured in onAttach and is read by most click handlers and by the pause check, so
 * those need attachment to have happened first. Closing goes through the static menuListener,
 * which the host sets. Pause and resume pass straight through to ad helper calls.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.onPauseInterstitial
import com.example.mobileads.helper.onPauseInterstitialFrames
import com.example.mobileads.helper.onPauseRewardedInterstitial
import com.example.mobileads.helper.onResumeIronSource
import com.example.mobileads.helper.showNative
import com.lannoro.premium.collage.maker.utils.hide
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.FeedBackActivity
import com.elrodex.books.photo.frame.collage.adapters.MenuAdapter
import com.elrodex.books.photo.frame.collage.databinding.MenuFragmentBinding
import com.elrodex.books.photo.frame.collage.extensions.goToPremiumActivity
import com.elrodex.books.photo.frame.collage.extensions.onlineEvents
import com.example.mobileads.crosspromo.helper.openUrl
import com.elrodex.books.photo.frame.collage.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.setOnSingleClickListener

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Set in onCreateView; each later step goes through binding?.apply, so it does nothing while
     * this is null.
     */
    var binding: MenuFragmentBinding? = null
    /**
     * Both lateinit fields are assigned in onAttach; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mActivity: FragmentActivity
    var menuAdapter: MenuAdapter? = null


    /**
     * The single callback the panel uses to ask its host to close it.
     */
    interface MenuListener {
        fun dismissMenu()
    }

    companion object {
        /**
         * Held statically, so it is shared by every MenuFragment instance and the last assignment
         * wins; with no listener set, the back icon does nothing.
         */
        @JvmField
        var menuListener: MenuListener? = null
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the attaching context is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // fragment manager attaches the returned view.
        val newBinding =
            com.elrodex.books.photo.frame.collage.databinding.MenuFragmentBinding.bind(
                layoutInflater.inflate(
                    R.layout.menu_fragment,
                    null,
                    false,
                ),
            )
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the item layout and the lowercased placement key; tapping an item
        // parses its link into a Uri and opens it.
        menuAdapter = MenuAdapter(
            R.layout.item_cross_promotion_save_photos,
            PanelConstants.SETTING_PANEL.lowercase(),
            object : MenuAdapter.OnClickListener {
                override fun onPhotoSelect(photo: CrossPromoItem) {
                    val uri = Uri.parse(photo.link)
                    openUrl(mActivity, uri)
                }
            },
        )

        binding?.apply {
            rvAnimatedFrames?.apply {
                layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                adapter = menuAdapter
            }
        }

        binding?.apply {
            // Pro users get the list hidden; everyone else gets the cross-promo scan below.
            if (com.example.inapp.helpers.Constants.isProVersion()) {
                rv.hide()
            } else {
                if (Constants.crossPromo.isNotEmpty()) {
                    Constants.crossPromo.forEach {
                        // Both sides are lowercased, so the match ignores case; an entry with a
                        // null placement compares as null and never matches.
                        if (it.placement?.lowercase() == PanelConstants.SETTING_PANEL.lowercase()) {
                            // A matching entry with a non-null icon list fills the adapter and
                            // stops the shimmer. With no such entry, the shimmer is stopped and
                            // hidden after the loop.
                            it.ads?.icon?.let { it1 ->
                                menuAdapter?.submitList(it1)
                                shimmerLayout.stopShimmer()
                                hide(shimmerLayout)
                            }
                        }
                    }
                    shimmerLayout.stopShimmer()
                    hide(shimmerLayout)
                } else {
                    shimmerLayout.stopShimmer()
                    hide(shimmerLayout)
                }
            }
        }

        binding?.apply {
            // A no-op handler on the root, so a tap on the panel background triggers no action.
            root.setOnSingleClickListener { }

            shareView.setOnSingleClickListener {
                shareApp()
            }

            rateView.setOnSingleClickListener {
                // The market scheme hands off to a store app; if no app handles it, the
                // ActivityNotFoundException is caught and the tap does nothing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "market://details?id=" + mActivity.packageName,
                            ),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }

            removeAdsView.setOnSingleClickListener {
                mActivity.goToPremiumActivity(true)
            }
            privacyView.setOnSingleClickListener {
                val uri = Uri.parse("http://frames-app.example/privacy-policy.html")
                openUrl(mActivity, uri)
            }
            backIcon.setOnSingleClickListener {
                // Safe call: with menuListener null the tap has no effect.
                menuListener?.dismissMenu()
            }

            feedBack.setOnSingleClickListener {
                startActivity(Intent(mActivity, FeedBackActivity::class.java))
            }

            rvAnimatedFrames.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter = menuAdapter
            }
        }
        // Runs on the main dispatcher because showNative works with views; binding is read when
        // the coroutine runs, so a null binding skips the ad. The first lambda reports an online
        // event named menu_panel_view_native, and the trailing lambda is empty.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.apply {
                showNative(
                    mActivity, nativeContainer,
                    mediumNativeLayout.adContainer,
                    mediumNativeLayout.shimmerViewContainer,
                    { onlineEvents(mActivity, "menu_panel_view_native") },
                ) {
                }
            }
        }
    }

    // Function to handle share app action
    private fun shareApp() {
        // The shared text is the store listing link built from this package name; for example,
        // package a.b gives a link ending in id=a.b.
        val packageName = mActivity.packageName
        val appName = mActivity.getString(R.string.app_name)
        val link = "https://play.google.com/store/apps/details?id=$packageName"

        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TITLE, appName)
            shareIntent.putExtra(Intent.EXTRA_TEXT, link)
            // A chooser with a null title lets the user pick the target app; if none can take it,
            // the exception is caught below.
            mActivity.startActivity(Intent.createChooser(shareIntent, null))
        } catch (_: ActivityNotFoundException) {
            // No app can handle the share intent; ignored
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // The ad pause helpers are skipped once the activity is finishing or destroyed, and they
        // run before super.onPause.
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            onPauseInterstitial(activity)
            onPauseInterstitialFrames(activity)
            onPauseRewardedInterstitial()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // activity is null once the fragment is detached, and let then skips the resume call.
        activity?.let {
            onResumeIronSource(it)
        }
    }
}
