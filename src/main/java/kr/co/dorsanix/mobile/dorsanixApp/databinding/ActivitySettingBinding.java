/*
 * Binds the settings screen layout, a LinearLayout holding a close image, a FrameLayout container
 * and two text items. inflate loads the layout and passes the root to bind, which resolves the
 * four children in order and returns a binding only if all of them exist; otherwise it throws
 * naming the first missing id.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView setAppSettingBtn;

  @NonNull
  public final TextView setPushListBtn;

  /**
   * Private, so instances come only from bind with all four views present.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull FrameLayout fragment, @NonNull TextView setAppSettingBtn,
      @NonNull TextView setPushListBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fragment = fragment;
    this.setAppSettingBtn = setAppSettingBtn;
    this.setPushListBtn = setPushListBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below makes inflate return the layout's root rather than the
    // parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids use underscores while the fields use camel case, for example close_btn is
    // stored in closeBtn and set_push_list_btn in setPushListBtn.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fragment;
      // Only the container itself is bound; bind places nothing inside it.
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.set_app_setting_btn;
      TextView setAppSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAppSettingBtn == null) {
        break missingId;
      }

      id = R.id.set_push_list_btn;
      TextView setPushListBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPushListBtn == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, closeBtn, fragment,
          setAppSettingBtn, setPushListBtn);
    }
    // id still holds the first id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
