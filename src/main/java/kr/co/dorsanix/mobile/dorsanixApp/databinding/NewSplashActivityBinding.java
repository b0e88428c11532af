package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

/**
 * Typed references to the views of new_splash_activity. Only bottomBanner and dorsanixCi are bound,
 * and both are required.
 */
public final class NewSplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBanner;

  @NonNull
  public final ImageView dorsanixCi;

  private NewSplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBanner, @NonNull ImageView dorsanixCi) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.dorsanixCi = dorsanixCi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand after inflating, so bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSplashActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure, so if bottom_banner is missing, the error names it even
    // when dorsanix_ci is missing too.
    missingId: {
      id = R.id.bottom_banner;
      ImageView bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.dorsanix_ci;
      ImageView dorsanixCi = ViewBindings.findChildViewById(rootView, id);
      if (dorsanixCi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new NewSplashActivityBinding((ConstraintLayout) rootView, bottomBanner, dorsanixCi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
