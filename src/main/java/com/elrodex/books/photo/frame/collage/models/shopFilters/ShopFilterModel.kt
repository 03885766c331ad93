/*
 * A typed list of FILTER entries, exempted from code shrinking by @Keep.
 */
package com.elrodex.books.photo.frame.collage.models.shopFilters

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class ShopFilterModel : ArrayList<FILTER>()
