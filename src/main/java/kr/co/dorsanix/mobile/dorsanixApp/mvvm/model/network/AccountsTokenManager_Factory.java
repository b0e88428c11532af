/*
 * Builds AccountsTokenManager objects around a SharedPreferences that comes from a provider. The
 * instance method get() pulls the preferences from the stored provider and passes them to the
 * static newInstance, which runs the constructor. The two create overloads differ only in which
 * provider type they accept.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsTokenManager_Factory implements Factory<AccountsTokenManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public AccountsTokenManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccountsTokenManager get() {
    // Asks the provider again on every call and returns a new manager each time.
    return newInstance(prefsProvider.get());
  }

  public static AccountsTokenManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new AccountsTokenManager_Factory(prefsProvider);
  }

  public static AccountsTokenManager_Factory create(javax.inject.Provider<SharedPreferences> prefsProvider) {
    return new AccountsTokenManager_Factory(Providers.asDaggerProvider(prefsProvider));
  }

  public static AccountsTokenManager newInstance(SharedPreferences prefs) {
    return new AccountsTokenManager(prefs);
  }
}
