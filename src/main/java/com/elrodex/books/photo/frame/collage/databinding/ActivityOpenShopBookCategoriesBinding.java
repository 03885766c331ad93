/*
 * Binds the activity_open_shop_book_categories layout. inflate creates the tree, and bind fetches
 * four children in order (backIcon, the RecyclerView under rv_category_item, titleTV and
 * viewPager), stopping with a NullPointerException at the first one that is missing. The result
 * exposes those views and the ConstraintLayout root through final fields.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elrodex.books.photo.frame.collage.R;

public final class ActivityOpenShopBookCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Stored under a camelCase name but found under the layout id rv_category_item.
   */
  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final TextView titleTV;

  /**
   * Typed as the androidx ViewPager2, unlike the ViewPager used by ActivityShopMainBinding; the
   * layout element must be of this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by bind only after all four lookups succeed, so every field holds a found view.
   */
  public ActivityOpenShopBookCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView rvCategoryItem, @NonNull TextView titleTV,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rvCategoryItem = rvCategoryItem;
    this.titleTV = titleTV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenShopBookCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenShopBookCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_open_shop_book_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenShopBookCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The first break out of this block abandons the remaining lookups and goes to the throw
    // below.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Looked up under the snake_case layout id rv_category_item.
      id = R.id.rv_category_item;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityOpenShopBookCategoriesBinding((ConstraintLayout) rootView, backIcon,
          rvCategoryItem, titleTV, viewPager);
    }
    // For example, with titleTV missing, id equals R.id.titleTV when the break happens, so the
    // message ends in ':id/titleTV' and viewPager is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
