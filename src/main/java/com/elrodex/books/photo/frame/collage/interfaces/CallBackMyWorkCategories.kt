/*
 * Callback that hands an implementer one MyWorkCategoriesModel.
 */
package com.elrodex.books.photo.frame.collage.interfaces

import com.elrodex.books.photo.frame.collage.models.MyWorkCategoriesModel

interface CallBackMyWorkCategories {
    fun callBackCategories(model: MyWorkCategoriesModel)
}
