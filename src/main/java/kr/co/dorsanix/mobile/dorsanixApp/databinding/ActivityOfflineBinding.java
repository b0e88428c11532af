/*
 * Binds the views of the offline screen layout, whose root is an androidx ConstraintLayout and
 * which holds a RecyclerView list, a radio filter group, delete controls and space indicators.
 * Each inflate overload loads the layout and passes the root to bind. bind resolves every required
 * child by id in a fixed order and builds the binding only when all of them exist; the first
 * missing id aborts the whole bind with an exception naming it. After construction the public
 * final fields never change, so a binding always refers to the views of one inflated hierarchy.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ActivityOfflineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to the androidx
   * ConstraintLayout, so a root of a different class, including a different ConstraintLayout
   * class, fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnOffClose;

  @NonNull
  public final Button btnOffMyPage;

  @NonNull
  public final CheckBox chOffDelete;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar pbOffSpace;

  /**
   * The two radio buttons and their group are looked up separately from the root, so bind does not
   * check that the buttons sit inside rgOffFilter.
   */
  @NonNull
  public final RadioButton rbOffFilterAfter;

  @NonNull
  public final RadioButton rbOffFilterBefore;

  @NonNull
  public final RadioGroup rgOffFilter;

  /**
   * Only the view is bound; the adapter and layout manager are not set here and are left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvOffList;

  @NonNull
  public final TextView txtOffDeleteAll;

  @NonNull
  public final TextView txtOffDeleteCancel;

  @NonNull
  public final TextView txtOffDeleteSelected;

  @NonNull
  public final TextView txtOffFreeSpace;

  @NonNull
  public final TextView txtOffTotalSpace;

  @NonNull
  public final LinearLayout vwOffDeleteControl;

  @NonNull
  public final LinearLayout vwOffList;

  @NonNull
  public final LinearLayout vwOffSpace;

  /**
   * Private so that only bind can build an instance, and only after every view has been found.
   */
  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOffClose, @NonNull Button btnOffMyPage, @NonNull CheckBox chOffDelete,
      @NonNull LinearLayout emptyLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout headerLayout, @NonNull ProgressBar pbOffSpace,
      @NonNull RadioButton rbOffFilterAfter, @NonNull RadioButton rbOffFilterBefore,
      @NonNull RadioGroup rgOffFilter, @NonNull RecyclerView rvOffList,
      @NonNull TextView txtOffDeleteAll, @NonNull TextView txtOffDeleteCancel,
      @NonNull TextView txtOffDeleteSelected, @NonNull TextView txtOffFreeSpace,
      @NonNull TextView txtOffTotalSpace, @NonNull LinearLayout vwOffDeleteControl,
      @NonNull LinearLayout vwOffList, @NonNull LinearLayout vwOffSpace) {
    this.rootView = rootView;
    this.btnOffClose = btnOffClose;
    this.btnOffMyPage = btnOffMyPage;
    this.chOffDelete = chOffDelete;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.pbOffSpace = pbOffSpace;
    this.rbOffFilterAfter = rbOffFilterAfter;
    this.rbOffFilterBefore = rbOffFilterBefore;
    this.rgOffFilter = rgOffFilter;
    this.rvOffList = rvOffList;
    this.txtOffDeleteAll = txtOffDeleteAll;
    this.txtOffDeleteCancel = txtOffDeleteCancel;
    this.txtOffDeleteSelected = txtOffDeleteSelected;
    this.txtOffFreeSpace = txtOffFreeSpace;
    this.txtOffTotalSpace = txtOffTotalSpace;
    this.vwOffDeleteControl = vwOffDeleteControl;
    this.vwOffList = vwOffList;
    this.vwOffSpace = vwOffSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below uses it
   * directly.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below makes inflate return the layout's own root rather
    // than the parent, and the parent is still used to create layout params for it.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose only exit besides the return is a break; because id is assigned before
    // every lookup, it holds the failing id when control leaves the block early.
    missingId: {
      id = R.id.btnOffClose;
      // The result is typed by the variable, so a view with this id that is not an ImageButton
      // fails with a ClassCastException instead of returning null.
      ImageButton btnOffClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOffClose == null) {
        break missingId;
      }

      id = R.id.btnOffMyPage;
      Button btnOffMyPage = ViewBindings.findChildViewById(rootView, id);
      if (btnOffMyPage == null) {
        break missingId;
      }

      id = R.id.chOffDelete;
      CheckBox chOffDelete = ViewBindings.findChildViewById(rootView, id);
      if (chOffDelete == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pbOffSpace;
      ProgressBar pbOffSpace = ViewBindings.findChildViewById(rootView, id);
      if (pbOffSpace == null) {
        break missingId;
      }

      id = R.id.rbOffFilterAfter;
      RadioButton rbOffFilterAfter = ViewBindings.findChildViewById(rootView, id);
      if (rbOffFilterAfter == null) {
        break missingId;
      }

      id = R.id.rbOffFilterBefore;
      RadioButton rbOffFilterBefore = ViewBindings.findChildViewById(rootView, id);
      if (rbOffFilterBefore == null) {
        break missingId;
      }

      id = R.id.rgOffFilter;
      RadioGroup rgOffFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgOffFilter == null) {
        break missingId;
      }

      // Lookups run in the order written; with rvOffList and vwOffSpace both absent, the break
      // happens at rvOffList and only that id is reported.
      id = R.id.rvOffList;
      RecyclerView rvOffList = ViewBindings.findChildViewById(rootView, id);
      if (rvOffList == null) {
        break missingId;
      }

      id = R.id.txtOffDeleteAll;
      TextView txtOffDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (txtOffDeleteAll == null) {
        break missingId;
      }

      id = R.id.txtOffDeleteCancel;
      TextView txtOffDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtOffDeleteCancel == null) {
        break missingId;
      }

      id = R.id.txtOffDeleteSelected;
      TextView txtOffDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtOffDeleteSelected == null) {
        break missingId;
      }

      id = R.id.txtOffFreeSpace;
      TextView txtOffFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtOffFreeSpace == null) {
        break missingId;
      }

      id = R.id.txtOffTotalSpace;
      TextView txtOffTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (txtOffTotalSpace == null) {
        break missingId;
      }

      id = R.id.vwOffDeleteControl;
      LinearLayout vwOffDeleteControl = ViewBindings.findChildViewById(rootView, id);
      if (vwOffDeleteControl == null) {
        break missingId;
      }

      id = R.id.vwOffList;
      LinearLayout vwOffList = ViewBindings.findChildViewById(rootView, id);
      if (vwOffList == null) {
        break missingId;
      }

      id = R.id.vwOffSpace;
      LinearLayout vwOffSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwOffSpace == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView happens here, after every
      // child has already been found.
      return new ActivityOfflineBinding((ConstraintLayout) rootView, btnOffClose, btnOffMyPage,
          chOffDelete, emptyLayout, frameLayout, headerLayout, pbOffSpace, rbOffFilterAfter,
          rbOffFilterBefore, rgOffFilter, rvOffList, txtOffDeleteAll, txtOffDeleteCancel,
          txtOffDeleteSelected, txtOffFreeSpace, txtOffTotalSpace, vwOffDeleteControl, vwOffList,
          vwOffSpace);
    }
    // getResourceName converts the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so nothing is half
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
