/*
 * Holds one public twelve-element int array, set once in the static initializer and shared by
 * reference with every caller.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView;

    static {
        final int[] recyclerView = { 16842948, 16842987, 16842993, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969338, 2130969737, 2130969871, 2130969886 };
        RecyclerView = recyclerView;
    }
}
