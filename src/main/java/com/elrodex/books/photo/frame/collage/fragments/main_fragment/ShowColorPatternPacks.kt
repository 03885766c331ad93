/*
 * Wraps the companion's initPackViewHolderData as a function value that skips empty lists, so an
 * empty fetch leaves the packs already shown.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

class ShowColorPatternPacks(private val fragment: CollageBgFragment) :
    Function1<List<EffectPackResponse>, Unit> {
    override fun invoke(list: List<EffectPackResponse>) {
        if (list.isNotEmpty()) {
            CollageBgFragment.initPackViewHolderData(list)
        }
    }
}
