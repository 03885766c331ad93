// Stand-in for the image slider's indicator animations (com.smarteist.autoimageslider); no indicator is drawn.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType { THIN_WORM }
