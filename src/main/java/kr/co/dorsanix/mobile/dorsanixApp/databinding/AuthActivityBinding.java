/*
 * Binds the auth_activity layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds the three required children by id and wraps them with the root in one
 * immutable object. If any child is absent, bind throws a NullPointerException that names it, so a
 * caller gets either every field set or no binding at all.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class AuthActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authInfoText;

  @NonNull
  public final RelativeLayout authOkLayout;

  @NonNull
  public final LinearLayout authTopLayout;

  /**
   * Private, so an instance only comes from bind, which has already found each view it passes
   * here.
   */
  private AuthActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView authInfoText,
      @NonNull RelativeLayout authOkLayout, @NonNull LinearLayout authTopLayout) {
    this.rootView = rootView;
    this.authInfoText = authInfoText;
    this.authOkLayout = authOkLayout;
    this.authTopLayout = authTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the new root
    // and not parent, while parent still supplies layout params; the root is added by hand below.
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auth_info_text;
      TextView authInfoText = ViewBindings.findChildViewById(rootView, id);
      if (authInfoText == null) {
        break missingId;
      }

      id = R.id.auth_ok_layout;
      RelativeLayout authOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (authOkLayout == null) {
        break missingId;
      }

      id = R.id.auth_top_layout;
      LinearLayout authTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (authTopLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a view of any other type
      // throws ClassCastException here.
      return new AuthActivityBinding((RelativeLayout) rootView, authInfoText, authOkLayout,
          authTopLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; if
    // auth_ok_layout is missing, for example, the message ends with its full resource name,
    // package:id/auth_ok_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
