/*
 * Binds the sitemap_gnb_all_item layout, exposing its outer container and two groups of views as
 * final fields. The main row has a container, icon inside its own container, title, arrow and
 * divider; the sub row has a container and title. inflate builds the tree and defers to bind,
 * which looks up each of the nine children by ID in a fixed order and then calls the private
 * constructor. If any child is absent, no instance is returned and binding throws, so holders of a
 * binding can read every field without null checks.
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

public final class SitemapGnbAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gnbAllItemContainer;

  @NonNull
  public final ImageView gnbAllItemMainArrow;

  @NonNull
  public final ConstraintLayout gnbAllItemMainContainer;

  @NonNull
  public final View gnbAllItemMainDivider;

  @NonNull
  public final ImageView gnbAllItemMainIcon;

  @NonNull
  public final ConstraintLayout gnbAllItemMainIconContainer;

  @NonNull
  public final TextView gnbAllItemMainTitle;

  @NonNull
  public final ConstraintLayout gnbAllItemSubContainer;

  @NonNull
  public final TextView gnbAllItemSubTitle;

  private SitemapGnbAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gnbAllItemContainer, @NonNull ImageView gnbAllItemMainArrow,
      @NonNull ConstraintLayout gnbAllItemMainContainer, @NonNull View gnbAllItemMainDivider,
      @NonNull ImageView gnbAllItemMainIcon, @NonNull ConstraintLayout gnbAllItemMainIconContainer,
      @NonNull TextView gnbAllItemMainTitle, @NonNull ConstraintLayout gnbAllItemSubContainer,
      @NonNull TextView gnbAllItemSubTitle) {
    this.rootView = rootView;
    this.gnbAllItemContainer = gnbAllItemContainer;
    this.gnbAllItemMainArrow = gnbAllItemMainArrow;
    this.gnbAllItemMainContainer = gnbAllItemMainContainer;
    this.gnbAllItemMainDivider = gnbAllItemMainDivider;
    this.gnbAllItemMainIcon = gnbAllItemMainIcon;
    this.gnbAllItemMainIconContainer = gnbAllItemMainIconContainer;
    this.gnbAllItemMainTitle = gnbAllItemMainTitle;
    this.gnbAllItemSubContainer = gnbAllItemSubContainer;
    this.gnbAllItemSubTitle = gnbAllItemSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitemapGnbAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitemapGnbAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive LayoutParams built for
    // that parent type. The explicit addView then attaches it only when asked. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.sitemap_gnb_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SitemapGnbAllItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the throw after it. Because id is
    // reassigned before every lookup, it always holds the ID that just failed. For example, a
    // layout lacking only gnb_all_item_main_icon reports that ID, since the four lookups before it
    // succeeded.
    missingId: {
      id = R.id.gnb_all_item_container;
      ConstraintLayout gnbAllItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemContainer == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_main_arrow;
      ImageView gnbAllItemMainArrow = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemMainArrow == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_main_container;
      ConstraintLayout gnbAllItemMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemMainContainer == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_main_divider;
      // The divider is typed as plain View, so any widget carrying this ID is accepted. The other
      // lookups assign into ImageView, TextView or ConstraintLayout variables, and a view of
      // another type under one of those IDs raises ClassCastException there.
      View gnbAllItemMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemMainDivider == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_main_icon;
      ImageView gnbAllItemMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemMainIcon == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_main_icon_container;
      ConstraintLayout gnbAllItemMainIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemMainIconContainer == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_main_title;
      TextView gnbAllItemMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemMainTitle == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_sub_container;
      ConstraintLayout gnbAllItemSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemSubContainer == null) {
        break missingId;
      }

      id = R.id.gnb_all_item_sub_title;
      TextView gnbAllItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (gnbAllItemSubTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed. Children are searched
      // under the root rather than matched against it, so every field refers to a descendant view.
      return new SitemapGnbAllItemBinding((ConstraintLayout) rootView, gnbAllItemContainer,
          gnbAllItemMainArrow, gnbAllItemMainContainer, gnbAllItemMainDivider, gnbAllItemMainIcon,
          gnbAllItemMainIconContainer, gnbAllItemMainTitle, gnbAllItemSubContainer,
          gnbAllItemSubTitle);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
