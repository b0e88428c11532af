/*
 * Binds the fragment_push_list layout, a RelativeLayout root, to a ProgressBar and its container,
 * a Button, two LinearLayouts, a TextView, a RecyclerView and one nested binding of type
 * ListItemPushTitleBinding. inflate builds the tree and passes its root to bind, which resolves
 * the children in a fixed order and fails fast on the first missing id. The nested binding is
 * built in the middle of that sequence, from the view found under push_recyclerview_title, so the
 * outer binding exposes the included layout's children through that object and not as a plain
 * View.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class FragmentPushListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressParent;

  @NonNull
  public final Button pushDelBtn;

  @NonNull
  public final LinearLayout pushEmptyDataView;

  @NonNull
  public final RecyclerView pushRecyclerview;

  /**
   * Holds a binding object, not a view; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ListItemPushTitleBinding pushRecyclerviewTitle;

  @NonNull
  public final LinearLayout pushSelectBtn;

  @NonNull
  public final TextView pushSelectText;

  /**
   * Private: only bind builds an instance, after every view lookup and the nested bind have
   * succeeded.
   */
  private FragmentPushListBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressParent, @NonNull Button pushDelBtn,
      @NonNull LinearLayout pushEmptyDataView, @NonNull RecyclerView pushRecyclerview,
      @NonNull ListItemPushTitleBinding pushRecyclerviewTitle,
      @NonNull LinearLayout pushSelectBtn, @NonNull TextView pushSelectText) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressParent = progressParent;
    this.pushDelBtn = pushDelBtn;
    this.pushEmptyDataView = pushEmptyDataView;
    this.pushRecyclerview = pushRecyclerview;
    this.pushRecyclerviewTitle = pushRecyclerviewTitle;
    this.pushSelectBtn = pushSelectBtn;
    this.pushSelectText = pushSelectText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_push_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order fixes which id is reported when several are missing: progress first,
    // push_select_text last.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = ViewBindings.findChildViewById(rootView, id);
      if (progressParent == null) {
        break missingId;
      }

      id = R.id.push_del_btn;
      Button pushDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushDelBtn == null) {
        break missingId;
      }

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

      id = R.id.push_recyclerview_title;
      // Looked up as a plain View because only its id matters here; its type is checked by the
      // nested bind call below.
      View pushRecyclerviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushRecyclerviewTitle == null) {
        break missingId;
      }
      // Runs before push_select_btn and push_select_text are looked up, so an exception thrown by
      // this call leaves bind before those two are checked.
      ListItemPushTitleBinding binding_pushRecyclerviewTitle = ListItemPushTitleBinding.bind(pushRecyclerviewTitle);

      id = R.id.push_select_btn;
      LinearLayout pushSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushSelectBtn == null) {
        break missingId;
      }

      id = R.id.push_select_text;
      TextView pushSelectText = ViewBindings.findChildViewById(rootView, id);
      if (pushSelectText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException at this point.
      return new FragmentPushListBinding((RelativeLayout) rootView, progress, progressParent,
          pushDelBtn, pushEmptyDataView, pushRecyclerview, binding_pushRecyclerviewTitle,
          pushSelectBtn, pushSelectText);
    }
    // Reached only after a break, with id naming the first view that was not found; if
    // push_del_btn is missing, the message ends with package:id/push_del_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
