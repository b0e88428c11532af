/*
 * Builds LoginViewModel instances from four providers: Context, AccountsTokenManager,
 * LoginRepository and SharedPreferences. get() pulls one value from each provider in that order
 * and passes them to newInstance, which calls the constructor. Two create overloads accept Dagger
 * or javax providers, and the javax ones are wrapped so the stored fields always hold Dagger
 * providers.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.login;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountsTokenManager> accountsTokenManagerProvider;

  /**
   * Despite its name, this supplies the LoginRepository, the third constructor argument.
   */
  private final Provider<LoginRepository> commonDaoProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public LoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<LoginRepository> commonDaoProvider, Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.accountsTokenManagerProvider = accountsTokenManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(contextProvider.get(), accountsTokenManagerProvider.get(), commonDaoProvider.get(), prefsProvider.get());
  }

  /**
   * Each javax provider is wrapped with Providers.asDaggerProvider before reaching the
   * constructor, keeping the argument order unchanged.
   */
  public static LoginViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AccountsTokenManager> accountsTokenManagerProvider,
      javax.inject.Provider<LoginRepository> commonDaoProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(accountsTokenManagerProvider), Providers.asDaggerProvider(commonDaoProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static LoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<LoginRepository> commonDaoProvider, Provider<SharedPreferences> prefsProvider) {
    return new LoginViewModel_Factory(contextProvider, accountsTokenManagerProvider, commonDaoProvider, prefsProvider);
  }

  /**
   * The four arguments must stay in constructor order: context, token manager, repository,
   * preferences. Swapping the two context-like types would not compile, but reordering providers
   * in get() would.
   */
  public static LoginViewModel newInstance(Context context,
      AccountsTokenManager accountsTokenManager, LoginRepository commonDao,
      SharedPreferences prefs) {
    return new LoginViewModel(context, accountsTokenManager, commonDao, prefs);
  }
}
