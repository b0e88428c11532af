/*
 * Binds the root of new_auth_activity_bak and its one required child, auth_ok_layout, to typed
 * fields; both inflate overloads end in bind, which throws if that child is absent.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

/**
 * A view binding class for the layout file {@code new_auth_activity_bak.xml} that provides access to the views in the XML file.
 */
public final class NewAuthActivityBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authOkLayout;

  private NewAuthActivityBakBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authOkLayout) {
    this.rootView = rootView;
    this.authOkLayout = authOkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAuthActivityBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAuthActivityBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then
    // attaches it by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_auth_activity_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAuthActivityBakBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the label still routes the only failure case to the throw below, where
    // id names auth_ok_layout.
    missingId: {
      id = R.id.auth_ok_layout;
      RelativeLayout authOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (authOkLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new NewAuthActivityBakBinding((LinearLayout) rootView, authOkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
