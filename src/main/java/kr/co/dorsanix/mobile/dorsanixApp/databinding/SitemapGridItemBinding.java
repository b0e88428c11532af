/*
 * Binds the sitemap_grid_item layout: a container, a background ConstraintLayout, two image views
 * and a title text. inflate produces the tree and passes it to bind. bind looks up the five
 * children by ID in declaration order and constructs the instance only when all are present;
 * otherwise it throws, naming the first absent ID. The container lookup uses
 * gnb_main_item_container, the same ID that SitemapGnbMainItemBinding resolves, so both layouts
 * must define a child with that ID.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class SitemapGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gnbMainItemContainer;

  @NonNull
  public final ImageView sitemapGridItemImg;

  @NonNull
  public final ImageView sitemapGridItemImg2;

  @NonNull
  public final ConstraintLayout sitemapGridItemImgBg;

  @NonNull
  public final TextView sitemapGridItemTitle;

  private SitemapGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gnbMainItemContainer, @NonNull ImageView sitemapGridItemImg,
      @NonNull ImageView sitemapGridItemImg2, @NonNull ConstraintLayout sitemapGridItemImgBg,
      @NonNull TextView sitemapGridItemTitle) {
    this.rootView = rootView;
    this.gnbMainItemContainer = gnbMainItemContainer;
    this.sitemapGridItemImg = sitemapGridItemImg;
    this.sitemapGridItemImg2 = sitemapGridItemImg2;
    this.sitemapGridItemImgBg = sitemapGridItemImgBg;
    this.sitemapGridItemTitle = sitemapGridItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitemapGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitemapGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams match it. Attachment is a separate addView guarded
    // by the flag, and a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.sitemap_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SitemapGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the throw below, skipping construction. Since id is
    // overwritten before each lookup, the exception names the view that failed. For example, a
    // layout with only one image reports sitemap_grid_item_img2.
    missingId: {
      id = R.id.gnb_main_item_container;
      ConstraintLayout gnbMainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnbMainItemContainer == null) {
        break missingId;
      }

      id = R.id.sitemap_grid_item_img;
      ImageView sitemapGridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGridItemImg == null) {
        break missingId;
      }

      // A second ImageView under its own ID. It is resolved independently of
      // sitemap_grid_item_img, and both must exist.
      id = R.id.sitemap_grid_item_img2;
      ImageView sitemapGridItemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGridItemImg2 == null) {
        break missingId;
      }

      id = R.id.sitemap_grid_item_img_bg;
      ConstraintLayout sitemapGridItemImgBg = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGridItemImgBg == null) {
        break missingId;
      }

      id = R.id.sitemap_grid_item_title;
      TextView sitemapGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGridItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SitemapGridItemBinding((ConstraintLayout) rootView, gnbMainItemContainer,
          sitemapGridItemImg, sitemapGridItemImg2, sitemapGridItemImgBg, sitemapGridItemTitle);
    }
    // The ID is converted to its package:id/name form so the message is readable without looking
    // up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
