/*
 * Lets the user pick a text colour and opacity, and relays each change to the shared colorCallBack
 * listener. Palette taps reach updateTextColor through ColorAdapter, and the seek bar sends
 * opacity. A colour picker panel previews colours live; Done keeps the preview and Cancel resends
 * the committed colour. currentBackgroundColor holds the committed colour that Cancel and a
 * reopened picker fall back to.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.ColorAdapter
import com.elrodex.books.photo.frame.collage.databinding.TextColorFragmentBinding
import com.elrodex.books.photo.frame.collage.interfaces.ColorClickListener
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.setOnSingleClickListener

class TextColorFragment : Fragment(), ColorClickListener {
    var binding: TextColorFragmentBinding? = null
    private var colorAdapter: ColorAdapter? = null
    private lateinit var mActivity: Activity
    var selectedEffectIntensity = 0
    private var mLastClickTime: Long = 0
    private var currentBackgroundColor = Color.BLACK


    /**
     * Shared by every instance through the companion; all colour and opacity changes go here, and
     * while it is null the safe calls drop them.
     */
    companion object {
        var colorCallBack: ColorClickListener? = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context is not an Activity; mActivity must be set here
        // because onViewCreated uses it for the adapter and the layout manager.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TextColorFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        colorAdapter = ColorAdapter(mActivity, this@TextColorFragment)
        binding?.textColorRV?.apply {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = colorAdapter
            isNestedScrollingEnabled = true
        }
        Log.d("TAG0000", "buildSeekBar: ${binding?.filterSeekbar?.progress}")
        // Restores the slider from the value kept in Constants, so its position carries over to
        // the next instance of this fragment.
        binding?.filterSeekbar?.setProgress(Constants.fontColorIntensity)
        binding?.filterSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                Constants.fontColorIntensity = seekParams.progressFloat
                // Shifts progress up by 155, so progress 0 sends 155 and progress 100 sends 255.
                selectedEffectIntensity = seekParams.progress + 155
                if (SystemClock.elapsedRealtime() - mLastClickTime >= 700) {
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
                colorCallBack?.updateTextColorOpacity(selectedEffectIntensity)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }

        })
        // Holds the latest picker colour until Done commits it. It starts at the committed colour.
        var mColor = currentBackgroundColor
        binding?.apply {
            pickColor.setOnSingleClickListener(false) {
                // Reopening the picker drops any uncommitted preview by resetting mColor to the
                // committed colour.
                mColor = currentBackgroundColor
                colorView.visibility = View.VISIBLE
            }
            colorPickerView.addOnColorChangedListener { color ->
                mColor = color
                // Previews live: each picker change reaches the listener before Done or Cancel is
                // pressed.
                colorCallBack?.updateTextColor(color)
            }

            done.setOnSingleClickListener(false) {
                currentBackgroundColor = mColor
                colorCallBack?.updateTextColor(mColor)
                binding?.colorView?.visibility = View.GONE
            }

            cancelButton.setOnSingleClickListener(false) {
                // Undoes the preview by resending the committed colour; mColor stays as it is
                // until the picker is reopened.
                colorCallBack?.updateTextColor(currentBackgroundColor)
                binding?.colorView?.visibility = View.GONE
            }
        }
    }

    override fun updateTextColor(color: Int) {
        // Palette taps from ColorAdapter commit at once, so that colour also becomes the one
        // Cancel returns to.
        currentBackgroundColor = color
        colorCallBack?.updateTextColor(color)
    }

    override fun updateTextColorOpacity(opacity: Int) {
        colorCallBack?.updateTextColorOpacity(opacity)
    }
}
