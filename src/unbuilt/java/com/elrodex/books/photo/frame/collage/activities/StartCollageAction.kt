package com.elrodex.books.photo.frame.collage.activities

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit, so it can be passed wherever a no-argument callback is expected.
 */
class StartCollageAction(private val activity: CreateCollageActivity) : () -> Unit {
    override fun invoke() {
        val blurredCount = Ref.IntRef()
        val selectedStickersCount = Ref.IntRef()

        activity.lifecycleScope.launch(Dispatchers.IO) {

        }
    }

}
