/*
 * Creates LoginRepository objects from four dependencies: an Android Context, a LinkApiService, an
 * AccountsApiAuthService and an AccountsApiService. Each comes from its own provider, stored at
 * construction time and read only when get() runs, left to right in the order listed. get() hands
 * the four values to the static newInstance, the one place the constructor is called, in the same
 * order the LoginRepository constructor takes them. The two create methods accept dagger.internal
 * or javax.inject providers and wrap the latter with Providers.asDaggerProvider.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiAuthService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkApiService> linkApiServiceProvider;

  private final Provider<AccountsApiAuthService> accountsApiAuthServiceProvider;

  private final Provider<AccountsApiService> accountsApiServiceProvider;

  public LoginRepository_Factory(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider,
      Provider<AccountsApiAuthService> accountsApiAuthServiceProvider,
      Provider<AccountsApiService> accountsApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
    this.accountsApiAuthServiceProvider = accountsApiAuthServiceProvider;
    this.accountsApiServiceProvider = accountsApiServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // Four provider reads happen per call, in argument order: context, link service, accounts auth
    // service, then accounts service. A new repository results each time.
    return newInstance(contextProvider.get(), linkApiServiceProvider.get(), accountsApiAuthServiceProvider.get(), accountsApiServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Context> contextProvider,
      Provider<LinkApiService> linkApiServiceProvider,
      Provider<AccountsApiAuthService> accountsApiAuthServiceProvider,
      Provider<AccountsApiService> accountsApiServiceProvider) {
    return new LoginRepository_Factory(contextProvider, linkApiServiceProvider, accountsApiAuthServiceProvider, accountsApiServiceProvider);
  }

  // Each of the four javax.inject providers is wrapped before being stored, so get() treats both
  // overloads identically.
  public static LoginRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LinkApiService> linkApiServiceProvider,
      javax.inject.Provider<AccountsApiAuthService> accountsApiAuthServiceProvider,
      javax.inject.Provider<AccountsApiService> accountsApiServiceProvider) {
    return new LoginRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(linkApiServiceProvider), Providers.asDaggerProvider(accountsApiAuthServiceProvider), Providers.asDaggerProvider(accountsApiServiceProvider));
  }

  public static LoginRepository newInstance(Context context, LinkApiService linkApiService,
      AccountsApiAuthService accountsApiAuthService, AccountsApiService accountsApiService) {
    return new LoginRepository(context, linkApiService, accountsApiAuthService, accountsApiService);
  }
}
