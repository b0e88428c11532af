/*
 * Produces AccountsInterceptor objects wired to an AccountsTokenManager and an
 * AccountsApiAuthService. Both dependencies sit behind providers that are read only inside get(),
 * token manager first, so building the factory itself does no work. get() goes through the static
 * newInstance, which can also be called directly when both objects are already at hand. The create
 * overloads accept either the dagger.internal or the javax.inject provider type.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiAuthService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsInterceptor_Factory implements Factory<AccountsInterceptor> {
  private final Provider<AccountsTokenManager> accountsTokenManagerProvider;

  private final Provider<AccountsApiAuthService> accountsApiAuthServiceProvider;

  public AccountsInterceptor_Factory(Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<AccountsApiAuthService> accountsApiAuthServiceProvider) {
    this.accountsTokenManagerProvider = accountsTokenManagerProvider;
    this.accountsApiAuthServiceProvider = accountsApiAuthServiceProvider;
  }

  @Override
  public AccountsInterceptor get() {
    // Every call fetches values from both providers and constructs a new interceptor. Whether two
    // interceptors share the same token manager or service depends on what the providers return.
    return newInstance(accountsTokenManagerProvider.get(), accountsApiAuthServiceProvider.get());
  }

  public static AccountsInterceptor_Factory create(Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<AccountsApiAuthService> accountsApiAuthServiceProvider) {
    return new AccountsInterceptor_Factory(accountsTokenManagerProvider, accountsApiAuthServiceProvider);
  }

  public static AccountsInterceptor_Factory create(javax.inject.Provider<AccountsTokenManager> accountsTokenManagerProvider,
      javax.inject.Provider<AccountsApiAuthService> accountsApiAuthServiceProvider) {
    return new AccountsInterceptor_Factory(Providers.asDaggerProvider(accountsTokenManagerProvider), Providers.asDaggerProvider(accountsApiAuthServiceProvider));
  }

  public static AccountsInterceptor newInstance(AccountsTokenManager accountsTokenManager,
      AccountsApiAuthService accountsApiAuthService) {
    return new AccountsInterceptor(accountsTokenManager, accountsApiAuthService);
  }
}
