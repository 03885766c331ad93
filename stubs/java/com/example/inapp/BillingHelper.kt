// Stand-in for the in-app purchase helper's connection holder (com.example.inapp); nothing creates one, so
// AppController.billing stays null and Buy does nothing.
package com.example.inapp

import android.content.Context
import com.android.billingclient.api.BillingClient

class BillingHelper(val context: Context, val billingClient: BillingClient)
