// Stand-in for the cross-promotion API's missing item model (com.example.mobileads.crosspromo.api.retrofit.model).
package com.example.mobileads.crosspromo.api.retrofit.model

import androidx.annotation.Keep

@Keep
data class CrossPromoItem(val id: String?, val title: String?, val adType: String?, val adFile: String?, val link: String?)
