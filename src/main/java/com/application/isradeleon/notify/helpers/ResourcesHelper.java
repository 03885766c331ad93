/*
 * Looks up a string resource by its name at run time instead of by a compiled id.
 */
package com.application.isradeleon.notify.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ResourcesHelper {

    public static String getStringResourceByKey(@NonNull Context context, @NonNull String key){
        // An unknown name yields id 0, and getString(0) then throws Resources.NotFoundException.
        final int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return context.getResources().getString(id);
    }
}
