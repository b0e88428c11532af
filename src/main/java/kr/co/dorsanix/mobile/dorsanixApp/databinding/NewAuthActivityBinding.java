/*
 * Binds the root of new_auth_activity and its one required child, auth_ok_layout, to typed fields;
 * both inflate overloads funnel into bind, which throws when that child cannot be found.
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
 * A view binding class for the layout file {@code new_auth_activity.xml} that provides access to the views in the XML file.
 */
public final class NewAuthActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authOkLayout;

  private NewAuthActivityBinding(@NonNull LinearLayout rootView,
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
  public static NewAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of parent;
    // attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAuthActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block, skipping the return and leaving id set for
    // the error message.
    missingId: {
      id = R.id.auth_ok_layout;
      RelativeLayout authOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (authOkLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type makes the cast throw
      // ClassCastException.
      return new NewAuthActivityBinding((LinearLayout) rootView, authOkLayout);
    }
    // The id becomes its resource name so the NullPointerException message names auth_ok_layout
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
