/*
 * Declares the method through which an AuthActivity instance receives its injected members.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
