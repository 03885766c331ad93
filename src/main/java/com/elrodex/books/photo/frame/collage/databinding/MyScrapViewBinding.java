/*
 * Binds the my_scrap_view layout to eighteen typed children, among them four FrameLayouts, two
 * RecyclerViews, an IndicatorSeekBar, a StickerView and the app's CustomViewFlipper. inflate
 * builds the view tree and passes its root to bind. bind resolves each id in a fixed order and
 * builds the binding only once all are found. The first missing id is reported in a
 * NullPointerException.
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

public final class MyScrapViewBinding implements ViewBinding {

    /**
     * Like every child field here, this is public, final and assigned once by the constructor.
     * bind takes it from the view with the bgContainer id, which must be a FrameLayout.
     */
    public final FrameLayout bgContainer;

    public final RecyclerView bottomRecycler;

    public final RecyclerView bottomRecyclerText;

    public final ConstraintLayout collageFooter;

    public final ImageView dismissTextView;

    /**
     * The Filter container
     */
    public final FrameLayout filterContainer;

    /**
     * One of the four FrameLayout children, alongside bgContainer, filterContainer and
     * stickerContainer. Each one's id must resolve to a FrameLayout in bind.
     */
    public final FrameLayout fragmentTextContainer;

    public final ImageView ivBack;

    public final ConstraintLayout mainBitmap;

    public final LottieAnimationView saveBtn;

    /**
     * Note the lowercase b in seekbar. bind looks up the seekbarBlurMain id, so the layout id must
     * match that spelling exactly.
     */
    public final IndicatorSeekBar seekbarBlurMain;

    /**
     * The Sticker container
     */
    public final FrameLayout stickerContainer;

    public final StickerView stickerView;

    public final ConstraintLayout textBottomController;

    /**
     * Typed as the app's CustomViewFlipper, so the layout must declare that class under the
     * viewFlipper id.
     */
    public final CustomViewFlipper viewFlipper;

    public final ImageView waterMarkCross;

    public final ImageView waterMarkIcon;

    public final ConstraintLayout waterMarkView;

    /**
     * Takes the root first and then the eighteen children in bind's lookup order. It stores them
     * as passed, with no null checks.
     */
    public MyScrapViewBinding(final ConstraintLayout rootView, final FrameLayout bgContainer,
            final RecyclerView bottomRecycler, final RecyclerView bottomRecyclerText,
            final ConstraintLayout collageFooter, final ImageView dismissTextView,
            final FrameLayout filterContainer, final FrameLayout fragmentTextContainer,
            final ImageView ivBack, final ConstraintLayout mainBitmap,
            final LottieAnimationView saveBtn, final IndicatorSeekBar seekbarBlurMain,
            final FrameLayout stickerContainer, final StickerView stickerView,
            final ConstraintLayout textBottomController, final CustomViewFlipper viewFlipper,
            final ImageView waterMarkCross, final ImageView waterMarkIcon,
            final ConstraintLayout waterMarkView) {
        this.rootView = rootView;
        this.bgContainer = bgContainer;
        this.bottomRecycler = bottomRecycler;
        this.bottomRecyclerText = bottomRecyclerText;
        this.collageFooter = collageFooter;
        this.dismissTextView = dismissTextView;
        this.filterContainer = filterContainer;
        this.fragmentTextContainer = fragmentTextContainer;
        this.ivBack = ivBack;
        this.mainBitmap = mainBitmap;
        this.saveBtn = saveBtn;
        this.seekbarBlurMain = seekbarBlurMain;
        this.stickerContainer = stickerContainer;
        this.stickerView = stickerView;
        this.textBottomController = textBottomController;
        this.viewFlipper = viewFlipper;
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
    public static MyScrapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the root without layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyScrapViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The explicit addView below does the
        // attaching, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.my_scrap_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyScrapViewBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. A null from any lookup breaks out to the error code after the block, so
        // the return inside is reached only when every child was found.
        missingId: {
            // The lookups start here and run in alphabetical order by id. When several children
            // are missing, the earliest one in that order is reported; for example, with both
            // filterContainer and saveBtn missing, filterContainer is named.
            id = R.id.bgContainer;
            FrameLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
            if (bgContainer == null) {
                break missingId;
            }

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

            id = R.id.dismissTextView;
            ImageView dismissTextView = ViewBindings.findChildViewById(rootView, id);
            if (dismissTextView == null) {
                break missingId;
            }

            id = R.id.filterContainer;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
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

            id = R.id.saveBtn;
            LottieAnimationView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.seekbarBlurMain;
            IndicatorSeekBar seekbarBlurMain = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBlurMain == null) {
                break missingId;
            }

            // stickerContainer and stickerView are separate ids with separate types. Each must
            // exist, and stickerContainer is checked first.
            id = R.id.stickerContainer;
            FrameLayout stickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickerContainer == null) {
                break missingId;
            }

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

            id = R.id.viewFlipper;
            CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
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

            // The last of the eighteen checks. Passing it means every child exists and the return
            // below runs.
            id = R.id.waterMarkView;
            ConstraintLayout waterMarkView = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another class throws
            // ClassCastException here rather than the missing-view error.
            return new MyScrapViewBinding((ConstraintLayout) rootView, bgContainer, bottomRecycler,
                    bottomRecyclerText, collageFooter, dismissTextView, filterContainer,
                    fragmentTextContainer, ivBack, mainBitmap, saveBtn, seekbarBlurMain,
                    stickerContainer, stickerView, textBottomController, viewFlipper,
                    waterMarkCross, waterMarkIcon, waterMarkView);
        }
        // Only reachable through a break. id still names the child that was not found, and
        // getResourceName converts it into the resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
