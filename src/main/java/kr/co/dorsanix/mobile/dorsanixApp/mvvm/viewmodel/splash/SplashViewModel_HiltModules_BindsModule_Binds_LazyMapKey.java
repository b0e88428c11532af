/*
 * Exposes SplashViewModel's fully qualified name as the BindsModule map key; the static field
 * references that type.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash.SplashViewModel";
}
