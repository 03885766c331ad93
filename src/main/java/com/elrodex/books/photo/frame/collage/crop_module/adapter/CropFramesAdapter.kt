/*
 * Offers seven fixed crop ratios, each shown as a label from frameList with an icon from
 * frameImage at the same index. The selection starts at the free-form entry. A tap records the
 * row, reports its index to CropFrameListener and redraws all rows so the tint moves. The listener
 * receives only the position, so callers must map it back to a ratio using this order.
 */
package com.elrodex.books.photo.frame.collage.crop_module.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import util.setOnSingleClickListener

class CropFramesAdapter(private val mContext: Context, private val cropFrameListener: CropFrameListener) :
    RecyclerView.Adapter<CropFramesAdapter.ViewHolder>() {
    /**
     * The first label is a localized string and the rest are literal width:height ratios.
     * getItemCount uses only this array while binding also indexes frameImage, so both arrays must
     * stay the same length and in the same order.
     */
    private val frameList: Array<String> = arrayOf(
        mContext.getString(R.string.free),
        "1:1",
        "4:5",
        "5:4",
        "3:4",
        "4:3",
        "3:2"
    )
    /**
     * 0 is the free-form entry.
     */
    private var selectedindex = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageName = frameList[position]
        holder.item_resize.text=imageName
        // frameImage is declared below but is a property set during construction, so it is filled
        // before any bind.
        val imageId = frameImage[position]
        holder.imageResize.setImageResource(imageId)
        // The text and icon are tinted in both branches because a recycled holder keeps the colors
        // of the row it last showed.
        if (selectedindex == position){
            holder.item_resize.setTextColor(ContextCompat.getColor(mContext,R.color.appDark))
            holder.imageResize.setColorFilter(ContextCompat.getColor(mContext,R.color.appDark))
        }else {
            holder.item_resize.setTextColor(ContextCompat.getColor(mContext,R.color.black))
            holder.imageResize.setColorFilter(ContextCompat.getColor(mContext,R.color.black))
        }
        holder.ll_resize.setOnSingleClickListener {
            // For example, tapping "4:5" sets selectedindex to 2 and passes 2 to the listener
            // before every row is rebound.
            selectedindex = position
            cropFrameListener.onItemClick(position)
            notifyDataSetChanged()
        }
    }

    private val frameImage = arrayOf(
        R.drawable.free_crop,
        R.drawable._1_1,
        R.drawable._4_5,
        R.drawable._5_4,
        R.drawable._3_4,
        R.drawable._4_3,
        R.drawable._3_2,

        )


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_resize: TextView = itemView.findViewById(R.id.bottomText)
        val imageResize: ImageView = itemView.findViewById(R.id.bottomIcon)
        val ll_resize: ConstraintLayout = itemView.findViewById(R.id.ll_resize)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_crop_frame, parent, false)
        val holder = ViewHolder(view)
        return holder
    }

    override fun getItemCount(): Int {
        return frameList.size
    }

    /**
     * Receives the tapped row's index into frameList, not the ratio itself.
     */
    interface CropFrameListener {
        fun onItemClick(position: Int)
    }
}
