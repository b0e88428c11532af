/*
 * Holds typed references to the views of the new_mainview layout, so callers can use its bottom
 * bar, debug panels, progress and info views, swipe-refresh container and web view without their
 * own lookups. Control enters through inflate, which inflates the layout and passes its root to
 * bind, or goes straight to bind when the view tree already exists. bind searches below the root
 * for each required view in a fixed order. It builds the instance only when all of them are found,
 * and otherwise throws naming the first id that failed. After construction the object holds only
 * final references and changes no state.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.co.dorsanix.mobile.dorsanixApp.R;
import kr.co.dorsanix.mobile.dorsanixApp.common.NewMySwipeToRefresh;

public final class NewMainviewBinding implements ViewBinding {
  /**
   * Same object as homeRoot, because bind casts the one root view for both; getRoot returns this
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomToolbarContainer;

  @NonNull
  public final ImageView bottombarHome;

  @NonNull
  public final ImageView bottombarMenu;

  @NonNull
  public final ImageView bottombarMypage;

  @NonNull
  public final ImageView bottombarSearch;

  @NonNull
  public final ImageView bottombarView;

  @NonNull
  public final RelativeLayout bottombarViewContainer;

  @NonNull
  public final ImageView bottombarViewImg;

  @NonNull
  public final MaterialCardView bottombarViewImgContainer;

  @NonNull
  public final TextView homeBottomDebugUrlDon;

  @NonNull
  public final EditText homeBottomDebugUrlInput;

  @NonNull
  public final LinearLayout homeBottomDebugUrlParent;

  @NonNull
  public final TextView homeDebugDialogCash;

  @NonNull
  public final TextView homeDebugDialogCrash;

  @NonNull
  public final TextView homeDebugDialogFbLogin;

  @NonNull
  public final TextView homeDebugDialogInfo;

  @NonNull
  public final LinearLayout homeDebugDialogParent;

  @NonNull
  public final TextView homeDebugDialogPushData;

  @NonNull
  public final TextView homeDebugDialogScheme;

  @NonNull
  public final TextView homeDebugDialogUrl;

  @NonNull
  public final ImageView homeDebugModeBtn;

  @NonNull
  public final TextView homeDebugModeProg;

  @NonNull
  public final ProgressBar homeProgressbar;

  @NonNull
  public final TextView homePushDataView;

  /**
   * Filled by casting the root view itself rather than by an id lookup, so it is the same object
   * getRoot returns and can never cause a missing-id failure.
   */
  @NonNull
  public final RelativeLayout homeRoot;

  @NonNull
  public final NewMySwipeToRefresh homeSwipeRefreshLayout;

  @NonNull
  public final TextView homeUrlView;

  @NonNull
  public final TextView homeWebInfoView;

  @NonNull
  public final TextView homeWebInfoView2;

  @NonNull
  public final LinearLayout homeWebInfoViewParent;

  @NonNull
  public final TextView homeWebInfoViewTap1;

  @NonNull
  public final TextView homeWebInfoViewTap2;

  @NonNull
  public final ImageView offlineRetryBtn;

  @NonNull
  public final LinearLayout vwOtaDisconnect;

  @NonNull
  public final WebView webview1;

  @NonNull
  public final LinearLayout webviewContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references and checks nothing itself.
   */
  private NewMainviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomToolbarContainer, @NonNull ImageView bottombarHome,
      @NonNull ImageView bottombarMenu, @NonNull ImageView bottombarMypage,
      @NonNull ImageView bottombarSearch, @NonNull ImageView bottombarView,
      @NonNull RelativeLayout bottombarViewContainer, @NonNull ImageView bottombarViewImg,
      @NonNull MaterialCardView bottombarViewImgContainer,
      @NonNull TextView homeBottomDebugUrlDon, @NonNull EditText homeBottomDebugUrlInput,
      @NonNull LinearLayout homeBottomDebugUrlParent, @NonNull TextView homeDebugDialogCash,
      @NonNull TextView homeDebugDialogCrash, @NonNull TextView homeDebugDialogFbLogin,
      @NonNull TextView homeDebugDialogInfo, @NonNull LinearLayout homeDebugDialogParent,
      @NonNull TextView homeDebugDialogPushData, @NonNull TextView homeDebugDialogScheme,
      @NonNull TextView homeDebugDialogUrl, @NonNull ImageView homeDebugModeBtn,
      @NonNull TextView homeDebugModeProg, @NonNull ProgressBar homeProgressbar,
      @NonNull TextView homePushDataView, @NonNull RelativeLayout homeRoot,
      @NonNull NewMySwipeToRefresh homeSwipeRefreshLayout, @NonNull TextView homeUrlView,
      @NonNull TextView homeWebInfoView, @NonNull TextView homeWebInfoView2,
      @NonNull LinearLayout homeWebInfoViewParent, @NonNull TextView homeWebInfoViewTap1,
      @NonNull TextView homeWebInfoViewTap2, @NonNull ImageView offlineRetryBtn,
      @NonNull LinearLayout vwOtaDisconnect, @NonNull WebView webview1,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.bottomToolbarContainer = bottomToolbarContainer;
    this.bottombarHome = bottombarHome;
    this.bottombarMenu = bottombarMenu;
    this.bottombarMypage = bottombarMypage;
    this.bottombarSearch = bottombarSearch;
    this.bottombarView = bottombarView;
    this.bottombarViewContainer = bottombarViewContainer;
    this.bottombarViewImg = bottombarViewImg;
    this.bottombarViewImgContainer = bottombarViewImgContainer;
    this.homeBottomDebugUrlDon = homeBottomDebugUrlDon;
    this.homeBottomDebugUrlInput = homeBottomDebugUrlInput;
    this.homeBottomDebugUrlParent = homeBottomDebugUrlParent;
    this.homeDebugDialogCash = homeDebugDialogCash;
    this.homeDebugDialogCrash = homeDebugDialogCrash;
    this.homeDebugDialogFbLogin = homeDebugDialogFbLogin;
    this.homeDebugDialogInfo = homeDebugDialogInfo;
    this.homeDebugDialogParent = homeDebugDialogParent;
    this.homeDebugDialogPushData = homeDebugDialogPushData;
    this.homeDebugDialogScheme = homeDebugDialogScheme;
    this.homeDebugDialogUrl = homeDebugDialogUrl;
    this.homeDebugModeBtn = homeDebugModeBtn;
    this.homeDebugModeProg = homeDebugModeProg;
    this.homeProgressbar = homeProgressbar;
    this.homePushDataView = homePushDataView;
    this.homeRoot = homeRoot;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
    this.homeUrlView = homeUrlView;
    this.homeWebInfoView = homeWebInfoView;
    this.homeWebInfoView2 = homeWebInfoView2;
    this.homeWebInfoViewParent = homeWebInfoViewParent;
    this.homeWebInfoViewTap1 = homeWebInfoViewTap1;
    this.homeWebInfoViewTap2 = homeWebInfoViewTap2;
    this.offlineRetryBtn = offlineRetryBtn;
    this.vwOtaDisconnect = vwOtaDisconnect;
    this.webview1 = webview1;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout because bind requires and casts a root
   * of that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the layout's own root
   * layout attributes are dropped and nothing is attached.
   */
  @NonNull
  public static NewMainviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here instead, so bind always
   * receives the layout's root and not the parent. A non-null parent still supplies LayoutParams
   * for the root. attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static NewMainviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_mainview, parent, false);
    if (attachToParent) {
      // This runs before bind, so the view is already in the parent even if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding the required ids, either fresh from
   * inflate or already on screen. Each call makes a new binding, and nothing is cached between
   * calls.
   */
  @NonNull
  public static NewMainviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id on
    // the failing view; the code after the block turns it into the message. Because the checks run
    // in this order, the earliest missing view is the one reported when several are absent.
    missingId: {
      id = R.id.bottom_toolbar_container;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // is cast at this assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout bottomToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarContainer == null) {
        break missingId;
      }

      id = R.id.bottombar_home;
      ImageView bottombarHome = ViewBindings.findChildViewById(rootView, id);
      if (bottombarHome == null) {
        break missingId;
      }

      id = R.id.bottombar_menu;
      ImageView bottombarMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottombarMenu == null) {
        break missingId;
      }

      id = R.id.bottombar_mypage;
      ImageView bottombarMypage = ViewBindings.findChildViewById(rootView, id);
      if (bottombarMypage == null) {
        break missingId;
      }

      id = R.id.bottombar_search;
      ImageView bottombarSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottombarSearch == null) {
        break missingId;
      }

      id = R.id.bottombar_view;
      ImageView bottombarView = ViewBindings.findChildViewById(rootView, id);
      if (bottombarView == null) {
        break missingId;
      }

      id = R.id.bottombar_view_container;
      RelativeLayout bottombarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottombarViewContainer == null) {
        break missingId;
      }

      id = R.id.bottombar_view_img;
      ImageView bottombarViewImg = ViewBindings.findChildViewById(rootView, id);
      if (bottombarViewImg == null) {
        break missingId;
      }

      id = R.id.bottombar_view_img_container;
      MaterialCardView bottombarViewImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottombarViewImgContainer == null) {
        break missingId;
      }

      id = R.id.home_bottom_debug_url_don;
      TextView homeBottomDebugUrlDon = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomDebugUrlDon == null) {
        break missingId;
      }

      id = R.id.home_bottom_debug_url_input;
      EditText homeBottomDebugUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomDebugUrlInput == null) {
        break missingId;
      }

      id = R.id.home_bottom_debug_url_parent;
      LinearLayout homeBottomDebugUrlParent = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomDebugUrlParent == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_cash;
      TextView homeDebugDialogCash = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogCash == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_crash;
      TextView homeDebugDialogCrash = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogCrash == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_fb_login;
      TextView homeDebugDialogFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogFbLogin == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_info;
      TextView homeDebugDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogInfo == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_parent;
      LinearLayout homeDebugDialogParent = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogParent == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_push_data;
      TextView homeDebugDialogPushData = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogPushData == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_scheme;
      TextView homeDebugDialogScheme = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogScheme == null) {
        break missingId;
      }

      id = R.id.home_debug_dialog_url;
      TextView homeDebugDialogUrl = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugDialogUrl == null) {
        break missingId;
      }

      id = R.id.home_debug_mode_btn;
      ImageView homeDebugModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugModeBtn == null) {
        break missingId;
      }

      id = R.id.home_debug_mode_prog;
      TextView homeDebugModeProg = ViewBindings.findChildViewById(rootView, id);
      if (homeDebugModeProg == null) {
        break missingId;
      }

      id = R.id.home_progressbar;
      ProgressBar homeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressbar == null) {
        break missingId;
      }

      id = R.id.home_push_data_view;
      TextView homePushDataView = ViewBindings.findChildViewById(rootView, id);
      if (homePushDataView == null) {
        break missingId;
      }

      // No lookup is possible here, since findChildViewById only searches below the root. A root
      // that is not a RelativeLayout throws ClassCastException at this line, after the earlier
      // lookups have already run.
      RelativeLayout homeRoot = (RelativeLayout) rootView;

      id = R.id.homeSwipeRefreshLayout;
      NewMySwipeToRefresh homeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_url_view;
      TextView homeUrlView = ViewBindings.findChildViewById(rootView, id);
      if (homeUrlView == null) {
        break missingId;
      }

      id = R.id.home_web_info_view;
      TextView homeWebInfoView = ViewBindings.findChildViewById(rootView, id);
      if (homeWebInfoView == null) {
        break missingId;
      }

      id = R.id.home_web_info_view_2;
      TextView homeWebInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (homeWebInfoView2 == null) {
        break missingId;
      }

      id = R.id.home_web_info_view_parent;
      LinearLayout homeWebInfoViewParent = ViewBindings.findChildViewById(rootView, id);
      if (homeWebInfoViewParent == null) {
        break missingId;
      }

      id = R.id.home_web_info_view_tap_1;
      TextView homeWebInfoViewTap1 = ViewBindings.findChildViewById(rootView, id);
      if (homeWebInfoViewTap1 == null) {
        break missingId;
      }

      id = R.id.home_web_info_view_tap_2;
      TextView homeWebInfoViewTap2 = ViewBindings.findChildViewById(rootView, id);
      if (homeWebInfoViewTap2 == null) {
        break missingId;
      }

      id = R.id.offline_retry_btn;
      ImageView offlineRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (offlineRetryBtn == null) {
        break missingId;
      }

      id = R.id.vwOtaDisconnect;
      LinearLayout vwOtaDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (vwOtaDisconnect == null) {
        break missingId;
      }

      // webview1 is bound like every other view: if the layout lacks it, bind throws and no
      // binding exists, so callers never see a null web view.
      id = R.id.webview1;
      WebView webview1 = ViewBindings.findChildViewById(rootView, id);
      if (webview1 == null) {
        break missingId;
      }

      id = R.id.webview_container;
      LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null. Casting
      // the root again cannot fail here, because the same cast already succeeded for homeRoot.
      return new NewMainviewBinding((RelativeLayout) rootView, bottomToolbarContainer, bottombarHome,
          bottombarMenu, bottombarMypage, bottombarSearch, bottombarView, bottombarViewContainer,
          bottombarViewImg, bottombarViewImgContainer, homeBottomDebugUrlDon,
          homeBottomDebugUrlInput, homeBottomDebugUrlParent, homeDebugDialogCash,
          homeDebugDialogCrash, homeDebugDialogFbLogin, homeDebugDialogInfo,
          homeDebugDialogParent, homeDebugDialogPushData, homeDebugDialogScheme,
          homeDebugDialogUrl, homeDebugModeBtn, homeDebugModeProg, homeProgressbar,
          homePushDataView, homeRoot, homeSwipeRefreshLayout, homeUrlView, homeWebInfoView,
          homeWebInfoView2, homeWebInfoViewParent, homeWebInfoViewTap1, homeWebInfoViewTap2,
          offlineRetryBtn, vwOtaDisconnect, webview1, webviewContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing id for a readable
    // message. It throws Resources.NotFoundException instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
