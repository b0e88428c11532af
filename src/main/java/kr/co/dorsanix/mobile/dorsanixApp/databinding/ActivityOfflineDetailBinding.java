/*
 * Binds the views of the offline detail layout: a header with back, print and share image buttons
 * and a title, a loading progress bar, and a WebView. Both inflate overloads load the layout and
 * pass the root to bind. bind resolves each child in a fixed order and either returns a complete
 * binding or throws naming the first missing id, so callers never get a binding with an absent
 * view.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ActivityOfflineDetailBinding implements ViewBinding {
  /**
   * bind casts the root to the androidx ConstraintLayout, so the layout's top element must be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnOffDetailBack;

  @NonNull
  public final ImageButton btnOffDetailPrint;

  @NonNull
  public final ImageButton btnOffDetailShare;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView txtOffDetailTitle;

  @NonNull
  public final ProgressBar vwOffDetailLoading;

  /**
   * Only the view is bound; bind does not configure its settings or load any content.
   */
  @NonNull
  public final WebView vwOffDetailWeb;

  /**
   * Private so that only bind builds instances, after every lookup has succeeded.
   */
  private ActivityOfflineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOffDetailBack, @NonNull ImageButton btnOffDetailPrint,
      @NonNull ImageButton btnOffDetailShare, @NonNull LinearLayout headerLayout,
      @NonNull TextView txtOffDetailTitle, @NonNull ProgressBar vwOffDetailLoading,
      @NonNull WebView vwOffDetailWeb) {
    this.rootView = rootView;
    this.btnOffDetailBack = btnOffDetailBack;
    this.btnOffDetailPrint = btnOffDetailPrint;
    this.btnOffDetailShare = btnOffDetailShare;
    this.headerLayout = headerLayout;
    this.txtOffDetailTitle = txtOffDetailTitle;
    this.vwOffDetailLoading = vwOffDetailLoading;
    this.vwOffDetailWeb = vwOffDetailWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the addView call below uses it
   * directly.
   */
  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of passing true keeps the return value the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_offline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so an early break leaves it holding the id that was not found;
    // the order written decides which id is named when several are absent.
    missingId: {
      id = R.id.btnOffDetailBack;
      ImageButton btnOffDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOffDetailBack == null) {
        break missingId;
      }

      id = R.id.btnOffDetailPrint;
      ImageButton btnOffDetailPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnOffDetailPrint == null) {
        break missingId;
      }

      id = R.id.btnOffDetailShare;
      ImageButton btnOffDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (btnOffDetailShare == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.txtOffDetailTitle;
      TextView txtOffDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOffDetailTitle == null) {
        break missingId;
      }

      id = R.id.vwOffDetailLoading;
      ProgressBar vwOffDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (vwOffDetailLoading == null) {
        break missingId;
      }

      id = R.id.vwOffDetailWeb;
      // A view with this id that is not a WebView fails with a ClassCastException at this
      // assignment rather than yielding null.
      WebView vwOffDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (vwOffDetailWeb == null) {
        break missingId;
      }

      return new ActivityOfflineDetailBinding((ConstraintLayout) rootView, btnOffDetailBack,
          btnOffDetailPrint, btnOffDetailShare, headerLayout, txtOffDetailTitle,
          vwOffDetailLoading, vwOffDetailWeb);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
