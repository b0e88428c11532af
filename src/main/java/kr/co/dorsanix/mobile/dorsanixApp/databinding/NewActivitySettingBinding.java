/*
 * Holds direct references to the views of the new_activity_setting layout, so callers can reach
 * them without repeated id lookups. The two inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up every required child by id in a fixed order and passes
 * them all to the private constructor. The constructor is only reached after every lookup
 * succeeds, so each public field of a returned binding refers to an existing view of the declared
 * type. If any child is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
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

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; a re-inflated layout needs a new binding from inflate or bind.
 */
public final class NewActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to that
   * class; it is kept private and exposed through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are listed, passed to the constructor and looked up in bind in the same
   * order; adding a view means adding it in all of those places, because the constructor takes its
   * arguments by position.
   */
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView btnAccountDelete;

  @NonNull
  public final TextView btnDeleteCache;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView btnSettingBack;

  @NonNull
  public final TextView btnUpdate;

  /**
   * The CheckBox fields are only typed references: nothing in this class reads or sets their
   * checked state or attaches listeners, so that is left to whoever holds the binding.
   */
  @NonNull
  public final CheckBox chkAlramAll;

  @NonNull
  public final CheckBox chkAlramEvent;

  @NonNull
  public final CheckBox chkAlramRsvAll;

  @NonNull
  public final CheckBox chkLocationAgree;

  @NonNull
  public final CheckBox chkLoginAuto;

  @NonNull
  public final ImageView imgLoginUser;

  /**
   * This is the only RelativeLayout field. If the layout changes this view's class, the field type
   * and the local variable in bind must change with it, or the assignment from findChildViewById
   * fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout parentActionbarTop;

  @NonNull
  public final LinearLayout parentAlramEventInfo;

  @NonNull
  public final LinearLayout parentAlramInfo;

  @NonNull
  public final LinearLayout parentAlramRsvInfo;

  @NonNull
  public final LinearLayout parentAutoLogin;

  @NonNull
  public final LinearLayout parentLocationAgreeInfo;

  @NonNull
  public final LinearLayout parentLocationInfo;

  @NonNull
  public final LinearLayout parentUserInfo;

  @NonNull
  public final TextView ssToken;

  @NonNull
  public final TextView textSettingTitle;

  @NonNull
  public final TextView txtAlramEventDate;

  @NonNull
  public final TextView txtAlramEventInfo;

  @NonNull
  public final TextView txtAlramEventPush;

  @NonNull
  public final TextView txtAlramRsvDate;

  @NonNull
  public final TextView txtAlramRsvInfo;

  @NonNull
  public final TextView txtAlramRsvPush;

  @NonNull
  public final TextView txtAlramTitle;

  @NonNull
  public final TextView txtAutoLoginMsg;

  @NonNull
  public final TextView txtCacheDeleteContent;

  @NonNull
  public final TextView txtCacheDeleteTitle;

  @NonNull
  public final TextView txtLocationAgree;

  @NonNull
  public final TextView txtLocationAgreeDate;

  @NonNull
  public final TextView txtLocationAgreeInfo;

  @NonNull
  public final TextView txtLocationTitle;

  @NonNull
  public final TextView txtLoginTitle;

  @NonNull
  public final TextView txtLoginUserName;

  @NonNull
  public final TextView txtServiceIdNm;

  @NonNull
  public final TextView txtServiceIdTitle;

  @NonNull
  public final TextView txtUpdateTitle;

  @NonNull
  public final TextView txtVerCurrentTitle;

  @NonNull
  public final TextView txtVerTitle;

  @NonNull
  public final TextView txtVersionNm;

  /**
   * Private, and called only from bind after every lookup has returned non-null, which is what
   * makes the NonNull annotations on the fields hold; it copies references and does no checking of
   * its own.
   */
  private NewActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull TextView btnAccountDelete,
      @NonNull TextView btnDeleteCache, @NonNull TextView btnLogin, @NonNull TextView btnLogout,
      @NonNull ImageView btnSettingBack, @NonNull TextView btnUpdate, @NonNull CheckBox chkAlramAll,
      @NonNull CheckBox chkAlramEvent, @NonNull CheckBox chkAlramRsvAll,
      @NonNull CheckBox chkLocationAgree, @NonNull CheckBox chkLoginAuto,
      @NonNull ImageView imgLoginUser, @NonNull RelativeLayout parentActionbarTop,
      @NonNull LinearLayout parentAlramEventInfo, @NonNull LinearLayout parentAlramInfo,
      @NonNull LinearLayout parentAlramRsvInfo, @NonNull LinearLayout parentAutoLogin,
      @NonNull LinearLayout parentLocationAgreeInfo, @NonNull LinearLayout parentLocationInfo,
      @NonNull LinearLayout parentUserInfo, @NonNull TextView ssToken,
      @NonNull TextView textSettingTitle, @NonNull TextView txtAlramEventDate,
      @NonNull TextView txtAlramEventInfo, @NonNull TextView txtAlramEventPush,
      @NonNull TextView txtAlramRsvDate, @NonNull TextView txtAlramRsvInfo,
      @NonNull TextView txtAlramRsvPush, @NonNull TextView txtAlramTitle,
      @NonNull TextView txtAutoLoginMsg, @NonNull TextView txtCacheDeleteContent,
      @NonNull TextView txtCacheDeleteTitle, @NonNull TextView txtLocationAgree,
      @NonNull TextView txtLocationAgreeDate, @NonNull TextView txtLocationAgreeInfo,
      @NonNull TextView txtLocationTitle, @NonNull TextView txtLoginTitle,
      @NonNull TextView txtLoginUserName, @NonNull TextView txtServiceIdNm,
      @NonNull TextView txtServiceIdTitle, @NonNull TextView txtUpdateTitle,
      @NonNull TextView txtVerCurrentTitle, @NonNull TextView txtVerTitle,
      @NonNull TextView txtVersionNm) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.btnAccountDelete = btnAccountDelete;
    this.btnDeleteCache = btnDeleteCache;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnSettingBack = btnSettingBack;
    this.btnUpdate = btnUpdate;
    this.chkAlramAll = chkAlramAll;
    this.chkAlramEvent = chkAlramEvent;
    this.chkAlramRsvAll = chkAlramRsvAll;
    this.chkLocationAgree = chkLocationAgree;
    this.chkLoginAuto = chkLoginAuto;
    this.imgLoginUser = imgLoginUser;
    this.parentActionbarTop = parentActionbarTop;
    this.parentAlramEventInfo = parentAlramEventInfo;
    this.parentAlramInfo = parentAlramInfo;
    this.parentAlramRsvInfo = parentAlramRsvInfo;
    this.parentAutoLogin = parentAutoLogin;
    this.parentLocationAgreeInfo = parentLocationAgreeInfo;
    this.parentLocationInfo = parentLocationInfo;
    this.parentUserInfo = parentUserInfo;
    this.ssToken = ssToken;
    this.textSettingTitle = textSettingTitle;
    this.txtAlramEventDate = txtAlramEventDate;
    this.txtAlramEventInfo = txtAlramEventInfo;
    this.txtAlramEventPush = txtAlramEventPush;
    this.txtAlramRsvDate = txtAlramRsvDate;
    this.txtAlramRsvInfo = txtAlramRsvInfo;
    this.txtAlramRsvPush = txtAlramRsvPush;
    this.txtAlramTitle = txtAlramTitle;
    this.txtAutoLoginMsg = txtAutoLoginMsg;
    this.txtCacheDeleteContent = txtCacheDeleteContent;
    this.txtCacheDeleteTitle = txtCacheDeleteTitle;
    this.txtLocationAgree = txtLocationAgree;
    this.txtLocationAgreeDate = txtLocationAgreeDate;
    this.txtLocationAgreeInfo = txtLocationAgreeInfo;
    this.txtLocationTitle = txtLocationTitle;
    this.txtLoginTitle = txtLoginTitle;
    this.txtLoginUserName = txtLoginUserName;
    this.txtServiceIdNm = txtServiceIdNm;
    this.txtServiceIdTitle = txtServiceIdTitle;
    this.txtUpdateTitle = txtUpdateTitle;
    this.txtVerCurrentTitle = txtVerCurrentTitle;
    this.txtVerTitle = txtVerTitle;
    this.txtVersionNm = txtVersionNm;
  }

  /**
   * Returns the view that bind received, which on the inflate paths is the freshly inflated layout
   * root; every call returns that same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is inflated detached. Without a parent the
   * inflater cannot build layout params from the root's layout_ attributes, so those attributes
   * take effect only once the root is added to a container.
   */
  @NonNull
  public static NewActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attachToRoot
    // is always false here. Attaching is done by addView below, so root stays the inflated layout
    // itself rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.new_activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing the exception is
    // thrown while root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only on roots produced by
   * inflate. rootView must be a LinearLayout, or the cast at the return throws a
   * ClassCastException, and that cast runs only after all lookups have succeeded.
   */
  @NonNull
  public static NewActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and landing on the
    // throw below with id still holding the failed lookup's id; only passing every check reaches
    // the return.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has this id. Its result is cast to the variable's type on
      // assignment, so a view of another class under this id throws a ClassCastException instead
      // of breaking out.
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null, so when several views are absent
      // only the first is reported: with btnLogin and ssToken both missing, the message names
      // btnLogin and ssToken is never searched for.
      id = R.id.btnAccountDelete;
      TextView btnAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDelete == null) {
        break missingId;
      }

      id = R.id.btnDeleteCache;
      TextView btnDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCache == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSettingBack;
      ImageView btnSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingBack == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.chkAlramAll;
      CheckBox chkAlramAll = ViewBindings.findChildViewById(rootView, id);
      if (chkAlramAll == null) {
        break missingId;
      }

      id = R.id.chkAlramEvent;
      CheckBox chkAlramEvent = ViewBindings.findChildViewById(rootView, id);
      if (chkAlramEvent == null) {
        break missingId;
      }

      id = R.id.chkAlramRsvAll;
      CheckBox chkAlramRsvAll = ViewBindings.findChildViewById(rootView, id);
      if (chkAlramRsvAll == null) {
        break missingId;
      }

      id = R.id.chkLocationAgree;
      CheckBox chkLocationAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkLocationAgree == null) {
        break missingId;
      }

      id = R.id.chkLoginAuto;
      CheckBox chkLoginAuto = ViewBindings.findChildViewById(rootView, id);
      if (chkLoginAuto == null) {
        break missingId;
      }

      id = R.id.imgLoginUser;
      ImageView imgLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginUser == null) {
        break missingId;
      }

      // The lookup variable's declared type decides the cast, so it must match the field and
      // constructor parameter types exactly for the call at the return to compile.
      id = R.id.parentActionbarTop;
      RelativeLayout parentActionbarTop = ViewBindings.findChildViewById(rootView, id);
      if (parentActionbarTop == null) {
        break missingId;
      }

      id = R.id.parentAlramEventInfo;
      LinearLayout parentAlramEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentAlramEventInfo == null) {
        break missingId;
      }

      id = R.id.parentAlramInfo;
      LinearLayout parentAlramInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentAlramInfo == null) {
        break missingId;
      }

      id = R.id.parentAlramRsvInfo;
      LinearLayout parentAlramRsvInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentAlramRsvInfo == null) {
        break missingId;
      }

      id = R.id.parentAutoLogin;
      LinearLayout parentAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (parentAutoLogin == null) {
        break missingId;
      }

      id = R.id.parentLocationAgreeInfo;
      LinearLayout parentLocationAgreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentLocationAgreeInfo == null) {
        break missingId;
      }

      id = R.id.parentLocationInfo;
      LinearLayout parentLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentLocationInfo == null) {
        break missingId;
      }

      id = R.id.parentUserInfo;
      LinearLayout parentUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentUserInfo == null) {
        break missingId;
      }

      // From here on every lookup is a TextView, so an id pointing at a different widget class in
      // the layout shows up only at runtime, as a ClassCastException on that line.
      id = R.id.ssToken;
      TextView ssToken = ViewBindings.findChildViewById(rootView, id);
      if (ssToken == null) {
        break missingId;
      }

      id = R.id.textSettingTitle;
      TextView textSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettingTitle == null) {
        break missingId;
      }

      id = R.id.txtAlramEventDate;
      TextView txtAlramEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramEventDate == null) {
        break missingId;
      }

      id = R.id.txtAlramEventInfo;
      TextView txtAlramEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramEventInfo == null) {
        break missingId;
      }

      id = R.id.txtAlramEventPush;
      TextView txtAlramEventPush = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramEventPush == null) {
        break missingId;
      }

      id = R.id.txtAlramRsvDate;
      TextView txtAlramRsvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramRsvDate == null) {
        break missingId;
      }

      id = R.id.txtAlramRsvInfo;
      TextView txtAlramRsvInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramRsvInfo == null) {
        break missingId;
      }

      id = R.id.txtAlramRsvPush;
      TextView txtAlramRsvPush = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramRsvPush == null) {
        break missingId;
      }

      id = R.id.txtAlramTitle;
      TextView txtAlramTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlramTitle == null) {
        break missingId;
      }

      id = R.id.txtAutoLoginMsg;
      TextView txtAutoLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLoginMsg == null) {
        break missingId;
      }

      id = R.id.txtCacheDeleteContent;
      TextView txtCacheDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheDeleteContent == null) {
        break missingId;
      }

      id = R.id.txtCacheDeleteTitle;
      TextView txtCacheDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheDeleteTitle == null) {
        break missingId;
      }

      id = R.id.txtLocationAgree;
      TextView txtLocationAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAgree == null) {
        break missingId;
      }

      id = R.id.txtLocationAgreeDate;
      TextView txtLocationAgreeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAgreeDate == null) {
        break missingId;
      }

      id = R.id.txtLocationAgreeInfo;
      TextView txtLocationAgreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAgreeInfo == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtLoginTitle;
      TextView txtLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTitle == null) {
        break missingId;
      }

      id = R.id.txtLoginUserName;
      TextView txtLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginUserName == null) {
        break missingId;
      }

      id = R.id.txtServiceIdNm;
      TextView txtServiceIdNm = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceIdNm == null) {
        break missingId;
      }

      id = R.id.txtServiceIdTitle;
      TextView txtServiceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceIdTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateTitle;
      TextView txtUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTitle == null) {
        break missingId;
      }

      id = R.id.txtVerCurrentTitle;
      TextView txtVerCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVerCurrentTitle == null) {
        break missingId;
      }

      id = R.id.txtVerTitle;
      TextView txtVerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVerTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, id is no longer read and control falls through to the return.
      id = R.id.txtVersionNm;
      TextView txtVersionNm = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNm == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Because most of them are
      // TextView, swapping two of them, say btnLogin and btnLogout, still compiles but binds each
      // field to the other's view.
      return new NewActivitySettingBinding((LinearLayout) rootView, accountContainer,
          btnAccountDelete, btnDeleteCache, btnLogin, btnLogout, btnSettingBack, btnUpdate,
          chkAlramAll, chkAlramEvent, chkAlramRsvAll, chkLocationAgree, chkLoginAuto, imgLoginUser,
          parentActionbarTop, parentAlramEventInfo, parentAlramInfo, parentAlramRsvInfo,
          parentAutoLogin, parentLocationAgreeInfo, parentLocationInfo, parentUserInfo, ssToken,
          textSettingTitle, txtAlramEventDate, txtAlramEventInfo, txtAlramEventPush,
          txtAlramRsvDate, txtAlramRsvInfo, txtAlramRsvPush, txtAlramTitle, txtAutoLoginMsg,
          txtCacheDeleteContent, txtCacheDeleteTitle, txtLocationAgree, txtLocationAgreeDate,
          txtLocationAgreeInfo, txtLocationTitle, txtLoginTitle, txtLoginUserName, txtServiceIdNm,
          txtServiceIdTitle, txtUpdateTitle, txtVerCurrentTitle, txtVerTitle, txtVersionNm);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that number into its full resource name, in package:type/entry form,
    // for the message. If the id is not known to these resources, it throws
    // Resources.NotFoundException, which then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers either get a binding whose every field is
    // set or get an exception, never a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
