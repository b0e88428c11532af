/*
 * Supplies the constant true that KeyModule contributes for SitemapViewModel, boxed to Boolean in
 * get(). Every create() call returns one shared instance.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap;

import dagger.internal.Factory;

public final class SitemapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SitemapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SitemapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first touches it, and JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final SitemapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SitemapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
