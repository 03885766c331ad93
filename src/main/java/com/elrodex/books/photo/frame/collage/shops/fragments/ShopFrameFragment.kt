/*
 * Builds a shop screen of four horizontal frame rows (story, magazine, book covers and books) for
 * users without an active purchase, and only hides the scroll view for users who have one.
 * onViewCreated sets up each row's adapter, layout manager and click handlers, ties the loading,
 * failure and content views to the shared view model's request state, and then calls loadData.
 * loadData observes one LiveData per row, skips the "All" category, removes free items and items
 * unlocked for the session, and drops any category left with nothing. Each row previews the items
 * of its first remaining category, and any click on a row sends that row's whole kept category
 * list and title to goToNext.
 */
package com.elrodex.books.photo.frame.collage.shops.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannoro.premium.collage.maker.utils.show
import com.lannoro.premium.collage.maker.utils.hide as hideCollage
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FramesItemAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentShopFrameBinding
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.extensions.getUnlockSingleCategoryFramesForSessionPref
import com.elrodex.books.photo.frame.collage.extensions.isNetworkConnected
import com.elrodex.books.photo.frame.collage.extensions.showInternetConnectionDialog
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.FramesDataItem
import com.elrodex.books.photo.frame.collage.models.Item
import com.elrodex.books.photo.frame.collage.models.RequestState
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBookCategoriesActivity
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.hide
import util.setOnSingleClickListener
import java.util.ArrayList

@AndroidEntryPoint
class ShopFrameFragment : Hilt_ShopFrameFragment() {

    /**
     * Scoped to the host activity through activityViewModels, so this instance outlives the
     * fragment's view and is shared with other fragments of that activity; a new observer on its
     * LiveData receives the latest held value straight away.
     */
    private val viewModal by activityViewModels<BookCoverCollectionViewModal>()

    /**
     * mActivity and mContext hold the same object, set in onAttach. mActivity is used for
     * adapters, dialogs and intents, and mContext for the session-unlock preference lookups.
     */
    private lateinit var mActivity: Activity
    private lateinit var mContext: FragmentActivity


    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so a
     * callback that runs after the view is gone does nothing instead of throwing.
     */
    private var binding: FragmentShopFrameBinding? = null
    /**
     * Holds the dialog most recently shown by the retry handler, so that onPause can dismiss it.
     */
    private var internetDialog: Dialog? = null
    /**
     * For each row, the FinalList holds the categories kept by loadData and is what a click on
     * that row sends on, while the paired adapter shows only the first category's items.
     */
    private var storyFinalList: ArrayList<FramesDataItem>? = null
    private var storyFramesItemAdapter: FramesItemAdapter? = null
    private var magazineFinalList: ArrayList<FramesDataItem>? = null
    private var magazineFramesItemAdapter: FramesItemAdapter? = null
    private var bookCoverFinalList: ArrayList<FramesDataItem>? = null
    private var bookCoverFramesItemAdapter: FramesItemAdapter? = null
    private var dualFinalList: ArrayList<FramesDataItem>? = null
    private var dualFramesItemAdapter: FramesItemAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The casts throw ClassCastException if the host is not a FragmentActivity. Both lateinit
        // fields must be set here before onViewCreated reads them.
        mContext = context as FragmentActivity
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        binding = FragmentShopFrameBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }


    override fun onPause() {
        if (internetDialog != null) {
            // Dismissing here keeps the connection dialog from outliving the screen when the user
            // leaves. The null check skips this when retry never showed a dialog.
            internetDialog?.dismissMyDialog(mActivity)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be released while the fragment instance
        // itself may still be kept.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // With an active purchase, only the scroll view is hidden. No adapters, observers or data
        // load are set up, so the list and adapter fields stay null.
        if (Premium.hasActivePurchase()) {
            binding?.scrollView?.hide()
        } else {
            // The tapped frame's index, item and view are ignored. Like the header click below,
            // any tap opens the full story category list, and an empty list makes the tap do
            // nothing.
            storyFramesItemAdapter = FramesItemAdapter(mActivity, R.layout.shop_item_frame_landscap,
                object : FrameItemClick {
                    override fun onFrameItemClick(
                        itemIndex: Int,
                        childIndex: Int,
                        item: Item?,
                        view: ImageFilterView,
                    ) {
                        storyFinalList?.let {
                            if (it.size > 0) {
                                val selectedTitle = resources.getString(R.string.story)
                                goToNext(selectedTitle, it)
                            }
                        }
                    }
                })

            // Each row gets its own LinearLayoutManager, because a layout manager can be attached
            // to only one RecyclerView at a time.
            val storyLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding?.mainStoryFrames?.apply {
                childRecyclerView.apply {
                    layoutManager = storyLayoutManager
                    isNestedScrollingEnabled = true
                    adapter = storyFramesItemAdapter
                }
                // The same resolved string serves as the row heading and as the title passed to
                // goToNext, so the two always match.
                contentTitle.text = resources.getString(R.string.story)
                contentView.setOnSingleClickListener {
                    storyFinalList?.let {
                        if (it.size > 0) {
                            val selectedTitle = resources.getString(R.string.story)
                            goToNext(selectedTitle, it)
                        }
                    }
                }
            }

            //  magazine Shop frames Initialize
            magazineFramesItemAdapter = FramesItemAdapter(
                mActivity,
                R.layout.shop_item_frame_portrait,
                object : FrameItemClick {
                    // The magazine and book-cover rows inflate shop_item_frame_portrait, while the
                    // story and books rows use shop_item_frame_landscap. The click body follows
                    // the story row's pattern.
                    override fun onFrameItemClick(
                        itemIndex: Int,
                        childIndex: Int,
                        item: Item?,
                        view: ImageFilterView,
                    ) {
                        magazineFinalList?.let {
                            if (it.size > 0) {
                                val selectedTitle = resources.getString(R.string.magazine)
                                goToNext(selectedTitle, it)
                            }
                        }
                    }
                }
            )

            val magazineLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding?.mainMagazineFrames?.apply {
                childRecyclerView.apply {
                    layoutManager = magazineLayoutManager
                    isNestedScrollingEnabled = true
                    adapter = magazineFramesItemAdapter
                }
                contentTitle.text = resources.getString(R.string.magazine)
                contentView.setOnSingleClickListener {
                    magazineFinalList?.let {
                        if (it.size > 0) {
                            val selectedTitle = resources.getString(R.string.magazine)
                            goToNext(selectedTitle, it)
                        }
                    }
                }
            }

            //  bookCover Shop frames Initialize
            bookCoverFramesItemAdapter = FramesItemAdapter(mActivity,
                R.layout.shop_item_frame_portrait,
                object : FrameItemClick {
                    override fun onFrameItemClick(
                        itemIndex: Int,
                        childIndex: Int,
                        item: Item?,
                        view: ImageFilterView,
                    ) {
                        bookCoverFinalList?.let {
                            if (it.size > 0) {
                                val selectedTitle = resources.getString(R.string.book_covers)
                                goToNext(selectedTitle, it)
                            }
                        }
                    }
                })

            val bookCoverLayoutManager =
                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding?.mainBookFrames?.apply {
                childRecyclerView.apply {
                    layoutManager = bookCoverLayoutManager
                    isNestedScrollingEnabled = true
                    adapter = bookCoverFramesItemAdapter
                }
                contentTitle.text = resources.getString(R.string.book_covers)
                contentView.setOnSingleClickListener {
                    bookCoverFinalList?.let {
                        if (it.size > 0) {
                            val selectedTitle = resources.getString(R.string.book_covers)
                            goToNext(selectedTitle, it)
                        }
                    }
                }
            }

            // dual Book Frame Shop frames Initialize
            dualFramesItemAdapter = FramesItemAdapter(mActivity,
                R.layout.shop_item_frame_landscap,
                object : FrameItemClick {
                    override fun onFrameItemClick(
                        itemIndex: Int,
                        childIndex: Int,
                        item: Item?,
                        view: ImageFilterView,
                    ) {
                        dualFinalList?.let {
                            if (it.size > 0) {
                                // The dual row uses R.string.books, both as the title sent on here
                                // and as its heading below.
                                val selectedTitle = resources.getString(R.string.books)
                                goToNext(selectedTitle, it)
                            }
                        }
                    }
                })

            val dualLayoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding?.mainDualFrames?.apply {
                childRecyclerView.apply {
                    layoutManager = dualLayoutManager
                    isNestedScrollingEnabled = true
                    adapter = dualFramesItemAdapter
                }
                contentTitle.text = resources.getString(R.string.books)
                contentView.setOnSingleClickListener {
                    dualFinalList?.let {
                        if (it.size > 0) {
                            val selectedTitle = resources.getString(R.string.books)
                            goToNext(selectedTitle, it)
                        }
                    }
                }
            }


            // Each purchaseStatus emission redraws all four rows against the current purchase
            // state. The collection is tied to the view's lifecycle, not to the fragment's
            // lifecycleScope.
            viewLifecycleOwner.lifecycleScope.launch {
                PremiumHelper.getInstance().billing.purchaseStatus.collect {
                    // Only a rebind is requested. The lists are not reloaded or filtered again, so
                    // items removed by loadData stay removed until the next data emission.
                    dualFramesItemAdapter?.notifyDataSetChanged()
                    storyFramesItemAdapter?.notifyDataSetChanged()
                    magazineFramesItemAdapter?.notifyDataSetChanged()
                    bookCoverFramesItemAdapter?.notifyDataSetChanged()
                }
            }

            // When connected, retry reloads at once. Otherwise it shows the connection dialog,
            // whose callback runs loadData, and keeps that dialog in internetDialog so onPause can
            // close it.
            binding?.viewRetryData?.setOnSingleClickListener {
                if (isNetworkConnected(requireContext())!!) {
                    loadData()
                } else {
                    internetDialog =
                        showInternetConnectionDialog(mActivity) {
                            loadData()
                        }
                }
            }

            // The three states switch among three views: layLoading while loading, clickForMore on
            // failure and scrollView on success. The show and hideCollage extensions are called on
            // nullable receivers, so they take a null view when the binding is gone.
            viewModal.requestState.observe(viewLifecycleOwner) {
                when (it) {
                    RequestState.LOADING -> {
                        binding?.layLoading.show()
                        binding?.clickForMore.hideCollage()
                        binding?.scrollView.hideCollage()
                    }

                    RequestState.FAILED -> {
                        binding?.layLoading.hideCollage()
                        binding?.scrollView.hideCollage()
                        binding?.clickForMore.show()
                    }

                    RequestState.SUCCESS -> {
                        binding?.layLoading.hideCollage()
                        binding?.clickForMore.hideCollage()
                        binding?.scrollView.show()
                    }

                    // requestState can hold null, and then the views are left as they are.
                    null -> {}
                }
            }

            // Runs last, so the adapters that the observers fill already exist.
            loadData()
        }
    }

    /**
     * Registers one observer per row, and each emission rebuilds that row's list from scratch. The
     * four blocks run the same filter, except for one fallback in the story block noted below.
     */
    private fun loadData() {
        viewModal.getStoryFrames().observe(viewLifecycleOwner) {
            // A null or empty emission is ignored, so the row keeps the list and preview from the
            // previous emission.
            if (it != null && it.isNotEmpty()) {
                val myList = ArrayList<FramesDataItem>()
                for (i in it) {
                    // shopItems gets a shallow copy of items, so the clear and addAll calls below
                    // change only the shown list and leave items as it was. This runs for the
                    // "All" category too, even though that category is never kept.
                    i.shopItems = i.items?.let { it1 -> ArrayList(it1) }
                    // This is an exact, case-sensitive match on the title text.
                    if (i.title != "All") {
                        myList.add(i)
                        // Keeps the items whose tag_title is not "Free". For items A (Free), B (id
                        // 2) and C (id 3), this gives [B, C].
                        val filterFreeMyList =
                            i.shopItems?.filter { item -> item.tag_title != "Free" } as ArrayList<Item>?
                        var unlocSingleInterestList: List<Item> = mutableListOf()
                        // A null result means there are no session unlocks, so
                        // unlocSingleInterestList stays empty and the free-filtered list is used.
                        mContext.getUnlockSingleCategoryFramesForSessionPref(
                            Constants.UNLOCK_SINGLE_STORY_SHOP_FRAME_KEY
                        )?.takeIf { it.isNotEmpty() }?.let { unlocked ->
                            filterFreeMyList?.let { list ->
                                unlocSingleInterestList = list.filter { item ->
                                    unlocked.none { it.id == item.id }
                                }
                            }
                        }

                        // Continuing the example: with session unlocks [2] the category shows [C],
                        // and with no unlocks it shows [B, C]. With unlocks [2, 3] the filtered
                        // list is empty, and because the story block has no isUnlockFiltered flag
                        // it falls back to [B, C]. If every item is Free, the category is dropped.
                        if (unlocSingleInterestList.isNotEmpty()) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(unlocSingleInterestList)
                        } else if (!filterFreeMyList.isNullOrEmpty()) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(filterFreeMyList)
                        } else {
                            // The size check always passes, because a category was added just
                            // above, so this branch drops the category that was just added.
                            if (myList.size > 0) {
                                myList.remove(myList.last())
                            }
                        }
                    }
                }
                // The whole row list is replaced on every emission. Clicks read this field, so
                // they always see the latest filtering.
                storyFinalList = myList
                if (myList.size > 0) {
                    val storyItem = myList[0]
                    // Only the first kept category feeds the preview row. When no category is
                    // kept, the adapter keeps what it showed before, and clicks do nothing because
                    // the list is empty.
                    storyFramesItemAdapter?.setPackData(storyItem.shopItems)
                }
            }
        }

        viewModal.getMagazineFrames().observe(viewLifecycleOwner) {

            if (it != null && it.isNotEmpty()) {
                val myList = ArrayList<FramesDataItem>()
                for (i in it) {
                    // clone gives the same shallow copy as in the story block, so clearing
                    // shopItems leaves items unchanged.
                    i.shopItems = i.items?.clone() as ArrayList<Item>?
                    if (i.title != "All") {
                        myList.add(i)
                        val filterFreeMyList =
                            i.shopItems?.filter { item -> item.tag_title != "Free" } as ArrayList<Item>?

                        var unlocSingleInterestList: List<Item> = emptyList()
                        // once a session unlock was applied, the free-filtered list is no fallback
                        var isUnlockFiltered = false
                        // This block and the book-cover and dual blocks read their session unlocks
                        // under their own literal keys, so an unlock stored under one of these
                        // keys filters only its own row.
                        mContext.getUnlockSingleCategoryFramesForSessionPref(
                            "unlockSingleMagazineFrameKey"
                        )?.takeIf { it.isNotEmpty() }?.let { unlocked ->
                            filterFreeMyList?.let { list ->
                                unlocSingleInterestList = list.filter { item ->
                                    unlocked.none { it.id == item.id }
                                }
                                // Set only when a non-empty unlock list was found and applied,
                                // even if that filter removed every item.
                                isUnlockFiltered = true
                            }
                        }

                        // With unlocks [2, 3] on [B, C], the filtered list is empty and
                        // isUnlockFiltered is true, so the category is dropped below instead of
                        // falling back as the story row does. With no unlocks, the flag stays
                        // false and [B, C] is used.
                        if (unlocSingleInterestList.isNotEmpty()) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(unlocSingleInterestList)
                        } else if (!filterFreeMyList.isNullOrEmpty() && !isUnlockFiltered) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(filterFreeMyList)
                        } else {
                            if (myList.size > 0) {
                                myList.remove(myList.last())
                            }
                        }
                    }
                }
                // As with the story row, clicks on the magazine row read this list and the preview
                // uses only its first category.
                magazineFinalList = myList
                if (myList.size > 0) {
                    val storyItem = myList[0]
                    magazineFramesItemAdapter?.setPackData(storyItem.shopItems)
                }
            }
        }

        viewModal.getBookCoverFrames().observe(viewLifecycleOwner) {

            if (it != null && it.isNotEmpty()) {
                val myList = ArrayList<FramesDataItem>()
                for (i in it) {
                    // Same shallow copy as above, so the source items of each book-cover category
                    // are not changed by the filtering below.
                    i.shopItems = i.items?.clone() as ArrayList<Item>?
                    if (i.title != "All") {
                        myList.add(i)
                        val filterFreeMyList =
                            i.shopItems?.filter { item -> item.tag_title != "Free" } as ArrayList<Item>?

                        var unlocSingleInterestList: List<Item> = emptyList()
                        // once a session unlock was applied, the free-filtered list is no fallback
                        var isUnlockFiltered = false
                        mContext.getUnlockSingleCategoryFramesForSessionPref(
                            "unlockSingleBookCoverFrameKey"
                        )?.takeIf { it.isNotEmpty() }?.let { unlocked ->
                            filterFreeMyList?.let { list ->
                                unlocSingleInterestList = list.filter { item ->
                                    unlocked.none { it.id == item.id }
                                }
                                // This flag is what keeps a fully unlocked book-cover category
                                // from falling back to its free-filtered items.
                                isUnlockFiltered = true
                            }
                        }

                        if (unlocSingleInterestList.isNotEmpty()) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(unlocSingleInterestList)
                        } else if (!filterFreeMyList.isNullOrEmpty() && !isUnlockFiltered) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(filterFreeMyList)
                        } else {
                            if (myList.size > 0) {
                                myList.remove(myList.last())
                            }
                        }

                    }
                }
                // This replaces the previous book-cover list, even when every category was dropped
                // and the list is empty.
                bookCoverFinalList = myList
                if (myList.size > 0) {
                    val storyItem = myList[0]
                    bookCoverFramesItemAdapter?.setPackData(storyItem.shopItems)
                }
            }
        }

        viewModal.getDualBookFrame().observe(viewLifecycleOwner) {

            if (it != null && it.isNotEmpty()) {
                val myList = ArrayList<FramesDataItem>()
                for (i in it) {
                    // Same shallow copy, so the dual categories held by the view model keep their
                    // full items lists.
                    i.shopItems = i.items?.clone() as ArrayList<Item>?
                    if (i.title != "All") {
                        myList.add(i)
                        val filterFreeMyList =
                            i.shopItems?.filter { item -> item.tag_title != "Free" } as ArrayList<Item>?

                        var unlocSingleInterestList: List<Item> = emptyList()
                        // once a session unlock was applied, the free-filtered list is no fallback
                        var isUnlockFiltered = false
                        mContext.getUnlockSingleCategoryFramesForSessionPref(
                            "unlockSingleDualBookFrameKey"
                        )?.takeIf { it.isNotEmpty() }?.let { unlocked ->
                            filterFreeMyList?.let { list ->
                                unlocSingleInterestList = list.filter { item ->
                                    unlocked.none { it.id == item.id }
                                }
                                // When set with an empty result, the dual category is removed by
                                // the else branch below.
                                isUnlockFiltered = true
                            }
                        }

                        if (unlocSingleInterestList.isNotEmpty()) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(unlocSingleInterestList)
                        } else if (!filterFreeMyList.isNullOrEmpty() && !isUnlockFiltered) {
                            myList.last().shopItems?.clear()
                            myList.last().shopItems?.addAll(filterFreeMyList)
                        } else {
                            if (myList.size > 0) {
                                myList.remove(myList.last())
                            }
                        }

                    }
                }
                // If every dual category was dropped, the books row keeps its old preview, but
                // clicks on it do nothing.
                dualFinalList = myList
                if (myList.size > 0) {
                    val storyItem = myList[0]
                    dualFramesItemAdapter?.setPackData(storyItem.shopItems)
                }
            }
        }
    }

    /**
     * Every row's item and header clicks come here with that row's full kept category list and
     * resolved title, and this opens OpenShopBookCategoriesActivity with both as extras.
     */
    fun goToNext(fragmentTitleKey: String?, myList: ArrayList<FramesDataItem>) {
        val intent = Intent(mActivity, OpenShopBookCategoriesActivity::class.java)
        // putParcelableArrayListExtra requires FramesDataItem to be Parcelable. The categories go
        // out with the shopItems filtered above, not their full items.
        intent.putParcelableArrayListExtra("shopBookFrameListKey", myList)
        // The extra's name is the literal "fragmentTitleKey", and its value is the resolved row
        // title string.
        intent.putExtra("fragmentTitleKey", fragmentTitleKey)
        startActivity(intent)
    }
}
