/*
 * Gson data classes: CrossPromo pairs a placement string with PanelItems, whose icon list holds
 * CrossPromoItem entries; every field may be null.
 */
package com.elrodex.books.photo.frame.collage.utils

import androidx.annotation.Keep
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem
import com.google.gson.annotations.SerializedName

@Keep
data class CrossPromo(
     @SerializedName("ads")
     val ads: PanelItems?,
     @SerializedName("placement")
     val placement: String?
)

@Keep
data class PanelItems(
     @SerializedName("icon")
     val icon: List<CrossPromoItem>?
)
