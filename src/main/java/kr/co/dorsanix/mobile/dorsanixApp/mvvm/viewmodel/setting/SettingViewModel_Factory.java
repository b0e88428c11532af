/*
 * Builds SettingViewModel instances from one stored provider per constructor argument, including a
 * SharedPreferences provider. On each get() call it pulls a value from all five providers and
 * hands them to the constructor through newInstance. The two static create overloads accept either
 * javax.inject or Dagger providers, and the javax.inject ones are wrapped so every stored field
 * has the Dagger Provider type.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsTokenManager;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.SettingRepository;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingRepository> commonDaoProvider;

  private final Provider<LoginRepository> loginDaoProvider;

  private final Provider<AccountsTokenManager> accountsTokenManagerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * The providers are only stored here, and none is queried until get() runs.
   */
  public SettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SettingRepository> commonDaoProvider, Provider<LoginRepository> loginDaoProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.loginDaoProvider = loginDaoProvider;
    this.accountsTokenManagerProvider = accountsTokenManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call constructs a new view model. Whether the five dependencies are shared between view
    // models depends on how their providers are scoped.
    return newInstance(contextProvider.get(), commonDaoProvider.get(), loginDaoProvider.get(), accountsTokenManagerProvider.get(), prefsProvider.get());
  }

  public static SettingViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SettingRepository> commonDaoProvider,
      javax.inject.Provider<LoginRepository> loginDaoProvider,
      javax.inject.Provider<AccountsTokenManager> accountsTokenManagerProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider) {
    // Adapts every javax.inject provider with Providers.asDaggerProvider, then uses the same
    // constructor as the other overload.
    return new SettingViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(commonDaoProvider), Providers.asDaggerProvider(loginDaoProvider), Providers.asDaggerProvider(accountsTokenManagerProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static SettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SettingRepository> commonDaoProvider, Provider<LoginRepository> loginDaoProvider,
      Provider<AccountsTokenManager> accountsTokenManagerProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new SettingViewModel_Factory(contextProvider, commonDaoProvider, loginDaoProvider, accountsTokenManagerProvider, prefsProvider);
  }

  /**
   * Plain construction for callers that already hold the five dependencies, bypassing the
   * providers entirely.
   */
  public static SettingViewModel newInstance(Context context, SettingRepository commonDao,
      LoginRepository loginDao, AccountsTokenManager accountsTokenManager,
      SharedPreferences prefs) {
    return new SettingViewModel(context, commonDao, loginDao, accountsTokenManager, prefs);
  }
}
