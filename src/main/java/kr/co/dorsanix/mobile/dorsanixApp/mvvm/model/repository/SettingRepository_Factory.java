/*
 * Builds SettingRepository objects from the same four dependency types as MainWebRepository: a
 * Context, a LinkApiService, a PkgApiService and an AccountApiService. Each sits behind a provider
 * kept from construction. get() resolves them left to right and forwards them to the static
 * newInstance, which invokes the constructor, so each call yields a separate repository. The
 * create overloads differ only in the provider type they accept, adapting javax.inject providers
 * through Providers.asDaggerProvider.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountApiService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.PkgApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkApiService> linkApiServiceProvider;

  private final Provider<PkgApiService> pkgApiServiceProvider;

  private final Provider<AccountApiService> accountApiServiceProvider;

  // Providers are stored as given, without null checks; a null one surfaces as a
  // NullPointerException on the first get().
  public SettingRepository_Factory(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider, Provider<PkgApiService> pkgApiServiceProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
    this.pkgApiServiceProvider = pkgApiServiceProvider;
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  @Override
  public SettingRepository get() {
    // Reads the context, link, package and account providers in that order on every call.
    return newInstance(contextProvider.get(), linkApiServiceProvider.get(), pkgApiServiceProvider.get(), accountApiServiceProvider.get());
  }

  public static SettingRepository_Factory create(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider,
      Provider<PkgApiService> pkgApiServiceProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    return new SettingRepository_Factory(contextProvider, linkApiServiceProvider, pkgApiServiceProvider, accountApiServiceProvider);
  }

  public static SettingRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LinkApiService> linkApiServiceProvider,
      javax.inject.Provider<PkgApiService> pkgApiServiceProvider,
      javax.inject.Provider<AccountApiService> accountApiServiceProvider) {
    return new SettingRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(linkApiServiceProvider), Providers.asDaggerProvider(pkgApiServiceProvider), Providers.asDaggerProvider(accountApiServiceProvider));
  }

  // A direct path for callers that already hold all four objects, such as code passing substitute
  // services.
  public static SettingRepository newInstance(Context context, LinkApiService linkApiService,
      PkgApiService pkgApiService, AccountApiService accountApiService) {
    return new SettingRepository(context, linkApiService, pkgApiService, accountApiService);
  }
}
