/*
 * Shows the Home cards from a list typed as Any, where every entry must be a HomeAction or binding
 * fails with a ClassCastException. A tap maps the card's actionKey to a screen index, a photo
 * count and a picker type. These are written into HomeFragment's static fields, along with the
 * scrapbook flag on the fragment instance. The tap then asks the fragment to check storage
 * permission.
 */
package com.elrodex.books.photo.frame.collage.adapters.main_adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.books.photo.frame.collage.R
import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.HomeAction
import com.elrodex.books.photo.frame.collage.fragments.HomeFragment
import util.setOnSingleClickListener

/**
 * The Home cards. A tap stores the screen, image count and picker type of the card's key in
 * HomeFragment, which opens it once storage access is granted.
 */
class HomeActionsAdapter(val activity: Activity, val fragment: HomeFragment) :
    RecyclerView.Adapter<HomeActionsAdapter.ActionHolder>() {

    var homeActionsList = ArrayList<Any>()

    class ActionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val actionBg: ImageView = view.findViewById(R.id.actionBg)
        val actionTitle: TextView = view.findViewById(R.id.actionTitle)
        val actionMessage: TextView = view.findViewById(R.id.actionMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActionHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_home_action, parent, false)
    )

    override fun getItemCount() = homeActionsList.size

    override fun onBindViewHolder(holder: ActionHolder, position: Int) {
        val action = homeActionsList[position] as HomeAction
        holder.actionBg.setImageResource(action.actionBg)
        holder.actionTitle.setText(action.actionTitle)
        holder.actionMessage.setText(action.actionMessage)
        holder.itemView.setOnSingleClickListener {
            // Example: "dual_book" gives screen 0, two photos and the dual picker. "scrap_book"
            // and any unknown key both give screen -1 and nine photos, and differ only in picker
            // type.
            val (screen, count, picker) = when (action.actionKey) {
                "dual_book" -> Triple(0, 2, "dualPicker")
                "story_book" -> Triple(1, 1, "singlePicker")
                "book_cover_frame" -> Triple(2, 1, "singlePicker")
                "magazine_frame" -> Triple(3, 1, "singlePicker")
                "scrap_book" -> Triple(-1, 9, "scrapPicker")
                else -> Triple(-1, 9, "collagePicker")
            }
            // Static fields, so they keep their values until the next card tap.
            HomeFragment.activityPositions = screen
            HomeFragment.imageCounter = count
            HomeFragment.pickerType = picker
            // True only for the "scrap_book" card, so any other tap resets it.
            fragment.isScrapBook = action.actionKey == "scrap_book"
            fragment.checkForStoragePermission()
        }
    }
}
