/*
 * Supplies MainWebRepository objects built from a Context, a LinkApiService, a PkgApiService and
 * an AccountApiService. The factory keeps only one provider per dependency. get() reads them in
 * that order and passes the results to newInstance, which calls the constructor, so every get()
 * makes a new repository. The static create overloads let a caller start from either the
 * dagger.internal or the javax.inject provider type, and newInstance can be used on its own when
 * all four objects already exist.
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
public final class MainWebRepository_Factory implements Factory<MainWebRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkApiService> linkApiServiceProvider;

  private final Provider<PkgApiService> pkgApiServiceProvider;

  // This is AccountApiService, not the AccountsApiService that LoginRepository takes; the two are
  // distinct types in the network package.
  private final Provider<AccountApiService> accountApiServiceProvider;

  public MainWebRepository_Factory(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider, Provider<PkgApiService> pkgApiServiceProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
    this.pkgApiServiceProvider = pkgApiServiceProvider;
    this.accountApiServiceProvider = accountApiServiceProvider;
  }

  @Override
  public MainWebRepository get() {
    // A provider that throws stops the sequence, so providers later in the argument list are not
    // consulted for that call and no repository is returned.
    return newInstance(contextProvider.get(), linkApiServiceProvider.get(), pkgApiServiceProvider.get(), accountApiServiceProvider.get());
  }

  public static MainWebRepository_Factory create(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider,
      Provider<PkgApiService> pkgApiServiceProvider,
      Provider<AccountApiService> accountApiServiceProvider) {
    return new MainWebRepository_Factory(contextProvider, linkApiServiceProvider, pkgApiServiceProvider, accountApiServiceProvider);
  }

  public static MainWebRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LinkApiService> linkApiServiceProvider,
      javax.inject.Provider<PkgApiService> pkgApiServiceProvider,
      javax.inject.Provider<AccountApiService> accountApiServiceProvider) {
    return new MainWebRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(linkApiServiceProvider), Providers.asDaggerProvider(pkgApiServiceProvider), Providers.asDaggerProvider(accountApiServiceProvider));
  }

  public static MainWebRepository newInstance(Context context, LinkApiService linkApiService,
      PkgApiService pkgApiService, AccountApiService accountApiService) {
    return new MainWebRepository(context, linkApiService, pkgApiService, accountApiService);
  }
}
