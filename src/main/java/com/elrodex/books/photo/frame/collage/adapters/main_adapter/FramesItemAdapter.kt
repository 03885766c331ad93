/*
 * Lists frame thumbnails in whatever row layout the caller gives. setPackData accepts a list of
 * any type and keeps only its Item entries. On bind, the lock badge depends on purchase state and
 * the item's tag_title, and a tap reports the item to FrameItemClick together with its thumbnail
 * view.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.handlers.FrameItemClick
import com.elrodex.books.photo.frame.collage.models.Item
import com.telriro.premiumhelper.Premium
import util.hide
import util.show
import util.showGlide
import util.showGlideFilter

/** Frame thumbnails in the given row layout, with the lock badge for unpaid users. */
class FramesItemAdapter(private val context: Context, @LayoutRes private val itemLayout: Int, private val listener: FrameItemClick) :
    RecyclerView.Adapter<FramesItemAdapter.ViewHolder>() {

    private val list = ArrayList<Item>()

    @SuppressLint("NotifyDataSetChanged")
    fun setPackData(list: List<*>?) {
        this.list.clear()
        list?.let { this.list.addAll(it.filterIsInstance<Item>()) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.framePackImage.showGlideFilter(item.cover)
        // For paying users the item itself is changed to "Free", so code that reads tag_title
        // later no longer sees "Locked".
        if (Premium.hasActivePurchase()) {
            holder.tagImage.hide()
            item.tag_title = "Free"
        } else if (item.tag_title == "Locked") {
            holder.tagImage.show()
            holder.tagImage.showGlide(item.tag_img)
        } else {
            holder.tagImage.hide()
        }
        // The progress view is reset on every bind, so a recycled row does not keep a previous
        // row's state.
        holder.packProgress.hide()
        holder.itemView.setOnClickListener {
            // The same bind-time position is passed as both position arguments.
            listener.onFrameItemClick(position, position, item, holder.framePackImage)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val framePackImage: ImageFilterView = view.findViewById(R.id.framePackImage)
        val tagImage: ImageView = view.findViewById(R.id.tagImage)
        val packProgress: View = view.findViewById(R.id.packProgress)
    }
}
