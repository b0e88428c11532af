/*
 * Records SitemapViewModel's fully qualified name as the string form of KeyModule's lazy class
 * key.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap;

public final class SitemapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SitemapViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap.SitemapViewModel";
}
