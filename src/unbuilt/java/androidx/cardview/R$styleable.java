/*
 * Holds one public thirteen-element int array, set once in the static initializer; every reader
 * gets that same array object.
 */
package androidx.cardview;

public final class R$styleable {
    public static final int[] CardView;

    static {
        final int[] cardView = { 16843071, 16843072, 2130968792, 2130968793, 2130968794, 2130968796, 2130968797, 2130968798, 2130968963, 2130968964, 2130968966, 2130968967, 2130968969 };
        CardView = cardView;
    }
}
