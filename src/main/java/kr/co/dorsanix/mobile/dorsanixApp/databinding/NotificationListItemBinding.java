/*
 * Wraps one inflated notification_list_item layout so callers get its container, title, content,
 * date, last-text label and delete image as final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which resolves each child by ID and calls the
 * private constructor. bind also wraps a tree inflated elsewhere. One missing child aborts binding
 * with an exception, so any returned instance holds all six child views.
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

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationDel;

  @NonNull
  public final TextView notificationLastTxt;

  @NonNull
  public final TextView notificationTitle;

  private NotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationContainer, @NonNull TextView notificationContent,
      @NonNull TextView notificationDate, @NonNull ImageView notificationDel,
      @NonNull TextView notificationLastTxt, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationContent = notificationContent;
    this.notificationDate = notificationDate;
    this.notificationDel = notificationDel;
    this.notificationLastTxt = notificationLastTxt;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still create LayoutParams
    // suited to that parent while returning the layout's own root, which bind needs. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the ID not found. Lookups run in field order, so the first absent
    // view is the one reported.
    missingId: {
      id = R.id.notification_container;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_del;
      ImageView notificationDel = ViewBindings.findChildViewById(rootView, id);
      if (notificationDel == null) {
        break missingId;
      }

      id = R.id.notification_last_txt;
      TextView notificationLastTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationLastTxt == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even when every child was found.
      return new NotificationListItemBinding((ConstraintLayout) rootView, notificationContainer,
          notificationContent, notificationDate, notificationDel, notificationLastTxt,
          notificationTitle);
    }
    // getResourceName gives the full name, such as package:id/notification_date, so the message
    // pinpoints the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
