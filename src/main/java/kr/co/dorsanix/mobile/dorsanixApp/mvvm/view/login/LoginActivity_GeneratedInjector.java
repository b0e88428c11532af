/*
 * Declares the method through which a LoginActivity instance receives its injected members.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
