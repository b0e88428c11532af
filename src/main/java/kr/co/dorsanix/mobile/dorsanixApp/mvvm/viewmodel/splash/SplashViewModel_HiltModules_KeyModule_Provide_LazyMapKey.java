/*
 * Exposes SplashViewModel's fully qualified name as the KeyModule map key; the static field
 * references that type.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash.SplashViewModel";
}
