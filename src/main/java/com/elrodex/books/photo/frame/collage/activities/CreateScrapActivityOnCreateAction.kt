/*
 * When invoked, starts the collage setup on the IO dispatcher in the activity's lifecycle scope,
 * handing it a fresh integer holder that starts at zero.
 */
package com.elrodex.books.photo.frame.collage.activities

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CreateScrapActivityOnCreateAction(private val receiver:CreateScrapActivity):() -> Unit {

    override fun invoke() {
        val ref = Ref.IntRef()
        receiver.lifecycleScope.launch(Dispatchers.IO) {

           CreateScrapActivityStartCollage(receiver,ref).start()

        }
    }


}
