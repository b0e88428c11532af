/*
 * Binds the new_activity_notification layout, a ConstraintLayout root with eight required
 * children, among them a RecyclerView, a TabLayout and a LinearLayout field named as an empty
 * view. Callers either use inflate, which hands the new tree to bind, or call bind on an existing
 * tree. bind resolves the eight ids in order and either builds the binding with all of them or
 * throws on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class NewActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationActionbar;

  @NonNull
  public final ImageView notificationBackBtn;

  /**
   * Required like the rest; the lookup ignores visibility, so a layout that starts this view as
   * GONE still binds.
   */
  @NonNull
  public final LinearLayout notificationEmptyview;

  @NonNull
  public final TextView notificationLastTxt;

  /**
   * Only the widget reference is held; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView notificationRecyclerview;

  @NonNull
  public final ImageView notificationSettingsBtn;

  /**
   * Held as the Material TabLayout type; the assignment in bind fails with ClassCastException if
   * the view under notification_tablayout is of an unrelated class.
   */
  @NonNull
  public final TabLayout notificationTablayout;

  @NonNull
  public final TextView notificationTitleTxt;

  private NewActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationActionbar, @NonNull ImageView notificationBackBtn,
      @NonNull LinearLayout notificationEmptyview, @NonNull TextView notificationLastTxt,
      @NonNull RecyclerView notificationRecyclerview, @NonNull ImageView notificationSettingsBtn,
      @NonNull TabLayout notificationTablayout, @NonNull TextView notificationTitleTxt) {
    this.rootView = rootView;
    this.notificationActionbar = notificationActionbar;
    this.notificationBackBtn = notificationBackBtn;
    this.notificationEmptyview = notificationEmptyview;
    this.notificationLastTxt = notificationLastTxt;
    this.notificationRecyclerview = notificationRecyclerview;
    this.notificationSettingsBtn = notificationSettingsBtn;
    this.notificationTablayout = notificationTablayout;
    this.notificationTitleTxt = notificationTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the view is attached through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static NewActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the exception names when several are missing: with both
   * notification_recyclerview and notification_title_txt absent, the message names
   * notification_recyclerview, the fifth id checked.
   */
  @NonNull
  public static NewActivityNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.notification_actionbar;
      ConstraintLayout notificationActionbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar == null) {
        break missingId;
      }

      id = R.id.notification_back_btn;
      ImageView notificationBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackBtn == null) {
        break missingId;
      }

      id = R.id.notification_emptyview;
      LinearLayout notificationEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmptyview == null) {
        break missingId;
      }

      id = R.id.notification_last_txt;
      TextView notificationLastTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationLastTxt == null) {
        break missingId;
      }

      id = R.id.notification_recyclerview;
      RecyclerView notificationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerview == null) {
        break missingId;
      }

      id = R.id.notification_settings_btn;
      ImageView notificationSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsBtn == null) {
        break missingId;
      }

      id = R.id.notification_tablayout;
      TabLayout notificationTablayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationTablayout == null) {
        break missingId;
      }

      id = R.id.notification_title_txt;
      TextView notificationTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new NewActivityNotificationBinding((ConstraintLayout) rootView,
          notificationActionbar, notificationBackBtn, notificationEmptyview, notificationLastTxt,
          notificationRecyclerview, notificationSettingsBtn, notificationTablayout,
          notificationTitleTxt);
    }
    // Turns the id recorded at the failing lookup into its resource name, so the thrown message
    // points at that layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
