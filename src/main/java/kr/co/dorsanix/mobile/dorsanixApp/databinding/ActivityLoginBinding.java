/*
 * Gives typed access to the views of the login layout, so callers read fields instead of searching
 * the view tree. Both inflate overloads load the layout and hand its root to bind. bind looks up
 * each required child in a fixed order and either builds a binding holding all of them or throws
 * with the name of the first id it could not find. The root stays private behind getRoot, while
 * the child views are public final fields set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts its argument to LinearLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnLoginBack;

  @NonNull
  public final Button btnLoginKaKao;

  @NonNull
  public final Button btnLoginNaver;

  @NonNull
  public final Button btnReserveNoMember;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final EditText inputId;

  @NonNull
  public final EditText inputPw;

  @NonNull
  public final TextView loginIdErrorMsg;

  @NonNull
  public final TextView loginPwErrorMsg;

  @NonNull
  public final TextView searchIdPw;

  @NonNull
  public final TextView searchNonMember;

  @NonNull
  public final LinearLayout spaceLoginBtn;

  @NonNull
  public final TextView txtAutoLoginMsg;

  @NonNull
  public final ImageView viewPw;

  /**
   * Private so that only bind creates instances, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView btnLoginBack, @NonNull Button btnLoginKaKao,
      @NonNull Button btnLoginNaver, @NonNull Button btnReserveNoMember, @NonNull Button btnSign,
      @NonNull CheckBox cbAutoLogin, @NonNull EditText inputId, @NonNull EditText inputPw,
      @NonNull TextView loginIdErrorMsg, @NonNull TextView loginPwErrorMsg,
      @NonNull TextView searchIdPw, @NonNull TextView searchNonMember,
      @NonNull LinearLayout spaceLoginBtn, @NonNull TextView txtAutoLoginMsg,
      @NonNull ImageView viewPw) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginBack = btnLoginBack;
    this.btnLoginKaKao = btnLoginKaKao;
    this.btnLoginNaver = btnLoginNaver;
    this.btnReserveNoMember = btnReserveNoMember;
    this.btnSign = btnSign;
    this.cbAutoLogin = cbAutoLogin;
    this.inputId = inputId;
    this.inputPw = inputPw;
    this.loginIdErrorMsg = loginIdErrorMsg;
    this.loginPwErrorMsg = loginPwErrorMsg;
    this.searchIdPw = searchIdPw;
    this.searchNonMember = searchNonMember;
    this.spaceLoginBtn = spaceLoginBtn;
    this.txtAutoLoginMsg = txtAutoLoginMsg;
    this.viewPw = viewPw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: the parent still lets the inflater build
    // matching layout params, and the call returns the inflated root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so a break leaves id holding the first id that
    // was not found, and only the code after the block reads it. Checks run in the order written,
    // so if both inputId and viewPw are absent, the break happens at inputId and the message names
    // inputId.
    missingId: {
      id = R.id.btnLogin;
      // Searches the root's descendants for the id; null means the layout has no such view. A view
      // with the id but a class other than Button fails the assignment with a ClassCastException.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginBack;
      ImageView btnLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBack == null) {
        break missingId;
      }

      id = R.id.btnLoginKaKao;
      Button btnLoginKaKao = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginKaKao == null) {
        break missingId;
      }

      id = R.id.btnLoginNaver;
      Button btnLoginNaver = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNaver == null) {
        break missingId;
      }

      id = R.id.btnReserveNoMember;
      Button btnReserveNoMember = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveNoMember == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cbAutoLogin;
      CheckBox cbAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoLogin == null) {
        break missingId;
      }

      id = R.id.inputId;
      EditText inputId = ViewBindings.findChildViewById(rootView, id);
      if (inputId == null) {
        break missingId;
      }

      id = R.id.inputPw;
      EditText inputPw = ViewBindings.findChildViewById(rootView, id);
      if (inputPw == null) {
        break missingId;
      }

      id = R.id.login_id_error_msg;
      TextView loginIdErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginIdErrorMsg == null) {
        break missingId;
      }

      id = R.id.login_pw_error_msg;
      TextView loginPwErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginPwErrorMsg == null) {
        break missingId;
      }

      id = R.id.searchIdPw;
      TextView searchIdPw = ViewBindings.findChildViewById(rootView, id);
      if (searchIdPw == null) {
        break missingId;
      }

      id = R.id.searchNonMember;
      TextView searchNonMember = ViewBindings.findChildViewById(rootView, id);
      if (searchNonMember == null) {
        break missingId;
      }

      id = R.id.spaceLoginBtn;
      LinearLayout spaceLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceLoginBtn == null) {
        break missingId;
      }

      id = R.id.txtAutoLoginMsg;
      TextView txtAutoLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLoginMsg == null) {
        break missingId;
      }

      id = R.id.viewPw;
      ImageView viewPw = ViewBindings.findChildViewById(rootView, id);
      if (viewPw == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnLoginBack,
          btnLoginKaKao, btnLoginNaver, btnReserveNoMember, btnSign, cbAutoLogin, inputId, inputPw,
          loginIdErrorMsg, loginPwErrorMsg, searchIdPw, searchNonMember, spaceLoginBtn,
          txtAutoLoginMsg, viewPw);
    }
    // Turns the numeric id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked or custom exception, so
    // callers do not have to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
