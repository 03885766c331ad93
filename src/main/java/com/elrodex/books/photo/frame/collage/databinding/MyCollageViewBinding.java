/*
 * Binds the my_collage_view layout to twenty-six typed children, mixing framework widgets with
 * library types such as IndicatorSeekBar, StickerView and LottieAnimationView, and the app's own
 * CustomViewFlipper. inflate creates the tree and calls bind. bind resolves every id below the
 * root in a fixed sequence and builds the binding only after all twenty-six are found. Any missing
 * id ends in a NullPointerException naming the first one, so a layout edit that drops or renames
 * one of these ids makes bind throw at runtime.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.elrodex.books.photo.frame.collage.views.CustomViewFlipper;
import com.xiaopo.flying.sticker.StickerView;

public final class MyCollageViewBinding implements ViewBinding {

    /**
     * Every child field is public and final. Each is set once by the constructor and never
     * reassigned, so callers can read the views held here but cannot replace them.
     */
    public final RecyclerView bottomRecycler;

    public final RecyclerView bottomRecyclerText;

    public final ConstraintLayout collageFooter;

    public final ImageView crossViewFlipperNew;

    public final ImageView dismissTextView;

    /**
     * Typed as plain View, so any widget class under the divider id satisfies bind.
     */
    public final View divider;

    public final ImageView doneViewFlipperNew;

    /**
     * One of three FrameLayout children, along with fragmentTextContainer and
     * patternColorContainer. bind needs each of these ids to resolve to a FrameLayout, or the
     * assignment fails with ClassCastException.
     */
    public final FrameLayout fragmentContainer;

    public final FrameLayout fragmentTextContainer;

    public final ImageView ivBack;

    public final ConstraintLayout mainBitmap;

    public final RecyclerView myCollageNewFooter;

    public final FrameLayout patternColorContainer;

    public final RecyclerView recyclerViewCollage;

    public final LottieAnimationView saveBtn;

    /**
     * IndicatorSeekBar comes from an outside library. bind assigns the view under this id to that
     * type, so the layout must declare that class or a subclass there, and the same holds for
     * seekBarRound.
     */
    public final IndicatorSeekBar seekBarPadding;

    public final IndicatorSeekBar seekBarRound;

    public final StickerView stickerView;

    public final ConstraintLayout textBottomController;

    /**
     * Both viewFlipper and viewFlipperNew are typed as the app's CustomViewFlipper, not the
     * framework ViewFlipper, so the layout must use that class for both ids.
     */
    public final CustomViewFlipper viewFlipper;

    public final CustomViewFlipper viewFlipperNew;

    public final ConstraintLayout viewFlipperNewView;

    /**
     * Another plain View reference, so bind checks only that the id exists, not which widget class
     * carries it.
     */
    public final View viewFlipperNewViewDivider;

    public final ImageView waterMarkCross;

    public final ImageView waterMarkIcon;

    public final ConstraintLayout waterMarkView;

    /**
     * Receives the root and the twenty-six children in the same order bind finds them. Each is
     * assigned as passed, and null is not rejected here; only bind guarantees that every child is
     * present.
     */
    public MyCollageViewBinding(final ConstraintLayout rootView,
            final RecyclerView bottomRecycler, final RecyclerView bottomRecyclerText,
            final ConstraintLayout collageFooter, final ImageView crossViewFlipperNew,
            final ImageView dismissTextView, final View divider, final ImageView doneViewFlipperNew,
            final FrameLayout fragmentContainer, final FrameLayout fragmentTextContainer,
            final ImageView ivBack, final ConstraintLayout mainBitmap,
            final RecyclerView myCollageNewFooter, final FrameLayout patternColorContainer,
            final RecyclerView recyclerViewCollage, final LottieAnimationView saveBtn,
            final IndicatorSeekBar seekBarPadding, final IndicatorSeekBar seekBarRound,
            final StickerView stickerView, final ConstraintLayout textBottomController,
            final CustomViewFlipper viewFlipper, final CustomViewFlipper viewFlipperNew,
            final ConstraintLayout viewFlipperNewView, final View viewFlipperNewViewDivider,
            final ImageView waterMarkCross, final ImageView waterMarkIcon,
            final ConstraintLayout waterMarkView) {
        this.rootView = rootView;
        this.bottomRecycler = bottomRecycler;
        this.bottomRecyclerText = bottomRecyclerText;
        this.collageFooter = collageFooter;
        this.crossViewFlipperNew = crossViewFlipperNew;
        this.dismissTextView = dismissTextView;
        this.divider = divider;
        this.doneViewFlipperNew = doneViewFlipperNew;
        this.fragmentContainer = fragmentContainer;
        this.fragmentTextContainer = fragmentTextContainer;
        this.ivBack = ivBack;
        this.mainBitmap = mainBitmap;
        this.myCollageNewFooter = myCollageNewFooter;
        this.patternColorContainer = patternColorContainer;
        this.recyclerViewCollage = recyclerViewCollage;
        this.saveBtn = saveBtn;
        this.seekBarPadding = seekBarPadding;
        this.seekBarRound = seekBarRound;
        this.stickerView = stickerView;
        this.textBottomController = textBottomController;
        this.viewFlipper = viewFlipper;
        this.viewFlipperNew = viewFlipperNew;
        this.viewFlipperNewView = viewFlipperNewView;
        this.viewFlipperNewViewDivider = viewFlipperNewViewDivider;
        this.waterMarkCross = waterMarkCross;
        this.waterMarkIcon = waterMarkIcon;
        this.waterMarkView = waterMarkView;
    }

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static MyCollageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCollageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The addView below does that when attachToParent is
        // true, and it needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.my_collage_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCollageViewBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. Each lookup that returns null breaks straight to the error code after
        // the block, so the constructor call inside runs only when all twenty-six lookups
        // succeeded.
        missingId: {
            // First lookup. The sequence below follows the ids in alphabetical order, and that
            // order decides which id the error names when several are missing; for example, with
            // both divider and saveBtn absent, divider is reported because it is checked first.
            id = R.id.bottomRecycler;
            RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecycler == null) {
                break missingId;
            }

            id = R.id.bottomRecyclerText;
            RecyclerView bottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecyclerText == null) {
                break missingId;
            }

            id = R.id.collageFooter;
            ConstraintLayout collageFooter = ViewBindings.findChildViewById(rootView, id);
            if (collageFooter == null) {
                break missingId;
            }

            id = R.id.crossViewFlipperNew;
            ImageView crossViewFlipperNew = ViewBindings.findChildViewById(rootView, id);
            if (crossViewFlipperNew == null) {
                break missingId;
            }

            id = R.id.dismissTextView;
            ImageView dismissTextView = ViewBindings.findChildViewById(rootView, id);
            if (dismissTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.doneViewFlipperNew;
            ImageView doneViewFlipperNew = ViewBindings.findChildViewById(rootView, id);
            if (doneViewFlipperNew == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragmentTextContainer;
            FrameLayout fragmentTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTextContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mainBitmap;
            ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
            if (mainBitmap == null) {
                break missingId;
            }

            id = R.id.myCollageNewFooter;
            RecyclerView myCollageNewFooter = ViewBindings.findChildViewById(rootView, id);
            if (myCollageNewFooter == null) {
                break missingId;
            }

            id = R.id.patternColorContainer;
            FrameLayout patternColorContainer = ViewBindings.findChildViewById(rootView, id);
            if (patternColorContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewCollage;
            RecyclerView recyclerViewCollage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCollage == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            LottieAnimationView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.seekBarPadding;
            IndicatorSeekBar seekBarPadding = ViewBindings.findChildViewById(rootView, id);
            if (seekBarPadding == null) {
                break missingId;
            }

            id = R.id.seekBarRound;
            IndicatorSeekBar seekBarRound = ViewBindings.findChildViewById(rootView, id);
            if (seekBarRound == null) {
                break missingId;
            }

            // StickerView comes from an outside library. A view of another class under this id
            // makes this assignment throw ClassCastException rather than the missing-view error.
            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textBottomController;
            ConstraintLayout textBottomController = ViewBindings.findChildViewById(rootView, id);
            if (textBottomController == null) {
                break missingId;
            }

            // A missing viewFlipper stops the block here, so viewFlipperNew and the later ids are
            // not looked up at all.
            id = R.id.viewFlipper;
            CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.viewFlipperNew;
            CustomViewFlipper viewFlipperNew = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipperNew == null) {
                break missingId;
            }

            id = R.id.viewFlipperNewView;
            ConstraintLayout viewFlipperNewView = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipperNewView == null) {
                break missingId;
            }

            id = R.id.viewFlipperNewViewDivider;
            View viewFlipperNewViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipperNewViewDivider == null) {
                break missingId;
            }

            id = R.id.waterMarkCross;
            ImageView waterMarkCross = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkCross == null) {
                break missingId;
            }

            id = R.id.waterMarkIcon;
            ImageView waterMarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkIcon == null) {
                break missingId;
            }

            // The last of the twenty-six checks. Passing it means every child exists and the
            // return below runs.
            id = R.id.waterMarkView;
            ConstraintLayout waterMarkView = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkView == null) {
                break missingId;
            }

            // Casts the root itself to ConstraintLayout. Unlike the children, the root is not
            // searched for, so a root of another class throws ClassCastException here.
            return new MyCollageViewBinding((ConstraintLayout) rootView, bottomRecycler,
                    bottomRecyclerText, collageFooter, crossViewFlipperNew, dismissTextView,
                    divider, doneViewFlipperNew, fragmentContainer, fragmentTextContainer, ivBack,
                    mainBitmap, myCollageNewFooter, patternColorContainer, recyclerViewCollage,
                    saveBtn, seekBarPadding, seekBarRound, stickerView, textBottomController,
                    viewFlipper, viewFlipperNew, viewFlipperNewView, viewFlipperNewViewDivider,
                    waterMarkCross, waterMarkIcon, waterMarkView);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        // getResourceName turns that id into the resource name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
