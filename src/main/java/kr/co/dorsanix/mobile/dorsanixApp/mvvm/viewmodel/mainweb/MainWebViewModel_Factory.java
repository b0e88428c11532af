/*
 * Builds MainWebViewModel instances by holding one provider per constructor argument. On each
 * get() call it pulls a value from every provider and passes them to the view model's constructor
 * through newInstance. The two static create overloads accept either javax.inject or Dagger
 * providers, and the javax.inject ones are wrapped so all stored fields share one type.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.MainWebRepository;

public final class MainWebViewModel_Factory implements Factory<MainWebViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MainWebRepository> commonDaoProvider;

  private final Provider<LoginRepository> loginDaoProvider;

  private final Provider<AccountsTokenManager> accountsTokenManagerProvider;

  public MainWebViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainWebRepository> commonDaoProvider, Provider<LoginRepository> loginDaoProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.loginDaoProvider = loginDaoProvider;
    this.accountsTokenManagerProvider = accountsTokenManagerProvider;
  }

  @Override
  public MainWebViewModel get() {
    // Provider order must match the constructor's parameter order. Each call builds a new view
    // model, and whether the dependencies are shared depends on how the providers themselves are
    // scoped.
    return newInstance(contextProvider.get(), commonDaoProvider.get(), loginDaoProvider.get(), accountsTokenManagerProvider.get());
  }

  public static MainWebViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MainWebRepository> commonDaoProvider,
      javax.inject.Provider<LoginRepository> loginDaoProvider,
      javax.inject.Provider<AccountsTokenManager> accountsTokenManagerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type with
    // Providers.asDaggerProvider before it is stored.
    return new MainWebViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(commonDaoProvider), Providers.asDaggerProvider(loginDaoProvider), Providers.asDaggerProvider(accountsTokenManagerProvider));
  }

  public static MainWebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainWebRepository> commonDaoProvider, Provider<LoginRepository> loginDaoProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider) {
    return new MainWebViewModel_Factory(contextProvider, commonDaoProvider, loginDaoProvider, accountsTokenManagerProvider);
  }

  /**
   * Constructs the view model directly without providers, so callers that already hold the four
   * dependencies can skip the factory.
   */
  public static MainWebViewModel newInstance(Context context, MainWebRepository commonDao,
      LoginRepository loginDao, AccountsTokenManager accountsTokenManager) {
    return new MainWebViewModel(context, commonDao, loginDao, accountsTokenManager);
  }
}
