/*
 * Holds two public, non-final int event codes; both start at 1 and any code can reassign them.
 */
package com.example.mobileads.helper;

public final class EventTracking {


    public static int TEXT_APPLY = 1;

    public static int IMAGE_REPLACE = 1;

}
