/*
 * Lists font names that are fetched from the downloadable fonts provider and lets the user pick
 * one for FontFragment. Each row first shows placeholder text in the default typeface, then
 * requests the font named by its fontResponses entry. The retrieved typeface is applied only if
 * the row is still bound to the same query. A tap passes the row's current typeface and query
 * string to the fragment and moves the selection mark.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FontFragment
import util.hide
import util.setOnSingleClickListener
import util.show

class FontAdapter(val context: Context, val fontCallBack: FontFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller. Each entry serves both as the provider query and as the value passed
     * to updateFont.
     */
    val fontResponses = arrayListOf<String>()

    var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Created on the first bind and reused by this adapter for every later request.
     */
    var mHandler: Handler? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.font_items, parent, false)
        val viewHolder: HeaderViewHolder = HeaderViewHolder(view)

        viewHolder.ivPhotoSelect = view.findViewById(R.id.iv_photo_select)
        viewHolder.fontName = view.findViewById(R.id.fontName)

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        run {
            val viewHolder: HeaderViewHolder = holder as HeaderViewHolder
            // Every row gets the same placeholder text, so rows differ only in typeface.
            viewHolder.fontName.text = "Photobook"

            val queryItem = fontResponses.get(i)
            // The tag records which query the row currently expects. A late result for a row that
            // has since been rebound to another font is therefore dropped by the check in
            // onTypefaceRetrieved.
            viewHolder.fontName.tag = queryItem
            val fontRequest = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", queryItem, emptyList())
            val callback: FontsContractCompat.FontRequestCallback =
                object : FontsContractCompat.FontRequestCallback() {

                    // On failure the row keeps the default typeface.
                    override fun onTypefaceRequestFailed(reason: Int) {}
                    override fun onTypefaceRetrieved(typeface: Typeface) {
                        // Apply the downloaded typeface to the text view
                        if (viewHolder.fontName.tag == queryItem) viewHolder.fontName.typeface = typeface
                    }
                }

            // One shared "fonts" background thread serves every adapter and is reused for every
            // font request.
            if (mHandler == null) {
                mHandler = Handler(fontThread.looper)
            }

            mHandler?.let {

                // The request runs on the "fonts" thread, and the result is posted back to the bind
                // thread. That lets the callback change the TextView.
                FontsContractCompat.requestFont(context.applicationContext, fontRequest, callback, it)
            }

            if (selectedPosition == i) viewHolder.ivPhotoSelect.show() else viewHolder.ivPhotoSelect.hide()

            viewHolder.fontName.setOnSingleClickListener {

                // The typeface is read at tap time, so it is still the default if the download has
                // not arrived. The two notifyItemChanged calls then rebind the previous and new
                // rows.
                fontCallBack.updateFont(viewHolder.fontName.typeface, fontResponses[i])

                val tempPosition = selectedPosition
                selectedPosition = i
                notifyItemChanged(tempPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return fontResponses.size
    }

    companion object {
        /**
         * Created and started on first access, and shared by every FontAdapter instance in the
         * process.
         */
        private val fontThread: HandlerThread by lazy { HandlerThread("fonts").apply { start() } }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var ivPhotoSelect: ImageFilterView
        lateinit var fontName : TextView
    }
}
