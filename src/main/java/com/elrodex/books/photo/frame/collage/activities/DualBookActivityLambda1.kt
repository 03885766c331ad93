/*
 * Takes a raw list and, when it is non-empty, passes its EffectPackResponse entries to
 * CollageBgFragment.initPackViewHolderData; an empty list does nothing.
 */
package com.elrodex.books.photo.frame.collage.activities

import com.elrodex.books.photo.frame.collage.fragments.main_fragment.CollageBgFragment
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

class DualBookActivityLambda1(private val fragment: CollageBgFragment) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        if (it.isNotEmpty()) {
            CollageBgFragment.initPackViewHolderData(it.filterIsInstance<EffectPackResponse>())
        }
    }
}
