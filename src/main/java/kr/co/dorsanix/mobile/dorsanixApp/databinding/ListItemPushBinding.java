/*
 * Binds a push list item whose root is a RelativeLayout to eight typed child views: a checkbox,
 * two images, two LinearLayout containers and three text views. Callers either inflate the item,
 * and inflate hands the new root to bind, or call bind on a view they already hold. bind resolves
 * each child by id in declaration order and builds the binding only after all eight are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ListItemPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox pushItemCheckbox;

  @NonNull
  public final ImageView pushItemContentImg;

  @NonNull
  public final LinearLayout pushItemContentParent;

  @NonNull
  public final TextView pushItemContentText;

  @NonNull
  public final TextView pushItemDate;

  @NonNull
  public final LinearLayout pushItemParent;

  @NonNull
  public final ImageView pushItemSmallArrow;

  @NonNull
  public final TextView pushItemText;

  private ListItemPushBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox pushItemCheckbox,
      @NonNull ImageView pushItemContentImg, @NonNull LinearLayout pushItemContentParent,
      @NonNull TextView pushItemContentText, @NonNull TextView pushItemDate,
      @NonNull LinearLayout pushItemParent, @NonNull ImageView pushItemSmallArrow,
      @NonNull TextView pushItemText) {
    this.rootView = rootView;
    this.pushItemCheckbox = pushItemCheckbox;
    this.pushItemContentImg = pushItemContentImg;
    this.pushItemContentParent = pushItemContentParent;
    this.pushItemContentText = pushItemContentText;
    this.pushItemDate = pushItemDate;
    this.pushItemParent = pushItemParent;
    this.pushItemSmallArrow = pushItemSmallArrow;
    this.pushItemText = pushItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, so adding it to a container adds
    // the whole item.
    return rootView;
  }

  @NonNull
  public static ListItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that root is the item itself and not parent. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.list_item_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPushBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the id just tried, and the code below reports
    // that view. With push_item_date missing, the first four lookups pass and the message ends in
    // id/push_item_date.
    missingId: {
      id = R.id.push_item_checkbox;
      CheckBox pushItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pushItemCheckbox == null) {
        break missingId;
      }

      id = R.id.push_item_content_img;
      ImageView pushItemContentImg = ViewBindings.findChildViewById(rootView, id);
      if (pushItemContentImg == null) {
        break missingId;
      }

      id = R.id.push_item_content_parent;
      LinearLayout pushItemContentParent = ViewBindings.findChildViewById(rootView, id);
      if (pushItemContentParent == null) {
        break missingId;
      }

      id = R.id.push_item_content_text;
      TextView pushItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (pushItemContentText == null) {
        break missingId;
      }

      id = R.id.push_item_date;
      TextView pushItemDate = ViewBindings.findChildViewById(rootView, id);
      if (pushItemDate == null) {
        break missingId;
      }

      id = R.id.push_item_parent;
      LinearLayout pushItemParent = ViewBindings.findChildViewById(rootView, id);
      if (pushItemParent == null) {
        break missingId;
      }

      id = R.id.push_item_small_arrow;
      ImageView pushItemSmallArrow = ViewBindings.findChildViewById(rootView, id);
      if (pushItemSmallArrow == null) {
        break missingId;
      }

      id = R.id.push_item_text;
      TextView pushItemText = ViewBindings.findChildViewById(rootView, id);
      if (pushItemText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new ListItemPushBinding((RelativeLayout) rootView, pushItemCheckbox,
          pushItemContentImg, pushItemContentParent, pushItemContentText, pushItemDate,
          pushItemParent, pushItemSmallArrow, pushItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
