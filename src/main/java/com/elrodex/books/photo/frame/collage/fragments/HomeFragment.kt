/*
 * Home screen fragment that shows a three-column grid of editor choices and routes the user
 * onward. onViewCreated wires the grid, fills its six entries on an IO coroutine, then pushes them
 * to the adapter on the UI thread. It also refreshes the grid whenever the premium purchase status
 * emits. checkForStoragePermission reads the shared companion values. It either opens an editor
 * directly or opens an image picker through resultLauncher. The picker's result is stored in
 * selectedPhotos and handed to goToNext, which opens the scrapbook or collage editor depending on
 * isScrapBook.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lannoro.premium.collage.maker.utils.Constant
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.BookCoverActivity
import com.elrodex.books.photo.frame.collage.activities.CreateCollageActivity
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity
import com.elrodex.books.photo.frame.collage.activities.DualBookActivity
import com.elrodex.books.photo.frame.collage.activities.MagazineActivity
import com.elrodex.books.photo.frame.collage.activities.StoryActivity
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.HomeActionsAdapter
import com.elrodex.books.photo.frame.collage.databinding.ContentHomeScreenBinding
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.HomeAction
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import com.elrodex.books.photo.frame.collage.utils.Constants
import com.telriro.permissions.MultiplePermissionsRequester
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.PhPermissionHelper

class HomeFragment : Hilt_HomeFragment() {

    /**
     * These are shared by every instance and read when permission is granted. activityPositions 0
     * to 4 opens an editor directly, and any other value goes through a picker. imageCounter and
     * pickerType travel as extras either way.
     */
    companion object {
        var pickerType: String = ""
        var imageCounter = -1
        var activityPositions = -1
    }

    /**
     * The picker result callback reads this flag: true opens the scrapbook editor (goToNext(0)),
     * false the collage editor (goToNext(1)). It is also forwarded as is_scrap_book.
     */
    var isScrapBook: Boolean = false
    var mActivity: Activity? = null
    var binding: ContentHomeScreenBinding? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var categoryItems = ArrayList<Any>()
    var homeActionsAdapter: HomeActionsAdapter? = null
    lateinit var storagePermissionRequester: MultiplePermissionsRequester


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = context as Activity
    }

    var selectedPhotos: ArrayList<ImageModel>? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }

        // checkForStoragePermission reads this lateinit property, so calling it before onCreate
        // throws UninitializedPropertyAccessException.
        storagePermissionRequester =
            PhPermissionHelper.createMultiplePermissionsRequester(requireActivity() as AppCompatActivity,
                PhPermissionHelper.storagePermission)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val inflate = layoutInflater.inflate(R.layout.content_home_screen, null, false)
        // Bind the required views; the first missing one is reported
        var missingId = R.id.bottomView
        // missingId is moved forward just before each lookup, so a failure reports the first
        // absent view. For example, if bottomView is found but imageBG is not, the exception names
        // imageBG.
        if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.bottomView) != null) {
            missingId = R.id.imageBG
            if (ViewBindings.findChildViewById<ImageFilterView>(inflate, R.id.imageBG) != null) {
                missingId = R.id.rv_home_main_actions
                val rvHomeMainActions =
                    ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rv_home_main_actions)
                if (rvHomeMainActions != null) {
                    // The layout's root element is assumed to be a ConstraintLayout; any other
                    // root fails this cast.
                    val root = inflate as ConstraintLayout
                    binding = ContentHomeScreenBinding.bind(root)
                    return root
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Log.e("MainActivity", "onCreate HOME FRAGMENT: ${savedInstanceState}")

        // The launcher is registered on every onViewCreated, and the picker branches of
        // checkForStoragePermission launch it. If they run before this point, resultLauncher is
        // null and the launch is skipped.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            try {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // If the result carries no data, selectedPhotos becomes null and goToNext
                    // still runs with a null list. Any exception from reading the parcelables is
                    // logged and swallowed, so no editor opens.
                    selectedPhotos = data?.getParcelableArrayListExtra("SELECTED_FILES")
                    if (isScrapBook) goToNext(0)
                    else goToNext(1)
                }
            } catch (e: Exception) {
                Log.e("Kestrel", "Parcelable Exception")
            }
        }

        // The adapter is created only when the host is still alive. Otherwise it stays null, and
        // the later list updates and purchase refreshes do nothing through their safe calls.
        mActivity?.let {
            if (!it.isFinishing) {
                homeActionsAdapter = HomeActionsAdapter(it, this@HomeFragment)
                // Three columns, so the six entries built below fill two rows in insertion order.
                val layoutManager = GridLayoutManager(context, 3)
                binding?.let {
                    val rvHomeMainActions = it.rvHomeMainActions
                    rvHomeMainActions.layoutManager = layoutManager
                    rvHomeMainActions.adapter = homeActionsAdapter
                }
            }
        }

        // The list is built off the main thread and published with one assignment to
        // categoryItems. The adapter never sees a half-filled list.
        lifecycleScope.launch(Dispatchers.IO) {
            // creating new items
            val items = ArrayList<Any>()
            // The order of these adds sets the grid order: the first row holds dual_book,
            // story_book and book_cover_frame, the second magazine_frame, scrap_book and
            // collage_editor.
            items.add(
                HomeAction(
                    R.string.books,
                    R.string.double_photo_frames,
                    "dual_book",
                    R.drawable.dual_image,
                    R.drawable.dual_image
                )
            )
            items.add(
                HomeAction(
                    R.string.story_book,
                    R.string.make_your_own_story,
                    "story_book",
                    R.drawable.story_book_image,
                    R.drawable.story_book_image
                )
            )

            items.add(
                HomeAction(
                    R.string.book_covers,
                    R.string.become_a_book_writer,
                    "book_cover_frame",
                    R.drawable.book_cover_image,
                    R.drawable.book_cover_image
                )
            )
            items.add(
                HomeAction(
                    R.string.magazine,
                    R.string.be_a_super_star,
                    "magazine_frame",
                    R.drawable.magazine_image,
                    R.drawable.magazine_image
                )
            )
            items.add(
                HomeAction(
                    R.string.scrap_book,
                    R.string.free_style_photo_frames,
                    "scrap_book",
                    R.drawable.scrap_book_image,
                    R.drawable.scrap_book_image
                )
            )

            items.add(
                HomeAction(
                    R.string.collage,
                    R.string.multiple_photo_collage,
                    "collage_editor",
                    R.drawable.collages_image,
                    R.drawable.collages_image
                )
            )
            categoryItems = items

        }.invokeOnCompletion {
            mActivity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    it.runOnUiThread {
                        homeActionsAdapter?.let { adapter ->
                            adapter.homeActionsList = categoryItems
                            // The whole list is swapped, so a full refresh is used rather than
                            // item-level notifications.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The collect runs for as long as lifecycleScope lives. Each purchase status emission
            // redraws every grid item, whatever the new value is.
            PremiumHelper.getInstance().billing.purchaseStatus.collect {
                homeActionsAdapter?.notifyDataSetChanged()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        Constants.setDefaultTitle()
        // This resets Constant.tempIndex to 0 each time the home screen comes back into view.
        Constant.tempIndex = 0
    }


    val mTime = System.currentTimeMillis()

    /**
     * Editor launches are gated behind the storage permission; nothing here runs until onGranted
     * fires. In the direct branch, for example, activityPositions 2 opens BookCoverActivity, and 3
     * and 4 both open MagazineActivity.
     */
    fun checkForStoragePermission() {
        PhPermissionHelper.requestPermissions(
            storagePermissionRequester,
            onGranted = {
                if (activityPositions > -1 && activityPositions < 5) {
                    mActivity?.let {
                        if (!it.isFinishing) {
                            val intent = when (activityPositions) {
                                0 -> Intent(it, DualBookActivity::class.java)
                                1 -> Intent(it, StoryActivity::class.java)
                                2 -> Intent(it, BookCoverActivity::class.java)
                                3 -> Intent(it, MagazineActivity::class.java)
                                4 -> Intent(it, MagazineActivity::class.java)
                                else -> Intent(it, MagazineActivity::class.java)
                            }
                            // Both values are read from the companion, so they must be set before
                            // this call.
                            intent.putExtra("imageCountKey", imageCounter)
                            intent.putExtra("typePicker", pickerType)
                            startActivity(intent)
                        }
                    }
                } else {
                    Log.d(
                        "TAGonRequestPermissions",
                        "navigateToImagePickerWithReadPermission: Fragment"
                    )
                    if (mTime < System.currentTimeMillis() + 300) {
                        // Both collagePicker and scrapPicker open ImagePickerCollage; any other
                        // pickerType opens ImagePicker. All three go through resultLauncher so the
                        // chosen files come back to the callback registered in onViewCreated.
                        if (pickerType.equals("collagePicker")) {
                            mActivity?.let {
                                if (!it.isFinishing) {
                                    val intent = Intent(it, ImagePickerCollage::class.java)
                                    intent.putExtra("imageCountKey", imageCounter)
                                    intent.putExtra("typePicker", pickerType)
                                    resultLauncher?.launch(intent)
                                }
                            }
                        } else if (pickerType.equals("scrapPicker")) {
                            mActivity?.let {
                                if (!it.isFinishing) {
                                    val intent = Intent(it, ImagePickerCollage::class.java)
                                    intent.putExtra("imageCountKey", imageCounter)
                                    intent.putExtra("typePicker", pickerType)
                                    resultLauncher?.launch(intent)
                                }
                            }
                        } else {
                            mActivity?.let {
                                if (!it.isFinishing) {
                                    val intent = Intent(it, ImagePicker::class.java)
                                    intent.putExtra("imageCountKey", imageCounter)
                                    intent.putExtra("typePicker", pickerType)
                                    resultLauncher?.launch(intent)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * type 0 opens CreateScrapActivity, and any other value opens CreateCollageActivity. The
     * photos from the last picker result go under photo_id_list, alongside the current isScrapBook
     * flag and a fixed is_shape of false.
     */
    fun goToNext(type: Int) {

        mActivity?.let {
            if (!it.isFinishing) {
                val intent = if (type == 0) {
                    Intent(mActivity, CreateScrapActivity::class.java)
                } else
                    Intent(mActivity, CreateCollageActivity::class.java)

                intent.putParcelableArrayListExtra(
                    "photo_id_list",
                    selectedPhotos
                )
                intent.putExtra("is_scrap_book", isScrapBook)
                intent.putExtra("is_shape", false)
                // It is started from the host activity, not the fragment, and nothing happens if
                // the host is gone or finishing.
                it.startActivity(intent)
            }
        }
    }
}
