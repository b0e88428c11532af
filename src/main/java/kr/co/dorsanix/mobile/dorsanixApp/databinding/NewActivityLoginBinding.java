/*
 * Binds the new_activity_login layout, a LinearLayout root with 17 required child views, into one
 * object of final public fields. inflate inflates the layout and delegates to bind. bind resolves
 * each id in a fixed sequence and builds the object through the private constructor only after the
 * last lookup succeeds. A missing id ends bind with a NullPointerException naming that id, so a
 * partial binding is never produced.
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

public final class NewActivityLoginBinding implements ViewBinding {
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

  /**
   * Typed as TextView although its name follows the Button fields, so code using it gets only
   * TextView methods; a Button under this id would still pass the lookup, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnSign;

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
  public final Button searchNonMember;

  @NonNull
  public final LinearLayout searchNonMemberContainer;

  @NonNull
  public final LinearLayout spaceLoginBtn;

  @NonNull
  public final TextView txtAutoLoginMsg;

  @NonNull
  public final TextView viewPw;

  /**
   * Reachable only from bind; each argument is stored in the field of the same name.
   */
  private NewActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView btnLoginBack, @NonNull Button btnLoginKaKao,
      @NonNull Button btnLoginNaver, @NonNull Button btnReserveNoMember, @NonNull TextView btnSign,
      @NonNull CheckBox cbAutoLogin, @NonNull EditText inputId, @NonNull EditText inputPw,
      @NonNull TextView loginIdErrorMsg, @NonNull TextView loginPwErrorMsg,
      @NonNull TextView searchIdPw, @NonNull Button searchNonMember,
      @NonNull LinearLayout searchNonMemberContainer, @NonNull LinearLayout spaceLoginBtn,
      @NonNull TextView txtAutoLoginMsg, @NonNull TextView viewPw) {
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
    this.searchNonMemberContainer = searchNonMemberContainer;
    this.spaceLoginBtn = spaceLoginBtn;
    this.txtAutoLoginMsg = txtAutoLoginMsg;
    this.viewPw = viewPw;
  }

  /**
   * Returns the LinearLayout root itself, so callers get its LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; the inflater
   * never attaches the view itself, only that explicit call does.
   */
  @NonNull
  public static NewActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all 17 ids. The cast happens only
   * after every lookup succeeds, so a wrong root type with all ids present fails with
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static NewActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginBack;
      ImageView btnLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBack == null) {
        break missingId;
      }

      // The same id as in NewActivityLoginAccountsBinding; the search is limited to this rootView,
      // so a matching view outside this tree never satisfies it.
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
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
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

      // Example: a layout with every id except login_pw_error_msg passes the first ten lookups and
      // breaks at this eleventh one, so the message ends in id/login_pw_error_msg; searchIdPw and
      // the later ids are not checked.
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
      Button searchNonMember = ViewBindings.findChildViewById(rootView, id);
      if (searchNonMember == null) {
        break missingId;
      }

      id = R.id.searchNonMemberContainer;
      LinearLayout searchNonMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchNonMemberContainer == null) {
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
      TextView viewPw = ViewBindings.findChildViewById(rootView, id);
      if (viewPw == null) {
        break missingId;
      }

      // Every local here was checked non-null above, which is what the @NonNull constructor
      // parameters rely on.
      return new NewActivityLoginBinding((LinearLayout) rootView, btnLogin, btnLoginBack,
          btnLoginKaKao, btnLoginNaver, btnReserveNoMember, btnSign, cbAutoLogin, inputId, inputPw,
          loginIdErrorMsg, loginPwErrorMsg, searchIdPw, searchNonMember, searchNonMemberContainer,
          spaceLoginBtn, txtAutoLoginMsg, viewPw);
    }
    // Resolves the id recorded at the failing lookup to its full resource name for the message,
    // for example one ending in id/viewPw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
