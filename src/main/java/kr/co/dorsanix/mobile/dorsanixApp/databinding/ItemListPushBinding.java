/*
 * Wraps one push list row whose root is a LinearLayout, keeping direct references to eleven child
 * views so callers need not look them up again. Both inflate overloads end in bind. bind finds
 * each required child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so each public field is set once and is non-null. A missing child stops the
 * search at the first failure and throws with that id's resource name. A root that is not a
 * LinearLayout fails with a ClassCastException at the cast.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ItemListPushBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPushFooterDetail;

  @NonNull
  public final CheckBox chkPushItemSelec;

  @NonNull
  public final ImageView imgPushItemStatus;

  @NonNull
  public final RelativeLayout parentPushItem;

  @NonNull
  public final LinearLayout parentPushItemFooter;

  @NonNull
  public final TextView txtPushFooterMsg;

  @NonNull
  public final TextView txtPushItemDesc;

  @NonNull
  public final TextView txtPushItemTitle;

  @NonNull
  public final ImageView viewPushItemArrow;

  @NonNull
  public final View viewPushItemLine1;

  @NonNull
  public final View viewPushItemLine2;

  /**
   * Only bind calls this, and only after all eleven lookups have succeeded, so no argument is null
   * here; the constructor just stores the references.
   */
  private ItemListPushBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPushFooterDetail,
      @NonNull CheckBox chkPushItemSelec, @NonNull ImageView imgPushItemStatus,
      @NonNull RelativeLayout parentPushItem, @NonNull LinearLayout parentPushItemFooter,
      @NonNull TextView txtPushFooterMsg, @NonNull TextView txtPushItemDesc,
      @NonNull TextView txtPushItemTitle, @NonNull ImageView viewPushItemArrow,
      @NonNull View viewPushItemLine1, @NonNull View viewPushItemLine2) {
    this.rootView = rootView;
    this.btnPushFooterDetail = btnPushFooterDetail;
    this.chkPushItemSelec = chkPushItemSelec;
    this.imgPushItemStatus = imgPushItemStatus;
    this.parentPushItem = parentPushItem;
    this.parentPushItemFooter = parentPushItemFooter;
    this.txtPushFooterMsg = txtPushFooterMsg;
    this.txtPushItemDesc = txtPushItemDesc;
    this.txtPushItemTitle = txtPushItemTitle;
    this.viewPushItemArrow = viewPushItemArrow;
    this.viewPushItemLine1 = viewPushItemLine1;
    this.viewPushItemLine2 = viewPushItemLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the new view when it attaches itself. The parent still supplies layout params, and root
    // stays the row's own root for bind.
    View root = inflater.inflate(R.layout.item_list_push, parent, false);
    // Passing true for attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPushBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // first view that was not found. For example, if btnPushFooterDetail is found but
    // chkPushItemSelec is not, the second break fires and id is R.id.chkPushItemSelec.
    missingId: {
      id = R.id.btnPushFooterDetail;
      TextView btnPushFooterDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPushFooterDetail == null) {
        break missingId;
      }

      id = R.id.chkPushItemSelec;
      CheckBox chkPushItemSelec = ViewBindings.findChildViewById(rootView, id);
      if (chkPushItemSelec == null) {
        break missingId;
      }

      id = R.id.imgPushItemStatus;
      ImageView imgPushItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPushItemStatus == null) {
        break missingId;
      }

      id = R.id.parentPushItem;
      RelativeLayout parentPushItem = ViewBindings.findChildViewById(rootView, id);
      if (parentPushItem == null) {
        break missingId;
      }

      id = R.id.parentPushItemFooter;
      LinearLayout parentPushItemFooter = ViewBindings.findChildViewById(rootView, id);
      if (parentPushItemFooter == null) {
        break missingId;
      }

      id = R.id.txtPushFooterMsg;
      TextView txtPushFooterMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPushFooterMsg == null) {
        break missingId;
      }

      id = R.id.txtPushItemDesc;
      TextView txtPushItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPushItemDesc == null) {
        break missingId;
      }

      id = R.id.txtPushItemTitle;
      TextView txtPushItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPushItemTitle == null) {
        break missingId;
      }

      id = R.id.viewPushItemArrow;
      ImageView viewPushItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewPushItemArrow == null) {
        break missingId;
      }

      id = R.id.viewPushItemLine1;
      View viewPushItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPushItemLine1 == null) {
        break missingId;
      }

      id = R.id.viewPushItemLine2;
      View viewPushItemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPushItemLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ItemListPushBinding((LinearLayout) rootView, btnPushFooterDetail,
          chkPushItemSelec, imgPushItemStatus, parentPushItem, parentPushItemFooter,
          txtPushFooterMsg, txtPushItemDesc, txtPushItemTitle, viewPushItemArrow, viewPushItemLine1,
          viewPushItemLine2);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
