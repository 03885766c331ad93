/*
 * Holds one mutable screen-name string shared process-wide through a singleton object.
 */
package com.example.mobileads.firebase

object Keys {

    var screenName: String = ""

}
