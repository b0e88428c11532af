/*
 * Records SettingViewModel's fully qualified name as the string form of BindsModule's lazy class
 * key.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting;

public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting.SettingViewModel";
}
