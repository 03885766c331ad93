/*
 * Callable action that sends the user from the CreatedImage activity back to HomeActivity.
 * FLAG_ACTIVITY_SINGLE_TOP reuses a HomeActivity already on top instead of stacking another.
 */
package com.elrodex.books.photo.frame.collage.fragments

import android.content.Intent
import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import com.elrodex.books.photo.frame.collage.activities.HomeActivity

class CreatedImageHomeAction(private val createdImage: CreatedImage): () -> Unit{
    override fun invoke() {
        val intent = Intent(createdImage, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        createdImage.startActivity(intent)
    }
}
