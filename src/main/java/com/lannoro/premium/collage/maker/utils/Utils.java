/*
 * Decodes an image from a content Uri at reduced resolution, then optionally rotates it and
 * optionally makes it mutable. getScaledBitmapFromUri first reads only the bounds, picks a
 * power-of-two sample size with calculateInSampleSize, decodes, and then passes the bitmap to
 * rotateImage. Whenever a distinct new bitmap replaces the previous one, the previous one is
 * recycled. Null is returned when the Uri cannot be opened or decoded.
 */
package com.lannoro.premium.collage.maker.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class Utils {
    /**
     * Expects outWidth and outHeight from a bounds-only decode. The sample size doubles until both
     * half-dimensions divided by it fit the request, for example 4000x3000 against 800x800 gives
     * halves 2000x1500, tried at 1 and 2, and returns 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        int halfWidth;
        if(height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;

            int nextSampleSize;
            for(halfWidth = width / 2; halfHeight / inSampleSize > reqHeight || halfWidth / inSampleSize > reqWidth; inSampleSize = nextSampleSize) {
                nextSampleSize = inSampleSize * 2;
            }
        }

        return inSampleSize;
    }

    @SuppressLint("NewApi")
    public static  Bitmap getScaledBitmapFromUri( Context context,  Uri uri, int rotation, int maxSize, boolean mutable) {
         BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;

         AssetFileDescriptor descriptor;
         try {
             descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
         } catch (FileNotFoundException e) {
             return null;
         }

         if(descriptor == null) {
             return null;
         } else if(!descriptor.getFileDescriptor().valid()) {
             return null;
         } else {
             // With inJustDecodeBounds set, this pass only fills boundsOptions with the image size
             // and allocates no pixels.
             BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, boundsOptions);
             BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
             decodeOptions.inSampleSize = calculateInSampleSize(boundsOptions, maxSize, maxSize);
             if(mutable) {
                 decodeOptions.inMutable = true;
             }

             Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, decodeOptions);
             if(bitmap == null) {
                 return null;
             }
             try {
                 descriptor.close();
             } catch (IOException e) {
                 throw new RuntimeException(e);
             }

             // A rotation of -1 skips rotating entirely.
             if(rotation != -1) {
                 Bitmap rotated = rotateImage(bitmap, rotation);
                 // rotateImage returns src itself for 0 degrees, so recycling is limited to the
                 // case where a separate bitmap was created.
                 if(rotated != null && bitmap != rotated) {
                     bitmap.recycle();
                 }
                 // A failed rotation yields null, which the method then returns.
                 bitmap = rotated;
             }
             if(bitmap != null) {
                 // The decoder may still hand back an immutable bitmap, so a mutable ARGB_8888
                 // copy is made when one was requested.
                 if (!bitmap.isMutable() && mutable) {
                     Log.e(null, "bitmap is not mutable");
                     Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                     if(copy != bitmap) {
                         bitmap.recycle();
                     }
                     return copy;
                 }
                 return bitmap;
             }
             return null;
         }
    }

    public static Bitmap rotateImage(Bitmap src, int degree) {
        Bitmap rotated = null;

        try {
            Matrix matrix = new Matrix();
            // Only 90, 180 and 270 add a rotation, so other nonzero degrees keep an identity
            // matrix but still go through createBitmap.
            if(degree == 90) {
                matrix.postRotate(90.0F);
            } else if(degree == 180) {
                matrix.postRotate(180.0F);
            } else if(degree == 270) {
                matrix.postRotate(270.0F);
            }

            if(degree == 0) {
                return src;
            } else {
                rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                return rotated;
            }
        } catch (Exception e) {
            return rotated;
        } catch (OutOfMemoryError e) {
            return rotated;
        }

    }
}
