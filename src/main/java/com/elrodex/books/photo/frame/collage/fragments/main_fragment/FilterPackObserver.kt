/*
 * Observes the effect-pack LiveData and hands every non-empty list to the given FiltersFragment's
 * initPackViewHolderData. An empty list is ignored, so the fragment keeps what it already shows.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import androidx.lifecycle.Observer

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

class FilterPackObserver : Observer<List<EffectPackResponse>> {
    private var fragment: FiltersFragment

    constructor (filtersFragment: FiltersFragment) {
        fragment = filtersFragment
    }

    override fun onChanged(packList: List<EffectPackResponse>) {
        if (packList.isNotEmpty()) {
            fragment.initPackViewHolderData(packList)
        }
    }
}
