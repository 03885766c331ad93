/*
 * Shows the font names from the Curly string array in a four-column grid and keeps the highlighted
 * cell matched to the font held in the shared activity view model. A tap reaches updateFont, which
 * posts the name to the view model and forwards it to the companion's activity; the onStart
 * observer then moves the highlight.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.adapters.main_adapter.FontAdapter
import com.elrodex.books.photo.frame.collage.databinding.NewFontFragmentBinding
import com.elrodex.books.photo.frame.collage.interfaces.FontCallBack
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel

class FontFragment : Hilt_FontFragment(), FontCallBack {
    companion object {
        /**
         * Cast to FontCallBack on each pick, so the stored activity must implement that interface
         * or the cast throws.
         */
        var fontCallBack: AppCompatActivity? = null
    }

    private val dataViewModel: DataViewModel by activityViewModels()

    private var binding: NewFontFragmentBinding? = null
    private lateinit var mActivity: Activity
    private var fontAdapter: FontAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NewFontFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dataViewModel._currentFont.observe(viewLifecycleOwner) {
            val fonts = mActivity.resources.getStringArray(R.array.Curly)
            var counter = 0
            for (str in fonts) {
                // counter rises before the compare, so a match on the third entry gives counter 3
                // and selectedPosition 2. The loop does not break, so with duplicate names the
                // last match wins, and no match changes nothing.
                counter++
                if (str == it) {
                    fontAdapter?.let { currentAdapter ->
                        val previousValue = currentAdapter.selectedPosition
                        currentAdapter.selectedPosition = counter - 1
                        // Redraws just the old and new cells, which clears the old highlight.
                        currentAdapter.notifyItemChanged(previousValue)
                        currentAdapter.notifyItemChanged(currentAdapter.selectedPosition)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fontAdapter = FontAdapter(mActivity, this)
        binding?.fontRecyclerView?.apply {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = fontAdapter
            isNestedScrollingEnabled = false
        }
        val displayFonts = mActivity.resources.getStringArray(R.array.Curly)
        fontAdapter?.fontResponses?.apply {
            // Refilled in array order so adapter positions match the index found in onStart.
            synchronized(this) {
                clear()
                addAll(displayFonts)
                fontAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun updateFont(typeface: Typeface?, familyName: String) {
        // postValue delivers later on the main thread, so the highlight moves after this call
        // returns.
        dataViewModel._currentFont.postValue(familyName)
        fontCallBack?.let { (it as FontCallBack).updateFont(typeface, familyName) }
    }
}
