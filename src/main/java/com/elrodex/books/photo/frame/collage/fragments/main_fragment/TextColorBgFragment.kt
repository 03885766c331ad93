/*
 * Lets the user set the text background colour and its opacity, passing each change to the
 * listener held in the companion. Swatches commit a colour at once through updateTextColor. The
 * picker panel previews colours live but commits only on done and reverts on cancel. The seek bar
 * turns its progress into an opacity value and saves its position in Constants, so the bar reopens
 * at the same place.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.ColorAdapter
import com.elrodex.books.photo.frame.collage.databinding.TextColorFragmentBinding
import com.elrodex.books.photo.frame.collage.interfaces.ColorClickListener
import com.elrodex.books.photo.frame.collage.interfaces.TextBgColorListener
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.setOnSingleClickListener

class TextColorBgFragment : Fragment(), ColorClickListener {
    companion object {
        /**
         * Shared by every instance; each colour or opacity change is dropped while it is null.
         */
        var colorCallBack: TextBgColorListener? = null
    }

    private lateinit var mActivity: Activity
    private var colorAdapter: ColorAdapter? = null
    private var selectedEffectIntensity: Int = 0
    private var mLastClickTime: Long = 0
    /**
     * Committed colour, starting at opaque black in ARGB; cancel restores it.
     */
    private var currentBackgroundColor: Int = -0x1000000

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    private var binding: TextColorFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TextColorFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        colorAdapter = ColorAdapter(mActivity, this)
        binding?.textColorRV?.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            adapter = colorAdapter
            isNestedScrollingEnabled = true
        }
        // Restores the position that onSeeking saved the last time the bar moved.
        binding?.filterSeekbar?.setProgress(Constants.fontBgColorIntensity)
        binding?.filterSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                Constants.fontBgColorIntensity = seekParams.progressFloat
                // Opacity sent is 155 plus progress, so a progress of 50 sends 205.
                var newValue = 155
                newValue += seekParams.progress
                selectedEffectIntensity = newValue
                if (SystemClock.elapsedRealtime() - mLastClickTime >= 700) {
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
                colorCallBack?.updateTextBgColorOpacity(selectedEffectIntensity)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })
        // Holds the live picker colour. It starts from the committed colour each time the picker opens.
        var catchColor: Int = currentBackgroundColor
        binding?.pickColor?.setOnSingleClickListener {
            catchColor = currentBackgroundColor
            binding?.colorView?.visibility = View.VISIBLE
        }
        binding?.colorPickerView?.addOnColorChangedListener {
            // Previews each picked colour at once, while currentBackgroundColor stays unchanged
            // until done.
            catchColor = it
            colorCallBack?.updateTextBgColor(it)
        }
        binding?.done?.setOnSingleClickListener {
            // Only here does a picker colour become the committed one.
            currentBackgroundColor = catchColor
            colorCallBack?.updateTextBgColor(catchColor)
            binding?.colorView?.visibility = View.GONE
        }
        binding?.cancelButton?.setOnSingleClickListener {
            // Resends the committed colour to undo the live previews.
            colorCallBack?.updateTextBgColor(currentBackgroundColor)
            binding?.colorView?.visibility = View.GONE
        }
    }

    override fun updateTextColor(color: Int) {
        // A swatch tap commits straight away, so a later cancel in the picker falls back to this
        // colour.
        currentBackgroundColor = color
        colorCallBack?.updateTextBgColor(color)
    }

    override fun updateTextColorOpacity(opacity: Int) {
    }
}
