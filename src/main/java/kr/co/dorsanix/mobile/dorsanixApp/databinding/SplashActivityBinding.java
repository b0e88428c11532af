/*
 * Binds the splash_activity layout, whose RelativeLayout root holds one required ImageView.
 * inflate hands the tree to bind, which looks that image up by ID and wraps both views, or throws
 * naming the missing ID.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashActivityIvKakao;

  private SplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashActivityIvKakao) {
    this.rootView = rootView;
    this.splashActivityIvKakao = splashActivityIvKakao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for LayoutParams. Attaching is
    // done by addView only when the flag is set, so a non-null parent is needed then.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_activity_iv_kakao;
      ImageView splashActivityIvKakao = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityIvKakao == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted item bindings, this one requires the root to be a
      // RelativeLayout; any other root type fails this cast.
      return new SplashActivityBinding((RelativeLayout) rootView, splashActivityIvKakao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
