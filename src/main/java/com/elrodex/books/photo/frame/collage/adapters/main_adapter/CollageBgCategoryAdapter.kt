/*
 * Shows the strip of background categories on the collage background screen and turns a tap into
 * loading that category's patterns. Each row binds a title, a highlight colour and either a plain
 * appDark swatch or a cover image. A tap first checks the fragment's own selectedPosition. Only
 * when that changes does the adapter store the chosen header on the fragment and then either hand
 * over the view model's offline pattern list or request patterns by id and forward the result. The
 * row highlight is tracked separately, in the companion selectedPosition.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.CollageBgFragment
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse
import util.setOnSingleClickListener
import util.showGlideFilter

class CollageBgCategoryAdapter(
    val context: FragmentActivity,
    private val headerCallBack: CollageBgFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One layout serves every row, so onCreateViewHolder ignores viewType.
     */
    private val itemViewType = R.layout.content_color_pattern_cateogory_item

    /**
     * Filled by the caller. getItemCount and every bind index into it, so changes to it need a
     * matching notify call before rows redraw.
     */
    @JvmField
    val headerResponses = ArrayList<EffectHeaderResponse>()

    /**
     * Held in the companion, so one highlighted index is shared by every instance of this adapter
     * and keeps its value when a new adapter is created. It starts at 0, so the first row shows as
     * highlighted before any tap.
     */
    companion object {
        @JvmField
        var selectedPosition = 0
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val packProgress: ProgressBar = view.findViewById(R.id.packProgress)
        val packImage: ImageFilterView = view.findViewById(R.id.framePackImage)
        val tagImage: ImageView = view.findViewById(R.id.tagImage)
        val titleTv: TextView = view.findViewById(R.id.titleTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(itemViewType, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val headerViewHolder = holder as HeaderViewHolder

        if (selectedPosition == position) {
            headerViewHolder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.appDark))
        } else {
            headerViewHolder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.app_gray_color))
        }

        // A null title leaves whatever text the recycled view showed last.
        headerResponses[position].title?.let {
            headerViewHolder.titleTv.text = it
        }

        // Rows whose actionbar is color_collage get a plain appDark background and no cover load.
        // Other rows load their cover through showGlideFilter, and only when a cover is present.
        if (headerResponses[position].actionbar == "color_collage") {
            headerViewHolder.packProgress.visibility = View.GONE
            headerViewHolder.packImage.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.appDark
                )
            )
        } else {
            headerResponses[position].cover?.let {
                showGlideFilter(headerViewHolder.packImage, it)
            }
        }

        headerViewHolder.itemView.setOnSingleClickListener {
            // Load the tapped category's patterns only when the fragment's selection changes
            if (headerCallBack.selectedPosition != position) {
                headerCallBack.selectedPosition = position
                Log.e("childCallBack", "childCallBack: " + headerResponses.size + "   ,,,    " + position)
                // Checks the index against an empty or shrunk list before reading the header.
                if (headerResponses.size > 0 && position > -1 && headerResponses.size > position) {
                    val response = headerResponses[position]
                    headerCallBack.selectEffectCategory = response
                    val state = response.state
                    // A state containing Offline is served from a copy of the view model's offline
                    // pattern list, which goes to the fragment's static initPackViewHolderData.
                    // Any other state needs a non-null id to request patterns, and each observed
                    // result is passed to onColorPatternBodyResult.
                    if (state != null && state.contains("Offline")) {
                        val offlineList = ArrayList(headerCallBack.dataViewModel.offlineColorPatternBodyResponse)
                        CollageBgFragment.initPackViewHolderData(offlineList)
                    } else {
                        response.id?.let { id ->
                            headerCallBack.dataViewModel.callColorPatternBodyAPI(id)
                                .observe(headerCallBack) { result ->
                                    headerCallBack.onColorPatternBodyResult(result)
                                }
                        }
                    }
                }
            }
            // The highlight moves on every tap, even a repeat. Tapping row 5 while row 2 is
            // highlighted rebinds row 2 in app_gray_color and row 5 in appDark.
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return headerResponses.size
    }
}
