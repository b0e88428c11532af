/*
 * Binds the push list title row: a RelativeLayout root holding a single CheckBox,
 * pushListAllCheck. Inflating always runs through bind, which requires that checkbox and otherwise
 * throws a NullPointerException naming push_list_all_check.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ListItemPushTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox pushListAllCheck;

  private ListItemPushTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox pushListAllCheck) {
    this.rootView = rootView;
    this.pushListAllCheck = pushListAllCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPushTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPushTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens below so that the returned
    // root is the row itself, and a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.list_item_push_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPushTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.push_list_all_check;
      CheckBox pushListAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (pushListAllCheck == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new ListItemPushTitleBinding((RelativeLayout) rootView, pushListAllCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
