/*
 * Binds the sitemap_top_banner_item layout, giving typed access to its container and banner image.
 * Each inflate overload inflates the tree and passes it to bind, which finds both children by ID
 * and builds the instance through the private constructor. A missing child ends binding with an
 * exception that carries the absent view's resource name.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class SitemapTopBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topBannerItemContainer;

  @NonNull
  public final ImageView topBannerItemImg;

  private SitemapTopBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topBannerItemContainer, @NonNull ImageView topBannerItemImg) {
    this.rootView = rootView;
    this.topBannerItemContainer = topBannerItemContainer;
    this.topBannerItemImg = topBannerItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitemapTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitemapTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against the parent for its LayoutParams but is not attached by the
    // inflater. addView below attaches it only when requested, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.sitemap_top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SitemapTopBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and a break leaves id on the failing one. A layout lacking
    // both children therefore reports top_banner_item_container.
    missingId: {
      id = R.id.top_banner_item_container;
      ConstraintLayout topBannerItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannerItemContainer == null) {
        break missingId;
      }

      id = R.id.top_banner_item_img;
      ImageView topBannerItemImg = ViewBindings.findChildViewById(rootView, id);
      if (topBannerItemImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SitemapTopBannerItemBinding((ConstraintLayout) rootView, topBannerItemContainer,
          topBannerItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
