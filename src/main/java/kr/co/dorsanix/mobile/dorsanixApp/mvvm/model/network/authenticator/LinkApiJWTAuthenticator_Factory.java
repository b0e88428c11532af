/*
 * Creates LinkApiJWTAuthenticator objects from a LinkApiAuthTokenManager and a LinkApiAuthService
 * obtained from two stored providers. Resolution is lazy: the constructor only keeps the
 * providers. Each get() call reads both, token manager before auth service, and passes them to
 * newInstance, which calls the constructor.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.authenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthTokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkApiJWTAuthenticator_Factory implements Factory<LinkApiJWTAuthenticator> {
  private final Provider<LinkApiAuthTokenManager> tokenManagerProvider;

  private final Provider<LinkApiAuthService> authServiceProvider;

  public LinkApiJWTAuthenticator_Factory(Provider<LinkApiAuthTokenManager> tokenManagerProvider,
      Provider<LinkApiAuthService> authServiceProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public LinkApiJWTAuthenticator get() {
    return newInstance(tokenManagerProvider.get(), authServiceProvider.get());
  }

  // The two parameters are providers of different types, so passing them in swapped order fails to
  // compile rather than wiring the wrong dependency.
  public static LinkApiJWTAuthenticator_Factory create(Provider<LinkApiAuthTokenManager> tokenManagerProvider,
      Provider<LinkApiAuthService> authServiceProvider) {
    return new LinkApiJWTAuthenticator_Factory(tokenManagerProvider, authServiceProvider);
  }

  public static LinkApiJWTAuthenticator_Factory create(javax.inject.Provider<LinkApiAuthTokenManager> tokenManagerProvider,
      javax.inject.Provider<LinkApiAuthService> authServiceProvider) {
    // Each javax.inject provider is adapted separately. The adapted pair then goes through the
    // same constructor as the other overload.
    return new LinkApiJWTAuthenticator_Factory(Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(authServiceProvider));
  }

  public static LinkApiJWTAuthenticator newInstance(LinkApiAuthTokenManager tokenManager,
      LinkApiAuthService authService) {
    return new LinkApiJWTAuthenticator(tokenManager, authService);
  }
}
