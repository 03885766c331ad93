/*
 * Shows the user's saved book images in a two-column grid, split into Portrait and Landscape
 * categories, and starts a new book for the current category. getDataMyWork rebuilds the list: it
 * reads the folder for finalKey on a background dispatcher and hands the paths to
 * MyWorkItemsAdapter on the main thread. Deletion goes through DeleteMyWorkItemAction, which on
 * newer Android versions uses the launcher registered here, and that launcher's callback reloads
 * the list. mActivity is set in onAttach and must exist before the view callbacks use it.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lannoro.premium.collage.maker.utils.Constant
import com.lannoro.premium.collage.maker.utils.show
import com.elrodex.books.photo.frame.collage.activities.BookCoverActivity
import com.elrodex.books.photo.frame.collage.activities.DualBookActivity
import com.elrodex.books.photo.frame.collage.adapters.MyWorkCategorieAdapter
import com.elrodex.books.photo.frame.collage.adapters.MyWorkItemsAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentMyWorkBinding
import com.elrodex.books.photo.frame.collage.extensions.dismissMyDialog
import com.elrodex.books.photo.frame.collage.models.MyWorkCategoriesModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.hide
import util.setOnSingleClickListener
import util.show

class MyWorkFragment : Fragment() {
    /**
     * Assigned in onAttach from the context; reading it earlier throws, which is why some methods
     * check isInitialized.
     */
    lateinit var mActivity: Activity
    /**
     * Assigned on the IO dispatcher inside getDataMyWork and read only after that assignment,
     * within the same coroutine.
     */
    lateinit var listFile: Array<File>
    var progressDialogBack: Dialog? = null
    var staggeredGridLayoutManager: GridLayoutManager? = null
    var myWorkCategoriesAdapter: MyWorkCategorieAdapter? = null
    var myWorkItemsAdapter: MyWorkItemsAdapter? = null
    /**
     * Folder name of the current category and the key the start button switches on; it must equal
     * one of the category keys, Portrait or Landscape.
     */
    var finalKey = "Portrait"
    /**
     * Receives the result of the system delete-confirmation screen; it stays null until
     * onViewCreated registers it, so delete requests made earlier are skipped.
     */
    var resolveLauncherFriendsConsent: ActivityResultLauncher<IntentSenderRequest>? = null
    var binding: FragmentMyWorkBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("TAG111111111111", "onCreateView: 1111111111")
        binding = FragmentMyWorkBinding.inflate(layoutInflater, null, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onPause() {
        // Dismisses any back-progress dialog when leaving the screen, but not while the activity
        // is finishing or destroyed.
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            progressDialogBack?.dismissMyDialog(mActivity)
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("TAG111111111111", "onViewCreated: 1111111111")

        // This manager serves the items list below; the categories list gets its own two-column
        // manager, because one layout manager cannot serve two RecyclerViews.
        staggeredGridLayoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)

        myWorkCategoriesAdapter =
            MyWorkCategorieAdapter(mActivity, this@MyWorkFragment)

        binding?.rvCategories?.apply {
            layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
            setNestedScrollingEnabled(true)
            adapter = myWorkCategoriesAdapter
        }
        myWorkCategoriesAdapter?.apply {
            val uniqueCategories = ArrayList<MyWorkCategoriesModel>().apply {
                add(MyWorkCategoriesModel("Portrait", "Portrait"))
                add(MyWorkCategoriesModel("Landscape", "Landscape"))

            }

            // Replaces the category list in one locked step and resets the selection to index 0,
            // which matches the Portrait default of finalKey.
            synchronized(headerResponses) {
                headerResponses.clear()
                headerResponses.addAll(uniqueCategories)
                selectedPosition = 0
                notifyDataSetChanged()
            }
        }

        // The items are loaded right after the adapter is attached, while finalKey still holds its
        // Portrait default.
        if (::mActivity.isInitialized) {
            myWorkItemsAdapter = MyWorkItemsAdapter(mActivity, this)
            binding?.rvItems?.apply {
                layoutManager = staggeredGridLayoutManager
                setItemViewCacheSize(3)
                setNestedScrollingEnabled(true)
                adapter = myWorkItemsAdapter
                getDataMyWork()
            }
        }

        val uniqueCategories = ArrayList<MyWorkCategoriesModel>().apply {
            add(MyWorkCategoriesModel("Portrait", "Portrait"))
            add(MyWorkCategoriesModel("Landscape", "Landscape"))
        }

        // Resets finalKey to the first category, Portrait, after the initial load has already
        // started with that same value.
        finalKey = uniqueCategories[0].key


        binding?.letsStart?.setOnSingleClickListener {

            // Reads finalKey at click time: Portrait opens BookCoverActivity with singlePicker,
            // Landscape opens DualBookActivity with dualPicker, and any other key does nothing.
            if (finalKey == "Portrait") {
                navigateToNext(BookCoverActivity::class.java, "singlePicker")
            } else if (finalKey == "Landscape") {
                navigateToNext(DualBookActivity::class.java, "dualPicker")
            }

        }

        resolveLauncherFriendsConsent =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                Log.d("TAG", "onViewCreated: ${it.resultCode}")
                getDataMyWork()
            }
    }

    fun getDataMyWork() {

        // File access runs on the IO dispatcher, every view and adapter change switches to Main,
        // and the coroutine is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val filePathByDate = ArrayList<String>()
            // With finalKey Landscape, this gives imagesDirectory/Landscape on Android 10 or later
            // and PhotoBook/Landscape on older versions, both under the external storage root.
            val usedPathVal: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "${Constant.imagesDirectory}${File.separator}$finalKey"
            } else {
                "PhotoBook/$finalKey"
            }
            val pathP = (Environment.getExternalStorageDirectory().absoluteFile.toString() + "/"
                    + usedPathVal)
            val directory = File(pathP)
            // A missing folder, a null listing and an empty folder all end the same way: the empty
            // view is shown and the adapter's data is set to null.
            if (directory.isDirectory) {
                val fList = directory.listFiles()
                if (fList != null) {
                    listFile = fList
                } else {

                    withContext(Dispatchers.Main) {
                        binding?.emptyHave?.show()
                        myWorkItemsAdapter?.apply {
                            headerResponses = null
                            this.notifyDataSetChanged()
                        }
                    }
                    return@launch
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding?.emptyHave.show()
                    myWorkItemsAdapter?.apply {
                        headerResponses = null
                        this.notifyDataSetChanged()
                    }
                }
                return@launch
            }


            for (item in listFile) {
                filePathByDate.add(item.absolutePath)
            }

            withContext(Dispatchers.Main) {
                if (listFile.isEmpty()) {
                    binding?.emptyHave?.show()
                    myWorkItemsAdapter?.apply {
                        headerResponses = null
                        this.notifyDataSetChanged()
                    }
                } else {
                    binding?.emptyHave?.hide()
                    // Reverses the listing order, so files listed as a, b, c appear as c, b, a.
                    filePathByDate.reverse()
                    myWorkItemsAdapter?.apply {
                        headerResponses = filePathByDate
                        this.notifyDataSetChanged()
                    }
                }
            }

        }

    }


    fun navigateToNext(clazz: Class<out Any>, typePicker: String) {
        if (::mActivity.isInitialized) {
            val intent = Intent(mActivity, clazz)
            // The started activity receives an image count of 1 and the picker type given by the
            // caller.
            intent.putExtra("imageCountKey", 1)
            intent.putExtra("typePicker", typePicker)
            startActivity(intent)
        }
    }

    /**
     * Builds a delete action for this path and dialog and runs it immediately on the caller's
     * thread.
     */
    fun deleteMyWork(path: String, dialog: Dialog) = DeleteMyWorkItemAction(this, path, dialog)()


}
