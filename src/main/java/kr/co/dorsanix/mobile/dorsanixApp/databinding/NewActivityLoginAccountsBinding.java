/*
 * Gives typed, non-null access to the 25 child views of the new_activity_login_accounts layout and
 * its ConstraintLayout root, so code holding a binding reads fields instead of repeating id
 * lookups. Both inflate overloads end in bind, and bind can also be called on a view tree built
 * elsewhere. bind looks up every id in one fixed order and reaches the private constructor only
 * when all of them are present; otherwise it throws, naming the first missing id. After
 * construction the references never change, since every field is final and assigned exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class NewActivityLoginAccountsBinding implements ViewBinding {
  /**
   * The view given to bind, held as a ConstraintLayout after the cast there; unlike the other
   * fields it is not found by id, and getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoLoginCb;

  @NonNull
  public final LinearLayout autoLoginContainer;

  @NonNull
  public final TextView autoLoginMsg;

  /**
   * NewActivityLoginBinding also looks up the ids btnLoginKaKao and btnLoginNaver; id values are
   * shared across layouts, but each bind searches only under its own rootView, so a view outside
   * that tree never satisfies the lookup.
   */
  @NonNull
  public final Button btnLoginKaKao;

  @NonNull
  public final Button btnLoginNaver;

  @NonNull
  public final TextView idErrorMsg;

  @NonNull
  public final EditText inputId;

  @NonNull
  public final EditText inputPw;

  @NonNull
  public final TextView inputPwView;

  @NonNull
  public final ConstraintLayout loginActionbar;

  @NonNull
  public final ImageView loginBackBtn;

  @NonNull
  public final ImageView loginBanner;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout loginBtnContainer;

  @NonNull
  public final LinearLayout loginBtnSpace;

  @NonNull
  public final ConstraintLayout loginInputPwContainer;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginTitleTxt;

  @NonNull
  public final TextView pwErrorMsg;

  @NonNull
  public final Button reserveNoMemberBtn;

  @NonNull
  public final TextView searchId;

  @NonNull
  public final Button searchNoMemberBtn;

  @NonNull
  public final TextView searchPw;

  @NonNull
  public final Button signBtn;

  @NonNull
  public final LinearLayout snsLoginBtnContainer;

  /**
   * Private, so instances come only from bind, which passes a view only after checking it is
   * non-null. Parameter order matches the field order and the lookup order in bind, so adding a
   * view means extending all three consistently.
   */
  private NewActivityLoginAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox autoLoginCb, @NonNull LinearLayout autoLoginContainer,
      @NonNull TextView autoLoginMsg, @NonNull Button btnLoginKaKao,
      @NonNull Button btnLoginNaver, @NonNull TextView idErrorMsg, @NonNull EditText inputId,
      @NonNull EditText inputPw, @NonNull TextView inputPwView,
      @NonNull ConstraintLayout loginActionbar, @NonNull ImageView loginBackBtn,
      @NonNull ImageView loginBanner, @NonNull Button loginBtn,
      @NonNull LinearLayout loginBtnContainer, @NonNull LinearLayout loginBtnSpace,
      @NonNull ConstraintLayout loginInputPwContainer, @NonNull ImageView loginLogo,
      @NonNull TextView loginTitleTxt, @NonNull TextView pwErrorMsg,
      @NonNull Button reserveNoMemberBtn, @NonNull TextView searchId,
      @NonNull Button searchNoMemberBtn, @NonNull TextView searchPw, @NonNull Button signBtn,
      @NonNull LinearLayout snsLoginBtnContainer) {
    // Only assignments happen here, so building the binding does not touch the view hierarchy.
    this.rootView = rootView;
    this.autoLoginCb = autoLoginCb;
    this.autoLoginContainer = autoLoginContainer;
    this.autoLoginMsg = autoLoginMsg;
    this.btnLoginKaKao = btnLoginKaKao;
    this.btnLoginNaver = btnLoginNaver;
    this.idErrorMsg = idErrorMsg;
    this.inputId = inputId;
    this.inputPw = inputPw;
    this.inputPwView = inputPwView;
    this.loginActionbar = loginActionbar;
    this.loginBackBtn = loginBackBtn;
    this.loginBanner = loginBanner;
    this.loginBtn = loginBtn;
    this.loginBtnContainer = loginBtnContainer;
    this.loginBtnSpace = loginBtnSpace;
    this.loginInputPwContainer = loginInputPwContainer;
    this.loginLogo = loginLogo;
    this.loginTitleTxt = loginTitleTxt;
    this.pwErrorMsg = pwErrorMsg;
    this.reserveNoMemberBtn = reserveNoMemberBtn;
    this.searchId = searchId;
    this.searchNoMemberBtn = searchNoMemberBtn;
    this.searchPw = searchPw;
    this.signBtn = signBtn;
    this.snsLoginBtnContainer = snsLoginBtnContainer;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete ConstraintLayout, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive the root's LayoutParams from a container; use the
   * three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static NewActivityLoginAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static NewActivityLoginAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build the root's
    // LayoutParams; attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.new_activity_login_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required id; when attachToParent was
    // true, root is already added to parent by then.
    return bind(root);
  }

  /**
   * Returns a binding only when all 25 ids are found, so callers never receive a partly filled
   * object. rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException,
   * but only after every lookup has succeeded.
   */
  @NonNull
  public static NewActivityLoginAccountsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.auto_login_cb;
      // The generic result is cast implicitly to CheckBox at this assignment, so a view of an
      // unrelated class under this id fails with ClassCastException rather than a missing-id
      // error.
      CheckBox autoLoginCb = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginCb == null) {
        break missingId;
      }

      id = R.id.auto_login_container;
      LinearLayout autoLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginContainer == null) {
        break missingId;
      }

      id = R.id.auto_login_msg;
      TextView autoLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginMsg == null) {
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

      id = R.id.id_error_msg;
      TextView idErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (idErrorMsg == null) {
        break missingId;
      }

      id = R.id.input_id;
      EditText inputId = ViewBindings.findChildViewById(rootView, id);
      if (inputId == null) {
        break missingId;
      }

      // Example: if the layout has auto_login_cb through input_id but no input_pw, the seven
      // earlier checks pass, this one breaks, and the message names input_pw; ids later in the
      // order are never looked up.
      id = R.id.input_pw;
      EditText inputPw = ViewBindings.findChildViewById(rootView, id);
      if (inputPw == null) {
        break missingId;
      }

      id = R.id.input_pw_view;
      TextView inputPwView = ViewBindings.findChildViewById(rootView, id);
      if (inputPwView == null) {
        break missingId;
      }

      id = R.id.login_actionbar;
      ConstraintLayout loginActionbar = ViewBindings.findChildViewById(rootView, id);
      if (loginActionbar == null) {
        break missingId;
      }

      id = R.id.login_back_btn;
      ImageView loginBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBackBtn == null) {
        break missingId;
      }

      id = R.id.login_banner;
      ImageView loginBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginBanner == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_btn_container;
      LinearLayout loginBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnContainer == null) {
        break missingId;
      }

      id = R.id.login_btn_space;
      LinearLayout loginBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnSpace == null) {
        break missingId;
      }

      id = R.id.login_input_pw_container;
      ConstraintLayout loginInputPwContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPwContainer == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_title_txt;
      TextView loginTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTxt == null) {
        break missingId;
      }

      id = R.id.pw_error_msg;
      TextView pwErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (pwErrorMsg == null) {
        break missingId;
      }

      id = R.id.reserve_no_member_btn;
      Button reserveNoMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (reserveNoMemberBtn == null) {
        break missingId;
      }

      id = R.id.search_id;
      TextView searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.search_no_member_btn;
      Button searchNoMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchNoMemberBtn == null) {
        break missingId;
      }

      id = R.id.search_pw;
      TextView searchPw = ViewBindings.findChildViewById(rootView, id);
      if (searchPw == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      Button signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.sns_login_btn_container;
      LinearLayout snsLoginBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (snsLoginBtnContainer == null) {
        break missingId;
      }

      // The lookups above do not check rootView's type, so this cast is the only place it is
      // enforced.
      return new NewActivityLoginAccountsBinding((ConstraintLayout) rootView, autoLoginCb,
          autoLoginContainer, autoLoginMsg, btnLoginKaKao, btnLoginNaver, idErrorMsg, inputId,
          inputPw, inputPwView, loginActionbar, loginBackBtn, loginBanner, loginBtn,
          loginBtnContainer, loginBtnSpace, loginInputPwContainer, loginLogo, loginTitleTxt,
          pwErrorMsg, reserveNoMemberBtn, searchId, searchNoMemberBtn, searchPw, signBtn,
          snsLoginBtnContainer);
    }
    // Turns the numeric id into its package-qualified resource name, so the message ends with the
    // layout id, for example id/input_pw.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported only by throwing, so bind never returns null, in keeping with its
    // @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
