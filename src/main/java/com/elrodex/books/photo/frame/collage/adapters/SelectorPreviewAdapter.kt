/*
 * Shows thumbnails of the photos currently selected in ImagePickerCollage, each with a delete
 * icon. The adapter displays a private copy of the selection that is refreshed only through
 * setPackData. A delete tap asks the picker's view model to update the selection. If that call
 * returns true, it refreshes the count label, notifies loadImageAdapter, and pushes the view
 * model's list back into this adapter.
 */
package com.elrodex.books.photo.frame.collage.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage
import com.elrodex.books.photo.frame.collage.models.ImageModel
import util.setOnSingleClickListener
import util.showGlideShape

class SelectorPreviewAdapter(
    callback: ImagePickerCollage?,
    private val selectorPreviewCallback: ImagePickerCollage?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a private copy. Changes to the view model's list appear here only after setPackData
     * is called again.
     */
    private val selectedPhotos = ArrayList<ImageModel>()


    override fun getItemCount(): Int {
        return selectedPhotos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = selectedPhotos[position]

        (holder as UserViewHolder).ivAlbumCover.showGlideShape(user.imagePath)

        holder.ivDelete.setOnSingleClickListener() {

            selectorPreviewCallback?.let {
                // Refreshing happens only when updateSelectedImageList returns true. Otherwise the
                // screen stays unchanged.
                if (it.viewModel.updateSelectedImageList(user)) {

                    // For example, 3 selected photos with an imageLimit of 5 gives "3 of 5
                    // Selected".
                    it.binding.imageCount.text =
                        "${it.viewModel.selectedImagesList.size} of " + it.imageLimit + " Selected"

                    it.loadImageAdapter?.notifyDataSetChanged()
                    // This copies the updated selection back into selectedPhotos and rebinds every
                    // row, so the removed thumbnail disappears.
                    it.selectorPreviewAdapter?.setPackData(it.viewModel.selectedImagesList)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val users: UserViewHolder = UserViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.selector_prieview,
                parent, false
            )
        )

        users.ivAlbumCover = users.itemView.findViewById(R.id.ivPhoto)

        users.ivDelete = users.itemView.findViewById(R.id.ivDelete)

        return users
    }

    fun setPackData(packResponses: List<ImageModel>) {
        // The lock is taken on the list passed in, not on the adapter. The list is copied with
        // clear and then addAll, so an empty list empties the preview.
        synchronized(packResponses) {
            selectedPhotos.clear()
            selectedPhotos.addAll(packResponses)
            notifyDataSetChanged()
        }
    }

    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivAlbumCover: ShapeableImageView
        lateinit var ivDelete: ShapeableImageView
    }
}
