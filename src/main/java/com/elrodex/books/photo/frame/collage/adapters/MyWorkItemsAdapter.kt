/*
 * Binds each entry's string form as an image path loaded with showGlide, and wires three actions
 * per row. Delete builds a non-cancelable confirmation dialog, stores it in the fragment's
 * progressDialogBack and shows it. Its confirm button passes the path and the dialog to
 * deleteMyWork. Share and a plain tap both open CreatedImage with the path under
 * "CREATED_IMAGE_KEY" after setting flags in Constants. All fragment access goes through
 * headerCallBack.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import com.elrodex.books.photo.frame.collage.extensions.showMyDialog
import com.elrodex.books.photo.frame.collage.fragments.MyWorkFragment
import com.elrodex.books.photo.frame.collage.utils.Constants
import util.setOnSingleClickListener
import util.showGlide

/**
 * Lists saved work by path; its actions run through the owning MyWorkFragment.
 */
class MyWorkItemsAdapter(private val context: Context, private val headerCallBack: MyWorkFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements may be of any type, because bind uses only their toString as the path. A null list
     * counts as zero items. Assigning a new list does not notify the adapter.
     */
    var headerResponses: ArrayList<*>? = null
    override fun getItemCount(): Int {
        return headerResponses?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The path is read once per bind, and the three listeners below capture it. Each bind
        // replaces the listeners left from the holder's previous item, so every click acts on the
        // row's current path.
        val path = headerResponses?.get(position).toString()
        (holder as HeaderViewHolder).ivAlbumCover.showGlide(path)

        holder.deleteItem.setOnSingleClickListener {
            val fragment = headerCallBack
            val message = fragment.getString(R.string.your_photo_has_been_permanent_deleted)
            val deleteText = fragment.getString(R.string.delete)
            // mActivity is lateinit; no dialog until the fragment has its activity
            val activity = try {
                fragment.mActivity
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            if (activity != null) {
                val dialog = Dialog(activity)
                // The dialog is stored on the fragment before it is set up. The later show call
                // reads the dialog back from this field, not from the local variable.
                fragment.progressDialogBack = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // With cancel disabled, back presses and outside taps leave the dialog open, so
                // only the two buttons close or act on it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_dialog_view)
                dialog.findViewById<TextView>(R.id.message).text = message
                val discard = dialog.findViewById<TextView>(R.id.discard)
                discard.text = fragment.getString(R.string.cancel)
                val done = dialog.findViewById<TextView>(R.id.done)
                done.text = deleteText
                // This listener does not dismiss the dialog itself. It hands the dialog to
                // deleteMyWork together with the path.
                done.setOnSingleClickListener {
                    fragment.deleteMyWork(path, dialog)
                }
                discard.setOnSingleClickListener {
                    dialog.dismiss()
                }
                // The safe call means nothing is shown if progressDialogBack has become null by
                // this point.
                fragment.progressDialogBack?.showMyDialog(fragment.mActivity)
            }
        }

        holder.shareItem.setOnSingleClickListener {
            // Share differs from a plain tap only by setting openShareView to true. Both set
            // waterMark to false before starting CreatedImage.
            Constants.waterMark = false
            Constants.openShareView = true
            val fragment = headerCallBack
            fragment.startActivity(
                Intent(fragment.mActivity, CreatedImage::class.java).putExtra("CREATED_IMAGE_KEY", path)
            )
        }

        holder.mainView.setOnSingleClickListener {
            Constants.waterMark = false
            val fragment = headerCallBack
            fragment.startActivity(
                Intent(fragment.mActivity, CreatedImage::class.java).putExtra("CREATED_IMAGE_KEY", path)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val headers: HeaderViewHolder = HeaderViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.my_work_item,
                parent,
                false
            )
        )

        // Views are looked up once when the holder is created rather than on every bind. The
        // lateinit fields must be filled here, before onBindViewHolder reads them.
        headers.ivAlbumCover = headers.itemView.findViewById(R.id.framePackImage)

        headers.deleteItem = headers.itemView.findViewById(R.id.deleteItem)

        headers.shareItem = headers.itemView.findViewById(R.id.shareItem)

        headers.mainView = headers.itemView.findViewById(R.id.myWorkItemView)


        return headers
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivAlbumCover: ImageView
        lateinit var deleteItem: ImageView
        lateinit var shareItem: ImageView
        lateinit var mainView: ConstraintLayout
    }
}
