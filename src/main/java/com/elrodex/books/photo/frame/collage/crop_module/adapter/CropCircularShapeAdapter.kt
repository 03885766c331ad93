/*
 * Draws one row per ImageModel and sets only the background of each row's image view: appDark for
 * the row at selectedIndex, white for all others. The adapter has no click handling and binds no
 * image from the model. Selection therefore changes only from outside, by assigning selectedIndex
 * and notifying the adapter.
 */
package com.elrodex.books.photo.frame.collage.crop_module.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.models.ImageModel

class CropCircularShapeAdapter(private val mContext: Context, private val frameList: ArrayList<ImageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row with the appDark background; CollageCropping moves it as photos are cropped.
     */
    var selectedIndex = 0
    override fun getItemCount(): Int {
        return frameList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frames = holder as ViewHolder
        // Logs the list size, the selection and the position on every bind.
        Log.d("TAG0000", frameList.size.toString()+"     onBindViewHolder: "+selectedIndex+"    ,,      "+position)
        if (selectedIndex == position) {
            frames.imgView.setBackgroundColor(mContext.resources.getColor(R.color.appDark))
        } else {

            frames.imgView.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_crop_circular, parent, false)
        val holder = ViewHolder(view)
        // imgView is lateinit and is assigned here right after the holder is built. Binding reads
        // it, and this method is the only place holders are created.
        holder.imgView = view.findViewById(R.id.imgView)
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var imgView: ImageView

    }
}
