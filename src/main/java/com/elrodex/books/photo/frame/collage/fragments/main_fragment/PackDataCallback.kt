/*
 * Casts the untyped callback result to a list of effect packs and, only when that list is
 * non-empty, hands it to the ScrapBgFragment's pack grid through initPackViewHolderData.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

// pack data callback with fragment initiated
class PackDataCallback(private val fragment:ScrapBgFragment) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val response = response as List<EffectPackResponse>
        if (response.isNotEmpty()) {
            fragment.apply {
               selectEffectCategory?.tagTitle
               selectEffectCategory?.tagImg
                initPackViewHolderData(response)
            }
        }
    }

}
