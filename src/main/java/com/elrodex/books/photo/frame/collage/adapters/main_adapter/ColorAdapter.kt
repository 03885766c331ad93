/*
 * Lists colour swatches read from the sticker_color string array and reports the tapped swatch as
 * a colour int to ColorClickListener.updateTextColor. A check mark shows on the swatch at
 * selectedindex. That index starts at 0, so the first swatch appears chosen before any tap. Each
 * tap updates the index, parses the colour string and redraws the whole list.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.interfaces.ColorClickListener
import util.setOnSingleClickListener

class ColorAdapter(
    private val mContext: Context,
    listener: ColorClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedindex = 0
    private val colorClickListener: ColorClickListener
    val color_sticker: Array<String>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_color, parent, false)
        val colorHolder =
            ColorHolder(view)
        colorHolder.img_color = view.findViewById(R.id.img_color)
        colorHolder.ivPhotoSelect = view.findViewById(R.id.iv_photo_select)
        return colorHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ColorHolder
        if(color_sticker != null){
            Log.d("onBindViewHolderOfColor", "onBindViewHolder: "+color_sticker!![position])
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. A string it cannot
            // parse throws IllegalArgumentException during binding.
            holder.img_color.setBackgroundColor(Color.parseColor(color_sticker!![position]))
        }
        if (selectedindex == position) {
            holder.ivPhotoSelect.visibility = View.VISIBLE
        } else {
            holder.ivPhotoSelect.visibility = View.GONE
        }
        holder.img_color.setOnSingleClickListener {
            selectedindex = position
            if (color_sticker != null) {
                // For example, #FF0000 becomes the int 0xFFFF0000, with full alpha, before it
                // reaches the listener.
                val color = Color.parseColor(color_sticker!![position])
                colorClickListener.updateTextColor(color)
            }
            // A full redraw hides the old check mark without tracking the previous index.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (color_sticker == null) 0 else color_sticker!!.size
    }

    internal class ColorHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Both are assigned in onCreateViewHolder right after construction. Reading them before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var img_color: View
        lateinit var ivPhotoSelect: ImageView
    }

    /**
     * The array is loaded once per adapter here, so the swatch count stays fixed for the adapter's
     * lifetime.
     */
    init {
        colorClickListener = listener
        color_sticker = mContext.resources.getStringArray(R.array.sticker_color)

    }
}
