/*
 * Supplies pages to an auto image slider. Each page shows the slide's cover through showGlide when
 * there is one; otherwise it shows sliderImage, loaded with Glide and fit-centered. Slides sit in
 * a private list that is only replaced as a whole through updateData, which then refreshes the
 * slider.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.SlideModel
import util.setOnSingleClickListener
import util.showGlide

class SliderAdapterExample(private val context: Context) : SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {

    /**
     * getCount and onBindViewHolder read this list, and updateData is the only place that writes
     * it.
     */
    private val mSliderItems: ArrayList<SlideModel> = ArrayList<SlideModel>()

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Inflated with a null parent, so the item root's layout params are not resolved against
        // the slider.
        val inflate: View  =
            LayoutInflater.from(parent.context)
              .inflate(R.layout.image_slider_layout_item, null)
       return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

        val sliderItem: SlideModel = mSliderItems[position]

        // A cover that is null or empty falls back to sliderImage.
        if(!sliderItem.cover.isNullOrEmpty()){
            sliderItem.cover?.let { viewHolder.imageViewBackground.showGlide(it) }
        }
        else{
            Glide.with(viewHolder.itemView)
                .load(sliderItem.sliderImage)
                .fitCenter()
                .into(viewHolder.imageViewBackground)
        }
        viewHolder.itemView.setOnSingleClickListener {

        }
    }

    override fun getCount(): Int {
        return mSliderItems.size
    }

    /**
     * clear followed by addAll copies the given elements into the adapter's own list, so later
     * changes to the caller's list are not seen. The lock is the list object itself.
     */
    fun updateData(updatedList: List<SlideModel>) {
        synchronized(mSliderItems) {
            mSliderItems.clear()
            mSliderItems.addAll(updatedList)
            notifyDataSetChanged()

        }
    }

    inner class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        val imageViewBackground: ImageView=itemView.findViewById(R.id.iv_auto_image_slider)
        val mItemView: View = itemView
    }

}
