/*
 * Declares the method through which a SplashActivity instance receives its injected members.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
