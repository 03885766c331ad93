package com.lannoro.premium.collage.maker.utils;

import android.os.Debug;
import android.util.Log;

public final class Utility {
    /**
     * Estimates the largest bitmap side length that fits into the remaining memory
     * when {@code count} images are loaded, capped at 800 / sqrt(count).
     */
    public static int maxSizeForDimension(int count) {
        float divider = 60.0f;
        Log.e("com.lannoro.premium.collage.maker.utils.Utility", "divider = " + divider);

        // Budgets 60 bytes per pixel per image: 60,000,000 bytes free and count 4 give side 500,
        // later capped to 400.
        int limit = (int) Math.sqrt((Runtime.getRuntime().maxMemory() - ((double) Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) - Debug.getNativeHeapAllocatedSize()) / (count * divider));
        // Negative free memory yields NaN, which casts to 0.
        if (limit <= 0) {
            limit = (int) (800.0F / Math.sqrt(count));
            Log.e("com.lannoro.premium.collage.maker.utils.Utility", "limit = " + limit);
        }

        int maxLimit = (int) (800.0F / Math.sqrt(count));
        Log.e("com.lannoro.premium.collage.maker.utils.Utility", "limit = " + maxLimit);
        return Math.min(limit, maxLimit);
    }
}
