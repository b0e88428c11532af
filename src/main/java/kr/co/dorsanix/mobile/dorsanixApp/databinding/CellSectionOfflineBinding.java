/*
 * Binds the cell_section_offline layout, a LinearLayout root with one required TextView, so
 * callers can reach the text without an id lookup. inflate creates and optionally attaches the
 * view tree, and bind finds the TextView or throws a NullPointerException naming it.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class CellSectionOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOffCellItemCode;

  private CellSectionOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOffCellItemCode) {
    this.rootView = rootView;
    this.txtOffCellItemCode = txtOffCellItemCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout file are not applied by the inflater.
   */
  @NonNull
  public static CellSectionOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the returned view is the cell root that bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_section_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionOfflineBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the failure check sits inline and
    // throws right away.
    int id = R.id.txtOffCellItemCode;
    TextView txtOffCellItemCode = ViewBindings.findChildViewById(rootView, id);
    if (txtOffCellItemCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; other root types throw ClassCastException.
    return new CellSectionOfflineBinding((LinearLayout) rootView, txtOffCellItemCode);
  }
}
