/*
 * Gives typed access to the views of the new_push_list_activity layout: a top bar with its back,
 * sort, delete and setting controls and title, an empty-data view, and a RecyclerView. inflate
 * inflates the layout and hands its root to bind. bind looks up each view in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class NewPushListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPushAllDel;

  @NonNull
  public final ImageView btnPushListBack;

  @NonNull
  public final TextView btnPushSelecDel;

  @NonNull
  public final TextView btnPushSort;

  @NonNull
  public final TextView btnPushUnReadDel;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final RelativeLayout parentActionbarTop;

  @NonNull
  public final LinearLayout pushEmptyDataView;

  @NonNull
  public final RecyclerView pushRecyclerview;

  @NonNull
  public final TextView textPushListTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private NewPushListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPushAllDel, @NonNull ImageView btnPushListBack,
      @NonNull TextView btnPushSelecDel, @NonNull TextView btnPushSort,
      @NonNull TextView btnPushUnReadDel, @NonNull TextView btnSetting,
      @NonNull RelativeLayout parentActionbarTop, @NonNull LinearLayout pushEmptyDataView,
      @NonNull RecyclerView pushRecyclerview, @NonNull TextView textPushListTitle) {
    this.rootView = rootView;
    this.btnPushAllDel = btnPushAllDel;
    this.btnPushListBack = btnPushListBack;
    this.btnPushSelecDel = btnPushSelecDel;
    this.btnPushSort = btnPushSort;
    this.btnPushUnReadDel = btnPushUnReadDel;
    this.btnSetting = btnSetting;
    this.parentActionbarTop = parentActionbarTop;
    this.pushEmptyDataView = pushEmptyDataView;
    this.pushRecyclerview = pushRecyclerview;
    this.textPushListTitle = textPushListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPushListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPushListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A given parent only supplies LayoutParams
    // here, and attaching happens just below.
    View root = inflater.inflate(R.layout.new_push_list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPushListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so breaking out leaves the failing id in place for
    // the message after the block.
    missingId: {
      id = R.id.btnPushAllDel;
      TextView btnPushAllDel = ViewBindings.findChildViewById(rootView, id);
      if (btnPushAllDel == null) {
        break missingId;
      }

      id = R.id.btnPushListBack;
      ImageView btnPushListBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPushListBack == null) {
        break missingId;
      }

      id = R.id.btnPushSelecDel;
      TextView btnPushSelecDel = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSelecDel == null) {
        break missingId;
      }

      id = R.id.btnPushSort;
      TextView btnPushSort = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSort == null) {
        break missingId;
      }

      id = R.id.btnPushUnReadDel;
      TextView btnPushUnReadDel = ViewBindings.findChildViewById(rootView, id);
      if (btnPushUnReadDel == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.parentActionbarTop;
      RelativeLayout parentActionbarTop = ViewBindings.findChildViewById(rootView, id);
      if (parentActionbarTop == null) {
        break missingId;
      }

      // The empty-data view and the RecyclerView are both required, so a layout that drops either
      // one fails in bind instead of yielding a null field.
      id = R.id.push_empty_data_view;
      LinearLayout pushEmptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (pushEmptyDataView == null) {
        break missingId;
      }

      id = R.id.push_recyclerview;
      RecyclerView pushRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pushRecyclerview == null) {
        break missingId;
      }

      id = R.id.textPushListTitle;
      TextView textPushListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPushListTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class throws
      // ClassCastException only after all ten lookups have succeeded.
      return new NewPushListActivityBinding((LinearLayout) rootView, btnPushAllDel, btnPushListBack,
          btnPushSelecDel, btnPushSort, btnPushUnReadDel, btnSetting, parentActionbarTop,
          pushEmptyDataView, pushRecyclerview, textPushListTitle);
    }
    // The numeric id becomes its full resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
