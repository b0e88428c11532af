/*
 * Binds the fragment_app_set layout, a LinearLayout root, to ten typed children: four CheckBoxes,
 * two Buttons, three TextViews and a nested LinearLayout. The inflate overloads build the view
 * tree and pass its root to bind, which resolves each child by id in a fixed sequence and builds
 * the binding only if all ten are present. Because every field is final and checked before
 * construction, code holding this binding can use any child directly without a null check; a
 * layout that lacks one of these ids makes bind throw instead of returning a partial binding.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class FragmentAppSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allPushCheck;

  @NonNull
  public final LinearLayout loginAfterView;

  @NonNull
  public final CheckBox loginAutoBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginUserId;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final CheckBox marketingPushCheck;

  @NonNull
  public final TextView marketingPushDate;

  @NonNull
  public final CheckBox reservatioinPushCheck;

  @NonNull
  public final TextView reservatioinPushDate;

  /**
   * Private: bind is the only caller, and it passes the ten children in the same order as the
   * fields, after checking each for null.
   */
  private FragmentAppSetBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allPushCheck,
      @NonNull LinearLayout loginAfterView, @NonNull CheckBox loginAutoBtn,
      @NonNull Button loginBtn, @NonNull TextView loginUserId, @NonNull Button logoutBtn,
      @NonNull CheckBox marketingPushCheck, @NonNull TextView marketingPushDate,
      @NonNull CheckBox reservatioinPushCheck, @NonNull TextView reservatioinPushDate) {
    this.rootView = rootView;
    this.allPushCheck = allPushCheck;
    this.loginAfterView = loginAfterView;
    this.loginAutoBtn = loginAutoBtn;
    this.loginBtn = loginBtn;
    this.loginUserId = loginUserId;
    this.logoutBtn = logoutBtn;
    this.marketingPushCheck = marketingPushCheck;
    this.marketingPushDate = marketingPushDate;
    this.reservatioinPushCheck = reservatioinPushCheck;
    this.reservatioinPushDate = reservatioinPushDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; a fragment would normally
    // use the three-argument form with its container instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root, which
    // bind needs, while parent still informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_app_set, parent, false);
    if (attachToParent) {
      // Adding the view here is the only use of parent after inflation, so a true attachToParent
      // with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups run from all_push_check through reservatioin_push_date; the first absent one
    // stops the rest, so when both login_btn and logout_btn are missing only login_btn is
    // reported.
    missingId: {
      id = R.id.all_push_check;
      CheckBox allPushCheck = ViewBindings.findChildViewById(rootView, id);
      if (allPushCheck == null) {
        break missingId;
      }

      id = R.id.login_after_view;
      LinearLayout loginAfterView = ViewBindings.findChildViewById(rootView, id);
      if (loginAfterView == null) {
        break missingId;
      }

      id = R.id.login_auto_btn;
      CheckBox loginAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginAutoBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_user_id;
      TextView loginUserId = ViewBindings.findChildViewById(rootView, id);
      if (loginUserId == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.marketing_push_check;
      CheckBox marketingPushCheck = ViewBindings.findChildViewById(rootView, id);
      if (marketingPushCheck == null) {
        break missingId;
      }

      id = R.id.marketing_push_date;
      TextView marketingPushDate = ViewBindings.findChildViewById(rootView, id);
      if (marketingPushDate == null) {
        break missingId;
      }

      id = R.id.reservatioin_push_check;
      CheckBox reservatioinPushCheck = ViewBindings.findChildViewById(rootView, id);
      if (reservatioinPushCheck == null) {
        break missingId;
      }

      id = R.id.reservatioin_push_date;
      TextView reservatioinPushDate = ViewBindings.findChildViewById(rootView, id);
      if (reservatioinPushDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all ten lookups succeed.
      return new FragmentAppSetBinding((LinearLayout) rootView, allPushCheck, loginAfterView,
          loginAutoBtn, loginBtn, loginUserId, logoutBtn, marketingPushCheck, marketingPushDate,
          reservatioinPushCheck, reservatioinPushDate);
    }
    // id still holds the view whose lookup broke out of the block; if marketing_push_date is the
    // first missing view, the message ends with package:id/marketing_push_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
