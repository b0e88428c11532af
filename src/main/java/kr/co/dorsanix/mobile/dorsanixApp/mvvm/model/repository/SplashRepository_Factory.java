/*
 * Produces SplashRepository objects from a Context, a LinkApiService and a PkgApiService, each
 * held behind a provider. Unlike the main-web and settings factories, it takes no account service.
 * get() reads the three providers in parameter order and passes them to the static newInstance,
 * which calls the constructor. The create overloads accept dagger.internal or javax.inject
 * providers, wrapping the latter.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.PkgApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkApiService> linkApiServiceProvider;

  private final Provider<PkgApiService> pkgApiServiceProvider;

  public SplashRepository_Factory(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider,
      Provider<PkgApiService> pkgApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
    this.pkgApiServiceProvider = pkgApiServiceProvider;
  }

  @Override
  public SplashRepository get() {
    // Each call returns a newly constructed repository; the three providers are consulted again
    // every time, context first.
    return newInstance(contextProvider.get(), linkApiServiceProvider.get(), pkgApiServiceProvider.get());
  }

  public static SplashRepository_Factory create(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider,
      Provider<PkgApiService> pkgApiServiceProvider) {
    return new SplashRepository_Factory(contextProvider, linkApiServiceProvider, pkgApiServiceProvider);
  }

  public static SplashRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LinkApiService> linkApiServiceProvider,
      javax.inject.Provider<PkgApiService> pkgApiServiceProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider so the stored fields share
    // the dagger.internal type that get() reads.
    return new SplashRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(linkApiServiceProvider), Providers.asDaggerProvider(pkgApiServiceProvider));
  }

  public static SplashRepository newInstance(Context context, LinkApiService linkApiService,
      PkgApiService pkgApiService) {
    return new SplashRepository(context, linkApiService, pkgApiService);
  }
}
