/*
 * Assembles an AccountsAuthenticator from an AccountsTokenManager and an AccountsApiAuthService,
 * each reached through its own provider. The constructor only stores both providers, and nothing
 * is resolved until get() is called. get() fetches the token manager first, then the service, and
 * passes them to newInstance in that order. The static create overloads accept either provider
 * type, converting javax.inject providers with Providers.asDaggerProvider.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.authenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiAuthService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsAuthenticator_Factory implements Factory<AccountsAuthenticator> {
  private final Provider<AccountsTokenManager> accountsTokenManagerProvider;

  private final Provider<AccountsApiAuthService> accountsApiAuthServiceProvider;

  // There is no null check here: a null provider is only noticed when get() dereferences it and
  // throws NullPointerException.
  public AccountsAuthenticator_Factory(Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<AccountsApiAuthService> accountsApiAuthServiceProvider) {
    this.accountsTokenManagerProvider = accountsTokenManagerProvider;
    this.accountsApiAuthServiceProvider = accountsApiAuthServiceProvider;
  }

  @Override
  public AccountsAuthenticator get() {
    return newInstance(accountsTokenManagerProvider.get(), accountsApiAuthServiceProvider.get());
  }

  public static AccountsAuthenticator_Factory create(Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<AccountsApiAuthService> accountsApiAuthServiceProvider) {
    return new AccountsAuthenticator_Factory(accountsTokenManagerProvider, accountsApiAuthServiceProvider);
  }

  public static AccountsAuthenticator_Factory create(javax.inject.Provider<AccountsTokenManager> accountsTokenManagerProvider,
      javax.inject.Provider<AccountsApiAuthService> accountsApiAuthServiceProvider) {
    return new AccountsAuthenticator_Factory(Providers.asDaggerProvider(accountsTokenManagerProvider), Providers.asDaggerProvider(accountsApiAuthServiceProvider));
  }

  // Usable without any provider, for example to pair a substitute service with a real token
  // manager; it always constructs a new authenticator.
  public static AccountsAuthenticator newInstance(AccountsTokenManager accountsTokenManager,
      AccountsApiAuthService accountsApiAuthService) {
    return new AccountsAuthenticator(accountsTokenManager, accountsApiAuthService);
  }
}
