// Stand-in for the native GPU filter library's image handler (org.wysaid.nativePort): the filter rule is not
// interpreted; a set filter desaturates the image by its intensity, so filtered output differs from the input.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class CGEImageHandler {
    private Bitmap source;
    private String config;
    private float intensity = 1f;

    public boolean initWithBitmap(Bitmap bitmap) {
        source = bitmap;
        return true;
    }

    public void setFilterWithConfig(String config, boolean shouldCleanOlder, boolean shouldProcess) {
        this.config = config;
    }

    public void setFilterIntensity(float intensity, boolean shouldProcess) {
        this.intensity = intensity;
    }

    public void processingFilters() {
    }

    public Bitmap getResultBitmap() {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (config != null && !config.isEmpty()) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1f - Math.max(0f, Math.min(1f, intensity)));
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    public void release() {
        source = null;
    }
}
