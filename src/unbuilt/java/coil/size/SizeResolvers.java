/*
 * Appends arbitrary elements to a StringBuilder as text, supplies fresh ArrayList instances
 * through Gson's ObjectConstructor, and holds two fixed arrays of attribute resource ids; the text
 * and list parts share no state.
 */
package coil.size;

import com.google.gson.internal.ObjectConstructor;
import com.elrodex.books.photo.frame.collage.R;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class SizeResolvers implements ObjectConstructor {
   
    /**
     * Sixteen attribute ids in a fixed order; each position names one attribute, so inserting or
     * reordering entries shifts every later position.
     */
    public static final int[] PageIndicatorView = { R.attr.piv_animationDuration, R.attr.piv_animationType,
        R.attr.piv_autoVisibility, R.attr.piv_count, R.attr.piv_dynamicCount, R.attr.piv_interactiveAnimation,
        R.attr.piv_orientation, R.attr.piv_padding, R.attr.piv_radius, R.attr.piv_rtl_mode, R.attr.piv_scaleFactor,
        R.attr.piv_select, R.attr.piv_selectedColor, R.attr.piv_strokeWidth, R.attr.piv_unselectedColor,
        R.attr.piv_viewPager };
    
    /**
     * Nineteen slider attribute ids, order-sensitive in the same way.
     */
    public static final int[] SliderView = { R.attr.sliderAnimationDuration, R.attr.sliderAutoCycleDirection,
        R.attr.sliderAutoCycleEnabled, R.attr.sliderIndicatorAnimationDuration, R.attr.sliderIndicatorEnabled,
        R.attr.sliderIndicatorGravity, R.attr.sliderIndicatorMargin, R.attr.sliderIndicatorMarginBottom,
        R.attr.sliderIndicatorMarginLeft, R.attr.sliderIndicatorMarginRight, R.attr.sliderIndicatorMarginTop,
        R.attr.sliderIndicatorOrientation, R.attr.sliderIndicatorPadding, R.attr.sliderIndicatorRadius,
        R.attr.sliderIndicatorRtlMode, R.attr.sliderIndicatorSelectedColor, R.attr.sliderIndicatorUnselectedColor,
        R.attr.sliderScrollTimeInSec, R.attr.sliderStartAutoCycle };

    public static final void appendElement(StringBuilder builder, Object element,  Function1 transform) throws IOException {
        CharSequence text;
        // A non-null transform takes priority over the element's own type; its result must be a
        // CharSequence or the cast throws ClassCastException.
        if (transform != null) {
            text = (CharSequence) transform.invoke(element);
        } else if (element == null || element instanceof CharSequence) {
            text = (CharSequence) element;
        }else if (element instanceof Character) {
            text = ((Character) element).toString();
        } else {
            text = element.toString();
        }
        builder.append(text);

    }

    @Override
    public Object construct() {
        // Each call returns a new empty list, so no two constructed objects share storage.
        return new ArrayList();
    }
}
