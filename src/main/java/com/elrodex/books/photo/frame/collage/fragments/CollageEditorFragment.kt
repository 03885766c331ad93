/*
 * Hosts a single-image editing screen. The bitmap published by the shared DataViewModel is shown
 * in a CropImageView, where the user can pick a crop ratio from a horizontal list, flip the image,
 * replace it through the image picker, and confirm. Flips run as a chain of coroutine jobs held in
 * rotateBitmap, so each one reads the result of the one before it. Confirming writes the cropped
 * bitmap back into the view model. Confirming, going back and dismissing all end through the
 * static callBackOfCollageEditor, which whoever opens the editor must set beforehand.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.lannoro.premium.collage.maker.utils.Constant
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.crop_module.adapter.CropFramesAdapter
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView
import com.elrodex.books.photo.frame.collage.crop_module.utills.util.Utils
import com.elrodex.books.photo.frame.collage.databinding.FragmentCollageEditorBinding
import com.elrodex.books.photo.frame.collage.extensions.changeIconTint
import com.elrodex.books.photo.frame.collage.extensions.changeTextTint
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker
import com.elrodex.books.photo.frame.collage.interfaces.CallBackOfCollageEditor
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import util.setOnSingleClickListener

@AndroidEntryPoint
class CollageEditorFragment : Hilt_CollageEditorFragment() {

    companion object {
        /**
         * Static, so it is shared by every instance and outlives any one fragment. If it is null,
         * taps on done, back and dismiss still run their other steps, but nothing closes the
         * editor.
         */
        var callBackOfCollageEditor: CallBackOfCollageEditor? = null
    }

    private lateinit var mActivity: Activity

    /**
     * Scoped to the host activity, so the same DataViewModel instance is shared with anything else
     * in that activity that reads or sets the collage bitmaps.
     */
    private val dataViewModel: DataViewModel by activityViewModels()

    private lateinit var cropFramesAdapter: CropFramesAdapter

    private var binding: FragmentCollageEditorBinding? = null

    /**
     * Holds the most recently started flip job. Each new flip captures it and joins it before
     * reading the bitmap.
     */
    private var rotateBitmap: Job? = null

    /**
     * Option icons and labels in one group, handed to the tint extensions with the id of the
     * option just tapped. The two lists do not follow the same order: icons go horizontal,
     * vertical, replace, while labels go vertical, horizontal, replace.
     */
    private val flipViewImg=ArrayList<ImageView>()
    private val flipViewTv=ArrayList<TextView>()

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity. Later steps such as finish(), getDir and the Intents rely on this reference.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d("TAGonCreateView", "onCreateView: ")
        // Every later access goes through binding?., so a call made with no binding does nothing
        // instead of throwing.
        binding = FragmentCollageEditorBinding.inflate(layoutInflater)
        return binding!!.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Whenever another
        // screen sets collageEditorBitmap, it replaces the image in the crop view.
        dataViewModel.collageEditorBitmap.observe(viewLifecycleOwner) {
            binding?.cropImageView?.imageBitmap = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handles the result of the ImagePicker launched by the replace button. Only RESULT_OK is
        // acted on; a cancelled pick leaves the current image unchanged.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val photoPath = File(
                        mActivity.getDir("temp", Context.MODE_PRIVATE),
                        "temp_bitmap${Constant.tempIndex}.png"
                    ).absolutePath

                    // Looks for the picked image at temp_bitmap plus Constant.tempIndex in the
                    // app-private temp directory. If that file is absent, the whole host activity
                    // is finished rather than just the editor.
                    if (File(photoPath).exists()) {
                        try {
                            if (photoPath.isNotEmpty()) {
                                binding?.cropImageView?.let {
                                    // Coil loads the file straight into the crop view.
                                    // allowHardware(false) keeps the result a software bitmap,
                                    // whose pixels can be read later by the flips and the crop
                                    // that use the view's bitmap.
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context).data(photoPath).target(it)
                                            .allowHardware(false)
                                            .listener(object : ImageRequest.Listener {
                                                override fun onSuccess(
                                                    request: ImageRequest, result: SuccessResult
                                                ) {
                                                    result.drawable.toBitmap()
                                                }
                                            }).build()
                                    )
                                }

                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        mActivity.finish()
                    }
                }
            }

        binding?.apply {
            flipViewImg.add(flipHorizontalImage)
            flipViewImg.add(flipVerticalImage)
            flipViewImg.add(replaceImage)
            flipViewTv.add(flipVerticalTv)
            flipViewTv.add(flipHorizontalTv)
            flipViewTv.add(replaceTv)
        }

        // Matches adapter position 0, so the starting mode agrees with the first frame in the
        // list.
        binding?.cropImageView?.cropMode = CropImageView.CropMode.FREE

        cropFramesAdapter =
            CropFramesAdapter(mActivity, object : CropFramesAdapter.CropFrameListener {
                override fun onItemClick(pos: Int) {
                    // Position 0 restores free cropping. Positions 1 to 6 fix an aspect ratio; for
                    // example, tapping position 3 calls setCustomRatio(5, 4). Any other position
                    // is ignored.
                    when (pos) {
                        0 -> {
                            binding?.cropImageView?.cropMode = CropImageView.CropMode.FREE
                        }

                        1 -> {
                            binding?.cropImageView?.setCustomRatio(1, 1)
                        }

                        2 -> {
                            binding?.cropImageView?.setCustomRatio(4, 5)
                        }

                        3 -> {
                            binding?.cropImageView?.setCustomRatio(5, 4)
                        }

                        4 -> {
                            binding?.cropImageView?.setCustomRatio(3, 4)
                        }

                        5 -> {
                            binding?.cropImageView?.setCustomRatio(4, 3)
                        }

                        6 -> {
                            binding?.cropImageView?.setCustomRatio(3, 2)
                        }


                        else -> {}

                    }
                }
            })

        binding?.rvCrop?.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = cropFramesAdapter
        }

        binding?.flipHorizontalL?.setOnSingleClickListener {
            mActivity.changeIconTint(R.id.flipHorizontalImage,flipViewImg)
            mActivity.changeTextTint(R.id.flipHorizontalTv,flipViewTv)
            // Wait for any flip still running, then read the current bitmap on the main thread,
            // so each flip applies on top of the previous one.
            val previousFlip = rotateBitmap
            rotateBitmap = lifecycleScope.launch(Dispatchers.Main) {
                previousFlip?.join()
                val source = binding?.cropImageView?.imageBitmap
                // Only the flip itself runs on the IO dispatcher. The bitmap is read from the view
                // and written back on Main, and a null result leaves the current image in place.
                val bitmap = withContext(Dispatchers.IO) { Utils().flip(source,0) }
                bitmap?.let {
                    binding?.cropImageView?.imageBitmap = it
                }
            }
        }

        binding?.flipVerticalL?.setOnSingleClickListener {
            mActivity.changeIconTint(R.id.flipVerticalImage,flipViewImg)
            mActivity.changeTextTint(R.id.flipVerticalTv,flipViewTv)
            // Shares rotateBitmap with the horizontal flip, so mixed taps also queue. For example,
            // a horizontal tap followed by a vertical tap gives an image with both flips applied,
            // in tap order.
            val previousFlip = rotateBitmap
            rotateBitmap = lifecycleScope.launch(Dispatchers.Main) {
                previousFlip?.join()
                val source = binding?.cropImageView?.imageBitmap
                val bitmap = withContext(Dispatchers.IO) { Utils().flip(source,1) }
                bitmap?.let {
                    binding?.cropImageView?.imageBitmap = it
                }
            }
        }

        binding?.replace?.setOnSingleClickListener {
            mActivity.changeIconTint(R.id.replaceImage,flipViewImg)
            mActivity.changeTextTint(R.id.replaceTv,flipViewTv)
            // Asks the picker for one image of the collageEditorPicker type. The answer comes back
            // through resultLauncher, registered above.
            val intent = Intent(mActivity, ImagePicker::class.java)
            intent.putExtra("imageCountKey", 1)
            intent.putExtra("typePicker", "collageEditorPicker")
            resultLauncher?.launch(intent)
        }

        binding?.nextDone?.setOnSingleClickListener {
            // A null crop result does nothing, so the editor stays open and the view model keeps
            // its previous cropped bitmap.
            binding?.cropImageView?.getCroppedBitmap() { croppedBitmap ->
                croppedBitmap?.let {
                    dataViewModel.setCollageEditorCroppedBitmap(it)
                    callBackOfCollageEditor?.dismissEditView()
                }
            }
        }

        // Shows an interstitial ad unless Premium reports an active purchase. The editor is then
        // dismissed either way, and the edits are not saved to the view model.
        binding?.ivBack?.setOnSingleClickListener {
            activity?.let {
                Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", it.javaClass.simpleName)
                if (!Premium.hasActivePurchase()) {
                    PremiumHelper.getInstance().showInterstitialAd(it, null)
                }
            }
            callBackOfCollageEditor?.dismissEditView()
        }

        // Behaves the same as the back button: an ad for users without an active purchase, then
        // dismissal without saving.
        binding?.dismissView?.setOnSingleClickListener {
            activity?.let {
                Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", it.javaClass.simpleName)
                if (!Premium.hasActivePurchase()) {
                    PremiumHelper.getInstance().showInterstitialAd(it, null)
                }
            }
            callBackOfCollageEditor?.dismissEditView()
        }
    }


}
