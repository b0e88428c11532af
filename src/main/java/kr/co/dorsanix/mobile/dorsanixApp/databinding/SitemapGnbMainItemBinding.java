/*
 * Binds the sitemap_gnb_main_item layout, a ConstraintLayout root holding a container and a title
 * text. Each inflate overload produces the tree and calls bind, which finds both children by ID
 * before building the instance. The first missing child stops binding with an exception naming its
 * resource.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class SitemapGnbMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gnbMainItemContainer;

  @NonNull
  public final TextView gnbMainItemTitle;

  private SitemapGnbMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gnbMainItemContainer, @NonNull TextView gnbMainItemTitle) {
    this.rootView = rootView;
    this.gnbMainItemContainer = gnbMainItemContainer;
    this.gnbMainItemTitle = gnbMainItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitemapGnbMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitemapGnbMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only as a LayoutParams template and is attached by addView
    // just when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sitemap_gnb_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SitemapGnbMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit. A break leaves id at the failing ID, so a layout missing the
    // title reports gnb_main_item_title, not the container.
    missingId: {
      id = R.id.gnb_main_item_container;
      ConstraintLayout gnbMainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnbMainItemContainer == null) {
        break missingId;
      }

      id = R.id.gnb_main_item_title;
      TextView gnbMainItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnbMainItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new SitemapGnbMainItemBinding((ConstraintLayout) rootView, gnbMainItemContainer,
          gnbMainItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
