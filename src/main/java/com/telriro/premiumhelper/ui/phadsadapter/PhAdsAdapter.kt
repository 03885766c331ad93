/*
 * Wraps an existing RecyclerView adapter and mixes ad cells into its list, with positions mapped
 * between the two lists by the AdLoader. Content calls go to the wrapped adapter at the original
 * position. Ad cells get a container, and the loader's ad view is fetched on an IO coroutine and
 * attached on the main thread. An inner observer turns changes in the wrapped adapter into
 * notifications on this adapter, and purchase results force a full refresh until the activity is
 * destroyed.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elrodex.books.photo.frame.collage.R
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.PremiumHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.ceil

@SuppressLint("CheckResult", "NotifyDataSetChanged")
@Suppress("unused")
class PhAdsAdapter(
    private val adLoader: AdLoader,
    adapter: RecyclerView.Adapter<*>,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class AdType {
        NATIVE,
        BANNER
    }

    /**
     * Wrapped adapter, cast in init so that holders of any type can be passed to it unchanged.
     */
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * Height of the first measured grid content item. It stays 0 until measured, and ad cells in a
     * grid take this height once it is set.
     */
    var gridItemLayoutHeight = 0
    val dataObserver = AdapterDataObserver()
    /**
     * True while the interval is still the placeholder. The first content bind clears it and
     * installs the one-shot measuring listener.
     */
    var repeatIntervalUpdate = false

    init {
        @Suppress("UNCHECKED_CAST")
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

        // Registers this adapter with the loader as its ad listener.
        this.adLoader.adListener = this

        // Loads the ad for slot 0 of the configured type.
        if (adLoader.adSettings.adType == AdType.BANNER) {
            this.adLoader.loadBannerAd(0)
        } else if (adLoader.adSettings.adType == AdType.NATIVE) {
            val nativeAdViewBinder = PhNativeAdViewBinder(adLoader.activity, adLoader.nativeAdLayout)
            this.adLoader.loadNativeAd(nativeAdViewBinder, 0)
        }

        if (adLoader.showOneAdPerScreen) {
            // Placeholder interval until the first item is measured in onPreDraw
            this.adLoader.repeatInterval = 33
            repeatIntervalUpdate = true
        }

        // Ad-cell sizing treats a gridLayoutSpan of 0 as a plain list, so the span is copied only
        // when a GridLayoutManager is set.
        if (recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            this.adLoader.gridLayoutSpan = gridLayoutManager.spanCount
        }

        // Mirrors the wrapped adapter's stable-id setting. This runs before this adapter registers
        // its observer.
        super.setHasStableIds(this.adapter.hasStableIds())
        this.adapter.registerAdapterDataObserver(dataObserver)

        // Refresh the list on the main thread whenever a purchase result arrives, until the
        // activity is destroyed
        val purchaseResults = PremiumHelper.getInstance().billing.purchaseResult
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A full refresh makes getItemCount and the ad slots be worked out again, since
                // getItemCount asks areAdsEnabled on every call.
                notifyDataSetChanged()
            }
        // Ties the subscription to the activity lifecycle, so it is disposed on ON_DESTROY.
        adLoader.activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) purchaseResults.dispose()
        })
    }

    override fun getItemCount(): Int {
        val originalItemCount = adapter.itemCount
        // One ad per full interval. For example, 25 items with an interval of 10 give 25 + 2 = 27
        // cells, and with ads disabled the count is 25.
        return if (adLoader.areAdsEnabled()) originalItemCount + originalItemCount / adLoader.repeatInterval else originalItemCount
    }

    override fun getItemId(position: Int): Long {
        return if (!adapter.hasStableIds()) {
            RecyclerView.NO_ID
        } else if (adLoader.isAdPosition(position)) position.toLong() else {
            val originalPosition = adLoader.getOriginalPosition(position)
            adapter.getItemId(originalPosition)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The wrapped adapter's view types must differ from AD_VIEW_HOLDER_TYPE, or its cells
        // would be taken for ads.
        return if (adLoader.isAdPosition(position)) AD_VIEW_HOLDER_TYPE
        else {
            val originalPosition = adLoader.getOriginalPosition(position)
            adapter.getItemViewType(originalPosition)
        }
    }

    fun onAdsLoaded() {
        // Refreshes the first PRELOADED_ADS_SIZE ad slots. With an interval of 5 and a size of 3,
        // it notifies 0, 5 and 10. coerceAtLeast keeps the step positive, because a step of 0
        // throws.
        for (index in 0 until adLoader.repeatInterval * AdLoader.PRELOADED_ADS_SIZE step adLoader.repeatInterval.coerceAtLeast(1)) {
            notifyItemChanged(index)
        }
    }

    /**
     * All binding is done in the payload overload, which RecyclerView calls. This overload has no
     * work to do.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD_VIEW_HOLDER_TYPE) {
            val adContainer = inflater.inflate(R.layout.item_ph_adapter_ad_view, parent, false)
            AdRecyclerViewHolder(adContainer)
        } else {
            val viewHolder = adapter.onCreateViewHolder(parent, viewType)
            // Only the first content holder in a grid is measured. The post then rebinds every
            // cell so that ad containers get the new height.
            if (adLoader.gridLayoutSpan != 0 && gridItemLayoutHeight == 0) {
                viewHolder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                gridItemLayoutHeight = viewHolder.itemView.measuredHeight
                recyclerView.post {
                    notifyDataSetChanged()
                }
            }
            viewHolder
        }
    }

    override fun onFailedToRecycleView(viewHolder: RecyclerView.ViewHolder): Boolean {
        return if (viewHolder is AdRecyclerViewHolder) {
            super.onFailedToRecycleView(viewHolder)
        } else {
            adapter.onFailedToRecycleView(viewHolder)
        }
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) super.onViewAttachedToWindow(viewHolder) else adapter.onViewAttachedToWindow(viewHolder)
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
       if (viewHolder is AdRecyclerViewHolder) {
           super.onViewDetachedFromWindow(viewHolder)
       } else {
           adapter.onViewDetachedFromWindow(viewHolder)
       }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) {
            val position = viewHolder.adapterPosition
            // Clears the container only when the holder's position is still an ad slot.
            if (adLoader.isAdPosition(position)) {
                viewHolder.containerView.removeAllViews()
            }
            super.onViewRecycled(viewHolder)
        } else {
            adapter.onViewRecycled(viewHolder)
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        // RecyclerView refuses to change stable ids while observers are registered, so the
        // observer is removed around the change.
        adapter.unregisterAdapterDataObserver(dataObserver)
        adapter.setHasStableIds(hasStableIds)
        adapter.registerAdapterDataObserver(dataObserver)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val viewType = getItemViewType(position)
        if (viewType == AD_VIEW_HOLDER_TYPE) {
            val adRecyclerViewHolder = viewHolder as AdRecyclerViewHolder
            val containerView = adRecyclerViewHolder.containerView

            // In a grid the ad cell matches the measured content height, so rows stay even.
            if (adLoader.gridLayoutSpan != 0 && gridItemLayoutHeight != 0) {
                val layoutParams = containerView.layoutParams
                layoutParams.height = gridItemLayoutHeight
                containerView.layoutParams = layoutParams
            }

            // Ad slot index for this cell. With an interval of 10, position 20 gives slot 2.
            val adsIndex = position / adLoader.repeatInterval

            // Load the ad off the main thread, then attach it on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val adView = adLoader.getAdView(adsIndex)
                    withContext(Dispatchers.Main) {
                        if (containerView != null && adView != null) {
                            // A view can have only one parent, so an ad view reused from another
                            // cell is detached first.
                            if (adView.parent != null) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                            // Lays out the ad at the container's exact width and lets the height
                            // be free.
                            adView.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    containerView.width,
                                    View.MeasureSpec.EXACTLY
                                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            adView.layout(0, 0, containerView.measuredWidth, containerView.measuredHeight)
                            containerView.addView(adView)
                        }
                    }
                } catch (ex: Exception) {
                    // Failures while getting or attaching the ad are recorded in Crashlytics, and
                    // the cell stays empty.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.printStackTrace()
                }
            }
        } else {
            if (repeatIntervalUpdate) {
                repeatIntervalUpdate = false
                viewHolder.itemView.viewTreeObserver.apply {
                    addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Removes the listener first, so the interval is measured once.
                            viewHolder.itemView.viewTreeObserver.removeOnPreDrawListener(this)

                            // Interval = number of items that fit on one screen, so one ad is shown per screen
                            val gridLayoutSpan = if (adLoader.gridLayoutSpan == 0) 1 else adLoader.gridLayoutSpan
                            val itemHeight = viewHolder.itemView.height
                            val rv = recyclerView
                            val nestedScrollView = getScrollViewInHierarchy(rv)
                            val height = nestedScrollView?.height ?: rv.height
                            // For example, a height of 1920, an item height of 400 and 2 spans
                            // give ceil(4.8) = 5 rows, and 5 * 2 - 1 = 9.
                            val repeat = ceil(height.toDouble() / itemHeight).toInt() * gridLayoutSpan - 1
                            adLoader.repeatInterval = repeat
                            // Posted so that the ad slots at the new interval are refreshed after
                            // this draw pass.
                            rv.post {
                                onAdsLoaded()
                            }
                            // Returning true lets the current draw go on.
                            return true
                        }
                    })
                }
            }

            val originalPosition = adLoader.getOriginalPosition(position)
            adapter.onBindViewHolder(viewHolder, originalPosition, payloads)
        }
    }

    class AdRecyclerViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The holder is built right after inflation with no parent, so rootView is the inflated
         * view itself.
         */
        val containerView = view.rootView as ViewGroup
    }

    inner class AdapterDataObserver: RecyclerView.AdapterDataObserver() {

        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            // An unspecified change in the wrapped list may move ad slots, so everything is
            // rebound.
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            try {
                val phAdsPosition = adLoader.getPhAdsPosition(positionStart)
                // The count runs from the mapped first item to the mapped last item inclusive. Any
                // ad cells between them are included. If mapping throws, the code falls back to a
                // full refresh.
                notifyItemRangeChanged(phAdsPosition, adLoader.getPhAdsPosition(positionStart + itemCount - 1) + 1 - phAdsPosition)
            } catch (e: Exception) {
                notifyDataSetChanged()
                Timber.e(e)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            try {
                // Ad cells stay in their places, so the cells after the insert change too. The
                // count before the insert is the mapped size of the shorter list.
                val phAdsPosition = adLoader.getPhAdsPosition(positionStart)
                // The wrapped adapter already has the new size, so old size = adapter.itemCount -
                // itemCount. Mapping that old size gives the cell count before the insert, and the
                // difference from getItemCount is the number of cells added.
                val inserted = getItemCount() - adLoader.getPhAdsPosition(adapter.itemCount - itemCount)
                notifyItemRangeInserted(phAdsPosition, inserted)
                // Cells after the insert shift against the fixed ad slots, so all of them are
                // rebound.
                notifyItemRangeChanged(phAdsPosition + inserted, getItemCount() - phAdsPosition - inserted)
            } catch (e: Exception) {
                notifyDataSetChanged()
                Timber.e(e)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // A move can cross ad slots, so the mapping is rebuilt by a full refresh.
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            try {
                // A removal that reaches the end of the list is handled by a full refresh.
                if (positionStart + itemCount >= adapter.itemCount) {
                    notifyDataSetChanged()
                } else {
                    // Ad cells that go with the items are removed too, and the cells after them change.
                    val phAdsPosition = adLoader.getPhAdsPosition(positionStart)
                    // adapter.itemCount + itemCount is the size before the removal. Its mapped
                    // count minus the current getItemCount is the number of cells removed.
                    notifyItemRangeRemoved(phAdsPosition, adLoader.getPhAdsPosition(adapter.itemCount + itemCount) - getItemCount())
                    notifyItemRangeChanged(phAdsPosition, getItemCount() - phAdsPosition)
                }
            } catch (e: Exception) {
                // In this handler errors are only logged, with no full refresh.
                Timber.e(e)
            }
        }

    }

    companion object {
        /**
         * View type reserved for ad cells.
         */
        const val AD_VIEW_HOLDER_TYPE = 777

        /**
         * Walks up the parents until it finds a ScrollView or NestedScrollView, and stops with
         * null at the root view. Both of these are FrameLayout subclasses, so the cast holds.
         */
        fun getScrollViewInHierarchy(view: View): FrameLayout? {
            val parent = view.parent
            if (parent is ScrollView || parent is NestedScrollView) {
                return parent as FrameLayout
            } else if (parent != view.rootView) {
                return getScrollViewInHierarchy(parent as View)
            }
            return null
        }
    }
}
