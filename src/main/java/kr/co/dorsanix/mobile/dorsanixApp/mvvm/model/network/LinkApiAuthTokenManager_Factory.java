/*
 * Supplies LinkApiAuthTokenManager objects, each built around the SharedPreferences that the
 * stored provider yields when get() runs. The static newInstance is the only place the constructor
 * is called. So get() and any caller already holding the preferences build the manager the same
 * way.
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
public final class LinkApiAuthTokenManager_Factory implements Factory<LinkApiAuthTokenManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public LinkApiAuthTokenManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LinkApiAuthTokenManager get() {
    return newInstance(prefsProvider.get());
  }

  public static LinkApiAuthTokenManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new LinkApiAuthTokenManager_Factory(prefsProvider);
  }

  public static LinkApiAuthTokenManager_Factory create(javax.inject.Provider<SharedPreferences> prefsProvider) {
    // Wraps the javax.inject provider so the factory keeps a single field type for both overloads.
    return new LinkApiAuthTokenManager_Factory(Providers.asDaggerProvider(prefsProvider));
  }

  public static LinkApiAuthTokenManager newInstance(SharedPreferences prefs) {
    return new LinkApiAuthTokenManager(prefs);
  }
}
