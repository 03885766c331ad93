/*
 * Holds two public int arrays, of two and seven elements, set once in the static initializer.
 * Because the arrays are public, an element written by any caller changes what every other reader
 * sees.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;

    static {
        final int[] coordinatorLayout = { 2130969327, 2130969904 };
        CoordinatorLayout = coordinatorLayout;
        final int[] coordinatorLayout_Layout = { 16842931, 2130969339, 2130969340, 2130969341, 2130969390, 2130969400, 2130969401 };
        CoordinatorLayout_Layout = coordinatorLayout_Layout;
    }
}
