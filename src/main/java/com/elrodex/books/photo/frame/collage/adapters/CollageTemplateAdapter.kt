/*
 * RecyclerView adapter that shows one icon per drawable resource ID in myList and marks a single
 * selected item. Binding shows the selection mark only on the row matching mySelectedPosition. A
 * click moves that index, rebinds the old and new rows, then reports the clicked position through
 * callback.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.databinding.RecyclerViewItemBinding
import util.hide
import util.setOnSingleClickListener
import util.show

class CollageTemplateAdapter(val callback: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first item shows as selected before any click.
     */
    private var mySelectedPosition: Int = 0
    var myList: IntArray? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RVViewHolder(
            RecyclerViewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as RVViewHolder).binding
        if (mySelectedPosition == position) {
            binding.ivPhotoSelect.show()
        } else {
            binding.ivPhotoSelect.hide()
        }
        myList?.let {
            binding.imageViewCollageIcon.setImageResource(it[position])
        }
        // With row 1 selected, clicking row 3 stores 3, rebinds only rows 1 and 3 so the mark
        // moves, then calls callback(3).
        binding.rootView.setOnSingleClickListener {
            val previousIndex = mySelectedPosition
            mySelectedPosition = position
            notifyItemChanged(previousIndex)
            notifyItemChanged(mySelectedPosition)
            callback(position)
        }


    }

    override fun getItemCount(): Int {
        // A null list gives an empty adapter, so no row is bound until myList is set.
        return myList?.size ?: 0
    }
    @SuppressLint("NotifyDataSetChanged")
    inner class RVViewHolder(val binding: RecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
    }
}
