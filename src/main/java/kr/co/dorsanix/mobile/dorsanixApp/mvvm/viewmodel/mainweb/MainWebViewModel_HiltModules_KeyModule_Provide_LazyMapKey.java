/*
 * Records MainWebViewModel's fully qualified name as the string form of KeyModule's lazy class
 * key.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb;

public final class MainWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainWebViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb.MainWebViewModel";
}
