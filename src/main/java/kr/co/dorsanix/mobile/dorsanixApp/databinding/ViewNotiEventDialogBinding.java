/*
 * Binds the view_noti_event_dialog layout, a LinearLayout root holding a close text, an image, a
 * title text inside its own LinearLayout, and one sub text. Both inflate overloads build the tree
 * and pass it to bind, which resolves the five children by ID in declaration order and then calls
 * the private constructor. If any child is absent, binding throws instead of returning a partial
 * object, so every field of a returned binding is a live view.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ViewNotiEventDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewHomeMapDealogClose;

  @NonNull
  public final ImageView viewHomeMapDealogImg;

  @NonNull
  public final TextView viewHomeMapDealogTitle;

  @NonNull
  public final LinearLayout viewHomeMapDealogTitleParent;

  @NonNull
  public final TextView viewHomeMapDealogTxtSub1;

  private ViewNotiEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewHomeMapDealogClose, @NonNull ImageView viewHomeMapDealogImg,
      @NonNull TextView viewHomeMapDealogTitle, @NonNull LinearLayout viewHomeMapDealogTitleParent,
      @NonNull TextView viewHomeMapDealogTxtSub1) {
    this.rootView = rootView;
    this.viewHomeMapDealogClose = viewHomeMapDealogClose;
    this.viewHomeMapDealogImg = viewHomeMapDealogImg;
    this.viewHomeMapDealogTitle = viewHomeMapDealogTitle;
    this.viewHomeMapDealogTitleParent = viewHomeMapDealogTitleParent;
    this.viewHomeMapDealogTxtSub1 = viewHomeMapDealogTxtSub1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotiEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotiEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can generate matching LayoutParams. addView
    // attaches the root when the flag asks for it, so a null parent is valid only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_noti_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotiEventDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw after the block. id is assigned just before each
    // lookup, so it names the first view not found. For example, a layout missing only
    // view_home_map_dealog_txt_sub_1 passes the first four checks and reports that ID.
    missingId: {
      id = R.id.view_home_map_dealog_close;
      TextView viewHomeMapDealogClose = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMapDealogClose == null) {
        break missingId;
      }

      id = R.id.view_home_map_dealog_img;
      ImageView viewHomeMapDealogImg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMapDealogImg == null) {
        break missingId;
      }

      id = R.id.view_home_map_dealog_title;
      TextView viewHomeMapDealogTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMapDealogTitle == null) {
        break missingId;
      }

      id = R.id.view_home_map_dealog_title_parent;
      LinearLayout viewHomeMapDealogTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMapDealogTitleParent == null) {
        break missingId;
      }

      id = R.id.view_home_map_dealog_txt_sub_1;
      TextView viewHomeMapDealogTxtSub1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMapDealogTxtSub1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The title's
      // parent LinearLayout is a separate descendant, not the root.
      return new ViewNotiEventDialogBinding((LinearLayout) rootView, viewHomeMapDealogClose,
          viewHomeMapDealogImg, viewHomeMapDealogTitle, viewHomeMapDealogTitleParent,
          viewHomeMapDealogTxtSub1);
    }
    // Converts the numeric ID into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
