/*
 * Turns a back-press request into a call on one of two activities, chosen by the id given at
 * construction.
 */
package com.elrodex.books.photo.frame.collage.editors

import androidx.appcompat.app.AppCompatActivity

import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBookCategoriesActivity

class BackPressLambda(private val activity: AppCompatActivity, private val id: Int) : () -> Any {
    /**
     * Any id other than 0 is treated as the shop-categories case, and a mismatched activity type
     * throws a cast exception.
     */
    override fun invoke(): Any = when (id) {
        0 -> (activity as BookCoverEditorActivity).onBackPressedCallback.handleOnBackPressed()
        else -> (activity as OpenShopBookCategoriesActivity).onBackPressedDispatcher.onBackPressed()
    }
}
