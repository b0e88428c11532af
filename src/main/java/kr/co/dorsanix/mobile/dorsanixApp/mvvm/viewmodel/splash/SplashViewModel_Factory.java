/*
 * Builds SplashViewModel instances for Dagger by holding five providers and, on each get(), asking
 * every one for a value and passing the results to the view model's constructor. The two create
 * overloads differ only in provider type: javax.inject providers are wrapped into Dagger
 * providers, so both paths store the same field type. newInstance lets a caller that already holds
 * the dependencies build the view model without any provider.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.splash;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.SplashRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the SplashRepository that becomes the constructor's second argument.
   */
  private final Provider<SplashRepository> commonDaoProvider;

  private final Provider<LoginRepository> loginDaoProvider;

  private final Provider<AccountsTokenManager> accountsTokenManagerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<SplashRepository> commonDaoProvider, Provider<LoginRepository> loginDaoProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.loginDaoProvider = loginDaoProvider;
    this.accountsTokenManagerProvider = accountsTokenManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are read at each call rather than once in the constructor, so every view model
    // gets whatever each provider yields at that moment. The argument order must match
    // newInstance's parameter order.
    return newInstance(contextProvider.get(), commonDaoProvider.get(), loginDaoProvider.get(), accountsTokenManagerProvider.get(), prefsProvider.get());
  }

  public static SplashViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SplashRepository> commonDaoProvider,
      javax.inject.Provider<LoginRepository> loginDaoProvider,
      javax.inject.Provider<AccountsTokenManager> accountsTokenManagerProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so it can be stored in
    // the Dagger-typed fields.
    return new SplashViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(commonDaoProvider), Providers.asDaggerProvider(loginDaoProvider), Providers.asDaggerProvider(accountsTokenManagerProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SplashRepository> commonDaoProvider, Provider<LoginRepository> loginDaoProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<SharedPreferences> prefsProvider) {
    // Dagger providers already have the field type and are stored as given.
    return new SplashViewModel_Factory(contextProvider, commonDaoProvider, loginDaoProvider, accountsTokenManagerProvider, prefsProvider);
  }

  public static SplashViewModel newInstance(Context context, SplashRepository commonDao,
      LoginRepository loginDao, AccountsTokenManager accountsTokenManager,
      SharedPreferences prefs) {
    // The constructor takes, in order: context, splash repository, login repository, token manager
    // and shared preferences.
    return new SplashViewModel(context, commonDao, loginDao, accountsTokenManager, prefs);
  }
}
