/*
 * Binds the cell_item_offline layout, a LinearLayout holding a CheckBox, four TextViews and a
 * FrameLayout, to typed public fields. inflate creates the view tree, optionally adds it to a
 * parent, then hands the root to bind, which checks all six children in a fixed order and stops at
 * the first one that is absent. The finished object keeps references to the root and every child,
 * so later code can set text or check state without repeating id lookups.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class CellItemOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chOffCellItemDelete;

  @NonNull
  public final TextView txtOffCellItemCode;

  @NonNull
  public final TextView txtOffCellItemDate;

  @NonNull
  public final TextView txtOffCellItemDetail;

  @NonNull
  public final TextView txtOffCellItemTitle;

  @NonNull
  public final FrameLayout vwOffCellItemDelete;

  /**
   * Private: bind is the only way in, and it passes only views it has already found, so every
   * field is non-null.
   */
  private CellItemOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chOffCellItemDelete, @NonNull TextView txtOffCellItemCode,
      @NonNull TextView txtOffCellItemDate, @NonNull TextView txtOffCellItemDetail,
      @NonNull TextView txtOffCellItemTitle, @NonNull FrameLayout vwOffCellItemDelete) {
    this.rootView = rootView;
    this.chOffCellItemDelete = chOffCellItemDelete;
    this.txtOffCellItemCode = txtOffCellItemCode;
    this.txtOffCellItemDate = txtOffCellItemDate;
    this.txtOffCellItemDetail = txtOffCellItemDetail;
    this.txtOffCellItemTitle = txtOffCellItemTitle;
    this.vwOffCellItemDelete = vwOffCellItemDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes in the layout file are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the row root itself, which bind
    // needs, and not parent.
    View root = inflater.inflate(R.layout.cell_item_offline, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemOfflineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are missing the exception names the
    // earliest; if chOffCellItemDelete and txtOffCellItemDate are both absent, the message names
    // chOffCellItemDelete.
    missingId: {
      id = R.id.chOffCellItemDelete;
      CheckBox chOffCellItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (chOffCellItemDelete == null) {
        break missingId;
      }

      id = R.id.txtOffCellItemCode;
      TextView txtOffCellItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtOffCellItemCode == null) {
        break missingId;
      }

      id = R.id.txtOffCellItemDate;
      TextView txtOffCellItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOffCellItemDate == null) {
        break missingId;
      }

      id = R.id.txtOffCellItemDetail;
      TextView txtOffCellItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOffCellItemDetail == null) {
        break missingId;
      }

      id = R.id.txtOffCellItemTitle;
      TextView txtOffCellItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOffCellItemTitle == null) {
        break missingId;
      }

      id = R.id.vwOffCellItemDelete;
      FrameLayout vwOffCellItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (vwOffCellItemDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CellItemOfflineBinding((LinearLayout) rootView, chOffCellItemDelete,
          txtOffCellItemCode, txtOffCellItemDate, txtOffCellItemDetail, txtOffCellItemTitle,
          vwOffCellItemDelete);
    }
    // id still holds the view whose lookup broke out of the block, and getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
