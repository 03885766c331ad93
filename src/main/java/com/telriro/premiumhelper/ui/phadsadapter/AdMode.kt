/*
 * Ad placement modes; INTERVAL carries the ad spacing, defaulting to 2.
 */
package com.telriro.premiumhelper.ui.phadsadapter

sealed class AdMode {
        data class INTERVAL(val interval : Int = 2) : AdMode()
    }
