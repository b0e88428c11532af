/*
 * Holds the fully qualified LoginViewModel class name as the string key for the BindsModule map
 * entry.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.login.LoginViewModel";
}
