/*
 * Shows a list of image items with a selection mark, using a copy of the items passed to
 * setPackData. onCreateViewHolder inflates each row and binds its two image views.
 * onBindViewHolder syncs the selected flag between the shown item and its match in
 * selectedDataList, loads the picture, and forwards taps and long presses to the listener.
 * Selection flags are written onto the model objects themselves, so the caller's items and
 * selected entries change as rows are bound.
 */
package com.elrodex.books.photo.frame.collage.image_picker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView

import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.ImageModel

import java.util.ArrayList

import util.setOnSingleClickListener
import util.showGlideFilter

class LoadImageNewAdapter(
    private val selectedDataList: ArrayList<ImageModel>,
    private val context: AppCompatActivity?,
    private val listener: OnClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemViewType: Int = R.layout.item_puzzle_selector_easy_photos

    /**
     * Rows come only from this copy, so later changes to the caller's list show only after
     * setPackData runs again.
     */
    private val packResponses = ArrayList<ImageModel>()

    override fun getItemCount(): Int {
        return packResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val packs = holder as PacksViewHolder
        val ivPhotoSelect = packs.ivPhotoSelect
        val imageModel = packResponses[position]

        try {
            // last throws when no selected entry has this path; the catch then hides the mark. For
            // example, with selected paths a and b, item c takes the catch branch.
            val foundSelectedModel =
                selectedDataList.last { imageModel.imagePath == it.imagePath }

            // If either flag is true, both become true; binding never sets a flag back to false.
            if (!imageModel.isSelected && !foundSelectedModel.isSelected) {
                ivPhotoSelect.visibility = View.GONE
            } else {
                imageModel.isSelected = true
                foundSelectedModel.isSelected = true
                ivPhotoSelect.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            ivPhotoSelect.visibility = View.GONE
        }



        // The literal path "Camera" marks an item that shows a fixed drawable instead of loading a
        // file.
        if (imageModel.imagePath == "Camera") {
            packs.ivAlbumCover.setImageResource(R.drawable.camera_icon_bg)
        } else {
            packs.ivAlbumCover.showGlideFilter(imageModel.imagePath)
        }

        holder.itemView.setOnLongClickListener {
            listener?.onLongSelect(imageModel)
            true
        }
        holder.itemView.setOnSingleClickListener(true) {
            // The listener gets the position as it was when this row was bound.
            listener?.onSelect(position, imageModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(itemViewType, parent, false)
        val packsViewHolder = PacksViewHolder(inflate)
        packsViewHolder.ivAlbumCover = inflate.findViewById(R.id.iv_photo)
        packsViewHolder.ivPhotoSelect = inflate.findViewById(R.id.iv_photo_select)
        val packProgress = inflate.findViewById<ProgressBar>(R.id.packProgress)

        return packsViewHolder
    }

    interface OnClickListener {
        fun onSelect(position: Int, imageModel: ImageModel)
        fun onLongSelect(imageModel: ImageModel)
    }

    inner class PacksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivAlbumCover: ImageFilterView
        lateinit var ivPhotoSelect: ImageFilterView
    }

    fun setPackData(packResponses: List<ImageModel>) {
        synchronized(packResponses) {
            this.packResponses.clear()
            this.packResponses.addAll(packResponses)
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }
    }
}
