/*
 * Typed holder for the views of the activity_book_cover_collection layout. Either inflate overload
 * inflates that layout without attaching it, optionally adds it to a parent, and hands the root to
 * bind. bind looks up twenty IDs in a fixed order and stops at the first one that is absent. When
 * every lookup succeeds, it builds the binding from the root and ten of the found views. Callers
 * reach those views through the public final fields and the root through getRoot.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;

/**
 * Every reference is final and set in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ActivityBookCoverCollectionBinding implements ViewBinding {
    public final ConstraintLayout clickForMore;
    public final ImageView ivBack;
    public final ConstraintLayout layLoading;
    public final ConstraintLayout proBanner;
    public final ImageView proBannerCancel;
    public final RecyclerView rvAnimatedFrames;
    public final RecyclerView rvCategoryItem;
    /**
     * Bound to the view with ID scrollView, which bind requires to be a LottieAnimationView.
     */
    public final LottieAnimationView scrollView;
    public final TextView title;
    public final TextView viewRetryData;
    /**
     * The inflated layout root. bind casts the passed view to ConstraintLayout, so a root of
     * another class fails with ClassCastException, but only after all twenty ID lookups have
     * succeeded.
     */
    public final ConstraintLayout rootView;

    /**
     * Arguments are matched to fields by position only, and several share a type, so order alone
     * ties each view to its field. bind's local constraintLayout (the clickForMore view) arrives
     * here as constraintLayout2, its constraintLayout2 (layLoading) as constraintLayout3, and its
     * constraintLayout3 (proBanner) as constraintLayout4. Reordering two arguments of the same
     * type compiles and silently swaps the fields.
     */
    public ActivityBookCoverCollectionBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ImageView imageView2,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.clickForMore = constraintLayout2;
        this.ivBack = imageView;
        this.layLoading = constraintLayout3;
        this.proBanner = constraintLayout4;
        this.proBannerCancel = imageView2;
        this.rvAnimatedFrames = recyclerView;
        this.rvCategoryItem = recyclerView2;
        this.scrollView = lottieAnimationView;
        this.title = textView;
        this.viewRetryData = textView2;
    }

    

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received, which is also the view an inflate call
        // added to its parent.
        return rootView;
    }

    @NonNull
    public static ActivityBookCoverCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into LayoutParams
        // and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookCoverCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Passing the parent still gives the root LayoutParams
        // built for that parent's class, and attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_book_cover_collection, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this throws a NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws while the root is already inside the
        // parent.
        return bind(root);
    }

    /**
     * Every ID checked below must exist under the root, or a NullPointerException naming the
     * first one missing is thrown.
     */
    @NonNull
    public static ActivityBookCoverCollectionBinding bind(@NonNull View view) {
        // i always holds the ID being tested, so when a test fails the throw at the end names
        // exactly that view.
        int i = R.id.animationView;
        // Lookups search the views beneath the root, not the root itself. IDs tested inline like
        // this one are required for bind to succeed even though the binding keeps no reference to
        // them, so deleting such a view from the layout still breaks bind.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView) != null) {
            i = R.id.animationViewLoading;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationViewLoading) != null) {
                i = R.id.banner_container;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.banner_container) != null) {
                    i = R.id.clickForMore;
                    // Views the binding keeps are held in locals so the constructor call at the
                    // end can pass them.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clickForMore);
                    if (constraintLayout != null) {
                        i = R.id.customToolbar;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.customToolbar) != null) {
                            i = R.id.ivBack;
                            // If a view exists under this ID but is not an ImageView, the cast
                            // throws ClassCastException instead of the missing-view exception.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (imageView != null) {
                                i = R.id.lay_category;
                                // lay_category must be a RelativeLayout, unlike the
                                // ConstraintLayout checks around it.
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_category) != null) {
                                    i = R.id.layLoading;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layLoading);
                                    if (constraintLayout2 != null) {
                                        i = R.id.proBanner;
                                        // The proBanner view; it is passed to the constructor as
                                        // its constraintLayout4 parameter.
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.proBanner);
                                        if (constraintLayout3 != null) {
                                            i = R.id.proBannerCancel;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.proBannerCancel);
                                            if (imageView2 != null) {
                                                i = R.id.proBannerDescription;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.proBannerDescription) != null) {
                                                    i = R.id.proBannerTitle;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.proBannerTitle) != null) {
                                                        i = R.id.rvAnimatedFrames;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAnimatedFrames);
                                                        if (recyclerView != null) {
                                                            i = R.id.rv_category_item;
                                                            // The ID here is rv_category_item; the constructor
                                                            // stores it in the rvCategoryItem field.
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_category_item);
                                                            if (recyclerView2 != null) {
                                                                i = R.id.scrollView;
                                                                // scrollView is cast to LottieAnimationView, so the
                                                                // layout must declare that class under this ID.
                                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                if (lottieAnimationView != null) {
                                                                    i = R.id.small_banner_layout;
                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.small_banner_layout);
                                                                    if (findChildViewById != null) {
                                                                        // small_banner_layout is fetched untyped and cast
                                                                        // only after the null test, so it must still be a
                                                                        // ConstraintLayout.
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) findChildViewById;
                                                                        i = R.id.title;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                        if (textView != null) {
                                                                            i = R.id.txt_loading_data;
                                                                            // txt_loading_data is checked for presence and must
                                                                            // be a TextView.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_loading_data) != null) {
                                                                                i = R.id.viewItem;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewItem) != null) {
                                                                                    i = R.id.viewRetryData;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.viewRetryData);
                                                                                    if (textView2 != null) {
                                                                                        // Reached only when all twenty lookups found a view.
                                                                                        // The root is cast last, so its class is checked
                                                                                        // after every child.
                                                                                        return new ActivityBookCoverCollectionBinding((ConstraintLayout) view, constraintLayout, imageView, constraintLayout2, constraintLayout3, imageView2, recyclerView, recyclerView2, lottieAnimationView, textView, textView2);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form. For example, a missing ivBack
        // gives a message ending in :id/ivBack.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
