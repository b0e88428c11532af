/*
 * Declares the method through which a MainWebActivity instance receives its injected members.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb;

public interface MainWebActivity_GeneratedInjector {
  void injectMainWebActivity(MainWebActivity mainWebActivity);
}
