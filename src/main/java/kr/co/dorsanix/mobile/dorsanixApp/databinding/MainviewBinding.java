/*
 * Binds the main screen, a RelativeLayout root, to twelve child views: two WebViews, two
 * ProgressBars, two LinearLayout containers, five ImageViews and a TextView. Instances come only
 * from bind, called either directly on an existing root or through the inflate overloads, which
 * first inflate R.layout.mainview. bind looks each id up in a fixed order and constructs the
 * binding only when all twelve are found, so every public field is non-null afterwards. The first
 * missing view ends the search and is reported by resource name in a NullPointerException.
 */
package kr.co.dorsanix.mobile.dorsanixApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.dorsanix.mobile.dorsanixApp.R;

public final class MainviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMainChatbot;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final ProgressBar homeProgressbar;

  @NonNull
  public final ProgressBar homeProgressbar2;

  @NonNull
  public final LinearLayout homeWebviewChatbotParent;

  @NonNull
  public final ImageView showUrlLinkBack;

  @NonNull
  public final ImageView showUrlLinkForward;

  @NonNull
  public final ImageView showUrlLinkRefresh;

  @NonNull
  public final ImageView showUrlLinkSetting;

  @NonNull
  public final LinearLayout webViewParent;

  /**
   * webview1 and webview2, like the two ProgressBars, are distinct views with their own ids; this
   * class only finds and stores them and does not configure or load them.
   */
  @NonNull
  public final WebView webview1;

  @NonNull
  public final WebView webview2;

  /**
   * Only bind calls this, after every lookup has returned a view, so all thirteen arguments are
   * non-null; nothing is checked again here.
   */
  private MainviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMainChatbot,
      @NonNull ImageView homeBtn, @NonNull ProgressBar homeProgressbar,
      @NonNull ProgressBar homeProgressbar2, @NonNull LinearLayout homeWebviewChatbotParent,
      @NonNull ImageView showUrlLinkBack, @NonNull ImageView showUrlLinkForward,
      @NonNull ImageView showUrlLinkRefresh, @NonNull ImageView showUrlLinkSetting,
      @NonNull LinearLayout webViewParent, @NonNull WebView webview1, @NonNull WebView webview2) {
    this.rootView = rootView;
    this.btnMainChatbot = btnMainChatbot;
    this.homeBtn = homeBtn;
    this.homeProgressbar = homeProgressbar;
    this.homeProgressbar2 = homeProgressbar2;
    this.homeWebviewChatbotParent = homeWebviewChatbotParent;
    this.showUrlLinkBack = showUrlLinkBack;
    this.showUrlLinkForward = showUrlLinkForward;
    this.showUrlLinkRefresh = showUrlLinkRefresh;
    this.showUrlLinkSetting = showUrlLinkSetting;
    this.webViewParent = webViewParent;
    this.webview1 = webview1;
    this.webview2 = webview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a container
    // until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps LayoutInflater from attaching and returning the parent, while the parent, if
    // given, still shapes layout params. Attachment is done by hand below so that bind always
    // receives the mainview root.
    View root = inflater.inflate(R.layout.mainview, parent, false);
    // With attachToParent set to true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it pointing at the first view not
    // found. For example, if the first eleven lookups succeed and webview2 is absent, the last
    // break fires with id equal to R.id.webview2.
    missingId: {
      id = R.id.btnMainChatbot;
      TextView btnMainChatbot = ViewBindings.findChildViewById(rootView, id);
      if (btnMainChatbot == null) {
        break missingId;
      }

      id = R.id.home_btn;
      ImageView homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_progressbar;
      ProgressBar homeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressbar == null) {
        break missingId;
      }

      id = R.id.home_progressbar2;
      ProgressBar homeProgressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressbar2 == null) {
        break missingId;
      }

      id = R.id.home_webview_chatbot_parent;
      LinearLayout homeWebviewChatbotParent = ViewBindings.findChildViewById(rootView, id);
      if (homeWebviewChatbotParent == null) {
        break missingId;
      }

      id = R.id.show_url_link_back;
      ImageView showUrlLinkBack = ViewBindings.findChildViewById(rootView, id);
      if (showUrlLinkBack == null) {
        break missingId;
      }

      id = R.id.show_url_link_forward;
      ImageView showUrlLinkForward = ViewBindings.findChildViewById(rootView, id);
      if (showUrlLinkForward == null) {
        break missingId;
      }

      id = R.id.show_url_link_refresh;
      ImageView showUrlLinkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (showUrlLinkRefresh == null) {
        break missingId;
      }

      id = R.id.show_url_link_setting;
      ImageView showUrlLinkSetting = ViewBindings.findChildViewById(rootView, id);
      if (showUrlLinkSetting == null) {
        break missingId;
      }

      id = R.id.webView_parent;
      LinearLayout webViewParent = ViewBindings.findChildViewById(rootView, id);
      if (webViewParent == null) {
        break missingId;
      }

      id = R.id.webview1;
      WebView webview1 = ViewBindings.findChildViewById(rootView, id);
      if (webview1 == null) {
        break missingId;
      }

      id = R.id.webview2;
      WebView webview2 = ViewBindings.findChildViewById(rootView, id);
      if (webview2 == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the cast requires the root to be a
      // RelativeLayout and otherwise throws a ClassCastException.
      return new MainviewBinding((RelativeLayout) rootView, btnMainChatbot, homeBtn,
          homeProgressbar, homeProgressbar2, homeWebviewChatbotParent, showUrlLinkBack,
          showUrlLinkForward, showUrlLinkRefresh, showUrlLinkSetting, webViewParent, webview1,
          webview2);
    }
    // getResourceName maps the failing numeric id to its package:id/name form, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
