/*
 * Supplies the constant true that KeyModule contributes for MainWebViewModel, boxed to Boolean in
 * get(). Every create() call returns one shared instance.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb;

import dagger.internal.Factory;

public final class MainWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first touches it, and JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final MainWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
