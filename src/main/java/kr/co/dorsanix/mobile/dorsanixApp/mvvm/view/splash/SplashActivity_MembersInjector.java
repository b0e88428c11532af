/*
 * Fills a SplashActivity's AppsFlyerManager and FirebaseDynamicLinksManager fields from two
 * providers held since construction. A create overload builds an injector from either Dagger or
 * javax providers. injectMembers pulls one value from each provider and hands it to the matching
 * static setter.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.AppsFlyerManager;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.FirebaseDynamicLinksManager;

/**
 * Writes straight to the activity's fields, so those fields must stay non-private and in this
 * package for the assignments to compile.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<FirebaseDynamicLinksManager> firebaseDynamicLinksManagerProvider;

  public SplashActivity_MembersInjector(Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FirebaseDynamicLinksManager> firebaseDynamicLinksManagerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.firebaseDynamicLinksManagerProvider = firebaseDynamicLinksManagerProvider;
  }

  /**
   * Takes Dagger providers as they are, without wrapping.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FirebaseDynamicLinksManager> firebaseDynamicLinksManagerProvider) {
    return new SplashActivity_MembersInjector(appsFlyerManagerProvider, firebaseDynamicLinksManagerProvider);
  }

  /**
   * Wraps each javax provider with Providers.asDaggerProvider so the constructor always stores
   * Dagger provider types.
   */
  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<AppsFlyerManager> appsFlyerManagerProvider,
      javax.inject.Provider<FirebaseDynamicLinksManager> firebaseDynamicLinksManagerProvider) {
    return new SplashActivity_MembersInjector(Providers.asDaggerProvider(appsFlyerManagerProvider), Providers.asDaggerProvider(firebaseDynamicLinksManagerProvider));
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get() once per provider on each injection, setting the AppsFlyer field before the
    // dynamic links field.
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectFirebaseDynamicLinksManager(instance, firebaseDynamicLinksManagerProvider.get());
  }

  /**
   * The static setters let the field writes run without a provider, taking a value the caller
   * already holds.
   */
  public static void injectAppsFlyerManager(SplashActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectFirebaseDynamicLinksManager(SplashActivity instance,
      FirebaseDynamicLinksManager firebaseDynamicLinksManager) {
    instance.firebaseDynamicLinksManager = firebaseDynamicLinksManager;
  }
}
