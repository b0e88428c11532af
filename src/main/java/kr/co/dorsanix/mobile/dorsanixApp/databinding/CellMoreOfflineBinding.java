/*
 * Binds the cell_more_offline layout, whose root is a FrameLayout, to an ImageView, two TextViews,
 * a nested FrameLayout and a LinearLayout. Both inflate overloads end in bind, which resolves each
 * child by id under the root and builds the binding only once all five are found. A missing child
 * ends bind with a NullPointerException carrying that child's resource name, so a half-filled
 * binding is never returned.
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

public final class CellMoreOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgOffCellMoreArrow;

  @NonNull
  public final TextView txtOffCellMoreCount;

  @NonNull
  public final TextView txtOffCellMoreText;

  @NonNull
  public final FrameLayout vwOffCellEmpty;

  @NonNull
  public final LinearLayout vwOffCellMore;

  private CellMoreOfflineBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgOffCellMoreArrow, @NonNull TextView txtOffCellMoreCount,
      @NonNull TextView txtOffCellMoreText, @NonNull FrameLayout vwOffCellEmpty,
      @NonNull LinearLayout vwOffCellMore) {
    this.rootView = rootView;
    this.imgOffCellMoreArrow = imgOffCellMoreArrow;
    this.txtOffCellMoreCount = txtOffCellMoreCount;
    this.txtOffCellMoreText = txtOffCellMoreText;
    this.vwOffCellEmpty = vwOffCellEmpty;
    this.vwOffCellMore = vwOffCellMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMoreOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view detached and without a parent for layout params; the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMoreOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout params
    // against parent yet return the root, not parent.
    View root = inflater.inflate(R.layout.cell_more_offline, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so it may be null when attachToParent is false
      // but not when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMoreOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in this order, imgOffCellMoreArrow first and vwOffCellMore last; the first null
    // decides which id the exception reports.
    missingId: {
      id = R.id.imgOffCellMoreArrow;
      ImageView imgOffCellMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOffCellMoreArrow == null) {
        break missingId;
      }

      id = R.id.txtOffCellMoreCount;
      TextView txtOffCellMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOffCellMoreCount == null) {
        break missingId;
      }

      id = R.id.txtOffCellMoreText;
      TextView txtOffCellMoreText = ViewBindings.findChildViewById(rootView, id);
      if (txtOffCellMoreText == null) {
        break missingId;
      }

      id = R.id.vwOffCellEmpty;
      FrameLayout vwOffCellEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vwOffCellEmpty == null) {
        break missingId;
      }

      id = R.id.vwOffCellMore;
      LinearLayout vwOffCellMore = ViewBindings.findChildViewById(rootView, id);
      if (vwOffCellMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout, even when all five
      // children are present.
      return new CellMoreOfflineBinding((FrameLayout) rootView, imgOffCellMoreArrow,
          txtOffCellMoreCount, txtOffCellMoreText, vwOffCellEmpty, vwOffCellMore);
    }
    // Only runs after a break, so id is the one child that was not found; if vwOffCellEmpty is
    // missing, the message ends with package:id/vwOffCellEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
