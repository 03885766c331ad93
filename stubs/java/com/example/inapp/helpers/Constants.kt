// Stand-in for the maker's unpublished in-app purchase helper (com.example.inapp): no purchase query runs, so the
// product and purchase lists stay empty and the app is never the pro version.
package com.example.inapp.helpers

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

object Constants {
    val SKU_LIST_IN_APP = ArrayList<String>()
    val IN_APP_PRODUCT_DETAILS = ArrayList<ProductDetails>()
    val IN_APP_PURCHASED_PRODUCT_DETAILS = ArrayList<Purchase>()
    val IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS = ArrayList<PurchaseHistoryRecord>()

    fun isProVersion() = false
}
