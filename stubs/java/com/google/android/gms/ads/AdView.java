// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad network here; every load answers its
// failure callback (code 3, no fill) on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
