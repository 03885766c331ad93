/*
 * Pairs a product SKU with its optional type and billing details.
 */
package com.telriro.premiumhelper

import com.android.billingclient.api.SkuDetails

data class Offer(val sku: String, val skuType: String?, val skuDetails: SkuDetails?)
