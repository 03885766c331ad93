/*
 * Runs a text-sticker editor made of a text field, a horizontal strip of background frames and a
 * sticker canvas that holds one TextSticker. Background entries are parsed once from an asset JSON
 * into repository LiveData, and that LiveData feeds the adapter. Picking an entry calls
 * loadFileIntoGlide, which loads the frame, applies the entry's text box and colour, then requests
 * its font on a background HandlerThread before adding or replacing the sticker. Typing rewrites
 * the current sticker's text. Done stores the text in DataViewModel and passes text, frame, box,
 * type, face and colour to the activity through TextCallBack.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.TextBgAdapter
import com.elrodex.books.photo.frame.collage.databinding.FragmentTextBinding
import com.elrodex.books.photo.frame.collage.extensions.hideKeyboard
import com.elrodex.books.photo.frame.collage.interfaces.TextCallBack
import com.elrodex.books.photo.frame.collage.models.TextStickerModel
import com.elrodex.books.photo.frame.collage.repositries.EffectBodyRepository
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONArray

import util.setOnSingleClickListener

@AndroidEntryPoint
class TextFragment : Hilt_TextFragment() {
    /**
     * Null until onCreateView inflates the layout; every view access goes through ?. so calls made
     * before then do nothing.
     */
    var binding: FragmentTextBinding? = null
    /**
     * Scoped to the host activity, so the text, drawable, font and repository LiveData are shared
     * with the activity and any other fragment using the same ViewModel.
     */
    val dataViewModel: DataViewModel by activityViewModels()

    val TAG = "TextFragment"
    var stickerBodyAdapter: TextBgAdapter? = null
    var listOfSticker: List<TextStickerModel>? = null
    /**
     * Bound to a "fonts" HandlerThread on the first font request and reused for later ones;
     * onDestroy quits that thread.
     */
    var mHandler: Handler? = null

    lateinit var mActivity: Activity
    lateinit var mContext: FragmentActivity

    /**
     * Either "addSticker" or "updateSticker"; it decides whether the font callback adds a new
     * sticker to the canvas or replaces the current one.
     */
    var typeSticker: String = "updateSticker"
    /**
     * Set only inside the font callback, so Done cannot send a text update until a font request
     * has finished.
     */
    var finalTypeFace: Typeface? = null
    var finalTextColor: Int? = null
    var textSticker: TextSticker? = null

    /**
     * Static state shared by every instance: the text box offsets, the text and frame of the last
     * chosen background, and the activity that receives callbacks, which is cast to TextCallBack
     * before each use.
     */
    companion object {
        var textCallBack: AppCompatActivity? = null
        var top: Int = 0
        var left: Int = 0
        var right: Int = 0
        var bottom: Int = 0
        var finalText: String? = null
        var mStickerType: String? = null
        var finalDrawable: Drawable? = null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity; any other context fails here with
        // ClassCastException.
        mContext = context as FragmentActivity
        mActivity = context as Activity
        binding?.edText?.requestFocus()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        arguments?.getString("cat_name")
        // Sticker type that is passed on to TextCallBack.textUpdate; when it is absent, Done still
        // stores the text but sends no update.
        mStickerType = arguments?.getString("KEY_typeOFSticker")
        Log.d(TAG, "onCreateView: $mStickerType")
        binding = FragmentTextBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_text, null, false
            )
        )
        return binding?.root
    }


    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: $mStickerType")
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed. The literal placeholder arrives here when Done is pressed with an empty
        // field, because onTextChanged substitutes it for empty text.
        dataViewModel._textString.observe(viewLifecycleOwner) {
            Log.d(TAG, "onStart finalText : $finalText")
            // The placeholder means reset: clear the field, show the localized prompt as the hint
            // and reselect the first background.
            if (it == "Enter your text here") {
                binding?.edText?.setText("")
                finalText = getString(R.string.enter_your_text_here)
                binding?.edText?.hint = finalText
                listOfSticker?.get(0)?.let { headerResponse ->
                    loadFileIntoGlide(headerResponse)
                    // Moves the highlight, for example from row 3 to row 0, by redrawing both the
                    // old row and the new row.
                    stickerBodyAdapter?.run {
                        val previousSelectedPosition = selectedPosition
                        selectedPosition = 0
                        notifyItemChanged(previousSelectedPosition)
                        notifyItemChanged(selectedPosition)
                    }
                }
            } else {
                finalText = it
                binding?.edText?.setText(it)
                // Only when the canvas currently holds a TextSticker and a drawable has been
                // posted does this push the stored text and frame onto it and resize the text.
                dataViewModel._textDrawable.observe(viewLifecycleOwner) { drawable ->
                    if (binding?.stickerView?.currentSticker != null && binding?.stickerView?.currentSticker is TextSticker && drawable != null) {
                        binding?.edText?.requestFocus()
                        finalDrawable = drawable
                        textSticker = (binding?.stickerView?.currentSticker as TextSticker)
                        textSticker?.text = finalText
                        textSticker?.setDrawable(drawable)
                        textSticker?.resizeText()
                        binding?.stickerView?.replace(textSticker)
                        stickerBodyAdapter?.run {
                            val previousSelectedPosition = selectedPosition
                            // -1 leaves no row highlighted, because the frame now comes from the
                            // ViewModel rather than from the strip.
                            selectedPosition = -1
                            notifyItemChanged(previousSelectedPosition)
                            notifyItemChanged(selectedPosition)
                        }
                    }
                }
            }

            Log.d(TAG, "onStart observe : $it")
        }
    }

    override fun onDestroy() {
        // Stops the font thread once the messages already due have run, so the thread does not
        // outlive the fragment.
        mHandler?.looper?.quitSafely()
        mHandler = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated: $mStickerType")
        binding?.edText?.requestFocus()
        stickerBodyAdapter =
            TextBgAdapter(mContext) { model ->
                loadFileIntoGlide(model)
            }
        binding?.frameItemsRecycler?.apply {
            // A one-row grid laid out horizontally gives a single scrolling strip of backgrounds.
            layoutManager = GridLayoutManager(this@TextFragment.context, 1, GridLayoutManager.HORIZONTAL, false)
            adapter = stickerBodyAdapter
            setNestedScrollingEnabled(true)
        }

        // Load the text backgrounds from the assets when none are loaded yet
        val effectBodyRepository = dataViewModel.effectBodyRepository
        val list = ArrayList<TextStickerModel>()
        val textStickerList = effectBodyRepository.textStickerList
        // The repository list outlives the fragment's view, so the asset is parsed only while the
        // list is still null or empty.
        if (textStickerList.value.isNullOrEmpty()) {
            effectBodyRepository.context?.let { repositoryContext ->
                val jsonArray = JSONArray(
                    EffectBodyRepository.provideJson(repositoryContext, "stickers/text_bg/text_bg.json")
                )
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    jsonObject.getString("id")
                    val fontFamily = jsonObject.getString("font_family")
                    val textColor = jsonObject.getString("text_color")
                    val left = jsonObject.getString("left")
                    val top = jsonObject.getString("top")
                    val right = jsonObject.getString("right")
                    val bottom = jsonObject.getString("bottom")
                    jsonObject.getString("title")
                    val cover = jsonObject.getString("cover")
                    val file = jsonObject.getString("file")
                    jsonObject.getString("access")
                    jsonObject.getString("orientation")
                    jsonObject.getString("tag_title")
                    jsonObject.getString("tag_img")
                    jsonObject.getString("state")
                    // The asset stores the box offsets as strings; Integer.valueOf turns "24" into
                    // 24 and throws NumberFormatException for non-numeric text.
                    list.add(
                        TextStickerModel(
                            cover,
                            file,
                            fontFamily,
                            textColor,
                            Integer.valueOf(left),
                            Integer.valueOf(top),
                            Integer.valueOf(right),
                            Integer.valueOf(bottom)
                        )
                    )
                    // postValue delivers on the main thread later, so when called here on the main
                    // thread the observer below runs after this loop has filled the list.
                    textStickerList.postValue(list)
                }
            }
        }
        // Copies each new list into the adapter while locking its backing list, resets the
        // highlight to the first row and loads that row's background.
        textStickerList.observe(
            viewLifecycleOwner
        ) {
            listOfSticker = it
            stickerBodyAdapter?.run {
                synchronized(headerResponses) {
                    headerResponses.clear()
                    headerResponses.addAll(it)
                    selectedPosition = 0
                    notifyDataSetChanged()
                }
            }
            loadFileIntoGlide(it[0])
        }
        binding?.edText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Edits reach the canvas only when its current sticker is a TextSticker; otherwise
            // finalText keeps its earlier value.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged: $finalText")
                if (binding?.stickerView?.currentSticker != null && binding?.stickerView?.currentSticker is TextSticker) {
                    finalText = text?.toString() ?: ""
                    textSticker = (binding?.stickerView?.currentSticker as TextSticker)
                    // An empty field puts the placeholder on the sticker so its text is never
                    // empty; the same placeholder later tells the onStart observer to reset.
                    if (finalText == "") {
                        finalText = "Enter your text here"
                    }
                    textSticker?.text = finalText
                    textSticker?.resizeText()
                    binding?.stickerView?.replace(textSticker)
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        binding?.cross?.setOnSingleClickListener {
            // When textCallBack is null, closing only hides the keyboard.
            if (textCallBack != null) {
                (textCallBack as TextCallBack).dismissView()
            }
            binding?.edText?.hideKeyboard(mActivity)
        }
        binding?.done?.setOnSingleClickListener {
            // TextUtils.isEmpty treats both null and "" as empty; in that case an error is shown
            // on the field and nothing is sent.
            if (TextUtils.isEmpty(finalText)) {
                binding?.edText?.error = getString(R.string.typing_something_must)
            } else {
                finalText?.let {
                    dataViewModel.setTextString(it)
                }
                // All three must be set. finalTypeFace and finalTextColor come from
                // loadFileIntoGlide, so pressing Done before the first background and its font
                // have loaded stores the text but sends no update.
                if (mStickerType != null && finalTypeFace != null && finalTextColor != null) {
                    if (textCallBack != null) {
                        (textCallBack as TextCallBack).textUpdate(
                            finalText,
                            finalDrawable,
                            left,
                            top,
                            right,
                            bottom,
                            mStickerType!!,
                            finalTypeFace!!,
                            finalTextColor!!
                        )
                    }
                }
                binding?.edText?.hideKeyboard(mActivity)
            }
        }
        binding?.views?.setOnSingleClickListener {

        }
        binding?.mainBitmap?.setOnSingleClickListener {
            binding?.edText?.requestFocus()
            // Tapping the image focuses the field and asks the input method to show its keyboard,
            // then redraws the image and the canvas.
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding?.edText, InputMethodManager.SHOW_IMPLICIT)
            binding?.mainBitmap?.invalidate()
            binding?.stickerView?.invalidate()

        }
    }

    /**
     * Fetches a background's frame image asynchronously, configures the text sticker from the
     * model, then requests its font; the sticker reaches the canvas only in the font callback.
     * Does nothing once the activity is destroyed.
     */
    fun loadFileIntoGlide(model: TextStickerModel) {
        if (!mActivity.isDestroyed) {
            Glide.with(this).load(model.file)
                .into(object : CustomTarget<Drawable?>() {

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        // Copies the box offsets into the companion fields, which Done later
                        // passes to textUpdate.
                        left = model.left
                        top = model.top
                        right = model.right
                        bottom = model.bottom

                        // Keeps text that was already typed; only a null text falls back to the
                        // localized prompt.
                        finalText = finalText ?: getString(R.string.enter_your_text_here)
                        // Color.parseColor accepts forms such as "#FF0000" and throws
                        // IllegalArgumentException for anything it cannot parse.
                        finalTextColor = Color.parseColor(model.textColor)
                        finalDrawable = resource
                        binding?.stickerView?.apply {
                            isLocked = true
                            invalidate()
                        }
                        // With no current sticker, a fresh one is built and flagged for adding;
                        // otherwise the existing textSticker field is updated in place.
                        if (binding?.stickerView?.currentSticker == null) {
                            typeSticker = "addSticker"
                            textSticker = TextSticker(mActivity)
                        }
                        textSticker?.textReactLeft = left
                        textSticker?.textReactTop = top
                        textSticker?.textReactRight = right
                        textSticker?.textReactBottom = bottom

                        textSticker?.text = finalText
                        textSticker?.setTextColor(finalTextColor!!)
                        textSticker?.setDrawable(resource)
                        val fontFamily = model.fontFamily
                        // A missing model font falls back to "Kanit", both for the ViewModel's
                        // current font and for the font request.
                        dataViewModel._currentFont.postValue(fontFamily ?: "Kanit")
                        // Asks the Google Play services font provider for the family by name; the
                        // empty list supplies no certificate hashes.
                        val request = FontRequest(
                            "com.google.android.gms.fonts", "com.google.android.gms", fontFamily ?: "Kanit", emptyList()
                        )
                        val callback = object : FontsContractCompat.FontRequestCallback() {
                            override fun onTypefaceRetrieved(typeface: Typeface?) {
                                Log.d(
                                    TAG,
                                    "onTypefaceRetrieved: ${Looper.getMainLooper().isCurrentThread}"
                                )
                                finalTypeFace = typeface
                                textSticker?.setTypeface(typeface)
                                binding?.edText?.requestFocus()
                                // Adds the new sticker once, then switches to update mode so later
                                // background choices replace it instead of stacking new stickers.
                                if (typeSticker == "addSticker") {
                                    textSticker?.let {
                                        binding?.stickerView?.addSticker(
                                            it, Sticker.Position.TOP
                                        )
                                    }
                                    typeSticker = "updateSticker"
                                } else if (typeSticker == "updateSticker") {
                                    if (binding?.stickerView?.currentSticker != null) {
                                        if (binding?.stickerView?.currentSticker is TextSticker) {
                                            textSticker =
                                                (binding?.stickerView?.currentSticker as TextSticker)
                                            binding?.stickerView?.replace(textSticker)
                                        }
                                    }
                                }
                                textSticker?.resizeText()
                            }

                            // With no font provider the default face is used, so Done can still send the text.
                            override fun onTypefaceRequestFailed(reason: Int) {
                                onTypefaceRetrieved(Typeface.DEFAULT)
                            }
                        }
                        // At most one font thread is started per fragment, and it is kept until
                        // onDestroy quits it.
                        if (mHandler == null) {
                            val handlerThread = HandlerThread("fonts")
                            handlerThread.start()
                            mHandler = Handler(handlerThread.looper)
                        }

                        mHandler?.let {
                            FontsContractCompat.requestFont(
                                mContext,
                                request,
                                callback,
                                it
                            )
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

        }
    }
}
