/*
 * Binds the sitemap screen's inflated view tree to typed fields, so callers reach each widget
 * without repeated lookups. A caller can inflate the layout through either inflate overload, and
 * both end in bind, or it can hand an already inflated root straight to bind. bind looks up
 * thirteen child views by id in a fixed order. It builds an instance only once all of them are
 * found; otherwise it throws, naming the first id that was missing. The resulting object holds
 * only final references, so it never changes after construction.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.dorsanix.mobile.dorsanixApp.R;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap.CustomRecyclerView;

/**
 * Each public field is non-null by construction, because the only constructor is private and bind
 * calls it only after every lookup has succeeded.
 */
public final class NewActivitySitemapBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot, unlike the child views,
   * which callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout sitemapActionbar;

  @NonNull
  public final ImageView sitemapClose;

  @NonNull
  public final ConstraintLayout sitemapContentContainer;

  @NonNull
  public final CustomRecyclerView sitemapGnbAllList;

  @NonNull
  public final ConstraintLayout sitemapGnbContainer;

  @NonNull
  public final CustomRecyclerView sitemapGnbMainList;

  @NonNull
  public final CustomRecyclerView sitemapGridList;

  @NonNull
  public final LinearLayout sitemapGridTitleContainer;

  @NonNull
  public final ConstraintLayout sitemapRecommendContainer;

  @NonNull
  public final TextView sitemapTitleTxt;

  @NonNull
  public final ViewPager2 sitemapTopBanner;

  @NonNull
  public final AppBarLayout sitemapTopBannerContainer;

  /**
   * Stores the references as given; null checks happen earlier in bind, which is the only caller.
   */
  private NewActivitySitemapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout sitemapActionbar,
      @NonNull ImageView sitemapClose, @NonNull ConstraintLayout sitemapContentContainer,
      @NonNull CustomRecyclerView sitemapGnbAllList, @NonNull ConstraintLayout sitemapGnbContainer,
      @NonNull CustomRecyclerView sitemapGnbMainList, @NonNull CustomRecyclerView sitemapGridList,
      @NonNull LinearLayout sitemapGridTitleContainer,
      @NonNull ConstraintLayout sitemapRecommendContainer, @NonNull TextView sitemapTitleTxt,
      @NonNull ViewPager2 sitemapTopBanner, @NonNull AppBarLayout sitemapTopBannerContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.sitemapActionbar = sitemapActionbar;
    this.sitemapClose = sitemapClose;
    this.sitemapContentContainer = sitemapContentContainer;
    this.sitemapGnbAllList = sitemapGnbAllList;
    this.sitemapGnbContainer = sitemapGnbContainer;
    this.sitemapGnbMainList = sitemapGnbMainList;
    this.sitemapGridList = sitemapGridList;
    this.sitemapGridTitleContainer = sitemapGridTitleContainer;
    this.sitemapRecommendContainer = sitemapRecommendContainer;
    this.sitemapTitleTxt = sitemapTitleTxt;
    this.sitemapTopBanner = sitemapTopBanner;
    this.sitemapTopBannerContainer = sitemapTopBannerContainer;
  }

  /**
   * Returns the same root view that bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NewActivitySitemapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySitemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent still lets the root receive layout parameters that
    // fit it.
    View root = inflater.inflate(R.layout.new_activity_sitemap, parent, false);
    // When attachToParent is true the root is added by hand, so parent must then be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether it came from inflate or was inflated elsewhere, as long as the root
   * is a ConstraintLayout holding all thirteen ids.
   */
  @NonNull
  public static NewActivitySitemapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block acts as a shared failure exit: every failed lookup breaks out past the
    // return, leaving id set to the id that was not found. Lookups run in a fixed order, so only
    // the first missing view is reported; if sitemap_close and sitemap_title_txt are both absent,
    // id ends as R.id.sitemap_close.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.sitemap_actionbar;
      ConstraintLayout sitemapActionbar = ViewBindings.findChildViewById(rootView, id);
      if (sitemapActionbar == null) {
        break missingId;
      }

      id = R.id.sitemap_close;
      ImageView sitemapClose = ViewBindings.findChildViewById(rootView, id);
      if (sitemapClose == null) {
        break missingId;
      }

      id = R.id.sitemap_content_container;
      ConstraintLayout sitemapContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sitemapContentContainer == null) {
        break missingId;
      }

      id = R.id.sitemap_gnb_all_list;
      CustomRecyclerView sitemapGnbAllList = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGnbAllList == null) {
        break missingId;
      }

      id = R.id.sitemap_gnb_container;
      ConstraintLayout sitemapGnbContainer = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGnbContainer == null) {
        break missingId;
      }

      id = R.id.sitemap_gnb_main_list;
      CustomRecyclerView sitemapGnbMainList = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGnbMainList == null) {
        break missingId;
      }

      id = R.id.sitemap_grid_list;
      CustomRecyclerView sitemapGridList = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGridList == null) {
        break missingId;
      }

      id = R.id.sitemap_grid_title_container;
      LinearLayout sitemapGridTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (sitemapGridTitleContainer == null) {
        break missingId;
      }

      id = R.id.sitemap_recommend_container;
      ConstraintLayout sitemapRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sitemapRecommendContainer == null) {
        break missingId;
      }

      id = R.id.sitemap_title_txt;
      TextView sitemapTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (sitemapTitleTxt == null) {
        break missingId;
      }

      id = R.id.sitemap_top_banner;
      ViewPager2 sitemapTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (sitemapTopBanner == null) {
        break missingId;
      }

      id = R.id.sitemap_top_banner_container;
      AppBarLayout sitemapTopBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sitemapTopBannerContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new NewActivitySitemapBinding((ConstraintLayout) rootView, coordinatorLayout,
          sitemapActionbar, sitemapClose, sitemapContentContainer, sitemapGnbAllList,
          sitemapGnbContainer, sitemapGnbMainList, sitemapGridList, sitemapGridTitleContainer,
          sitemapRecommendContainer, sitemapTitleTxt, sitemapTopBanner, sitemapTopBannerContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
