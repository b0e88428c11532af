/*
 * Builds LinkApiJWTInterceptor objects from a LinkApiAuthTokenManager and a LinkApiAuthService
 * held behind providers. The providers are stored unchanged and read on each get() in parameter
 * order. newInstance then runs the constructor with the two values.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthService;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthTokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkApiJWTInterceptor_Factory implements Factory<LinkApiJWTInterceptor> {
  private final Provider<LinkApiAuthTokenManager> tokenManagerProvider;

  private final Provider<LinkApiAuthService> authServiceProvider;

  public LinkApiJWTInterceptor_Factory(Provider<LinkApiAuthTokenManager> tokenManagerProvider,
      Provider<LinkApiAuthService> authServiceProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public LinkApiJWTInterceptor get() {
    // If either provider's get() throws, the exception passes straight out and no interceptor is
    // built. The token manager is read first, so a failure there means the auth service provider
    // is never asked.
    return newInstance(tokenManagerProvider.get(), authServiceProvider.get());
  }

  public static LinkApiJWTInterceptor_Factory create(Provider<LinkApiAuthTokenManager> tokenManagerProvider,
      Provider<LinkApiAuthService> authServiceProvider) {
    return new LinkApiJWTInterceptor_Factory(tokenManagerProvider, authServiceProvider);
  }

  public static LinkApiJWTInterceptor_Factory create(javax.inject.Provider<LinkApiAuthTokenManager> tokenManagerProvider,
      javax.inject.Provider<LinkApiAuthService> authServiceProvider) {
    return new LinkApiJWTInterceptor_Factory(Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(authServiceProvider));
  }

  public static LinkApiJWTInterceptor newInstance(LinkApiAuthTokenManager tokenManager,
      LinkApiAuthService authService) {
    // The only constructor call for this type within the factory.
    return new LinkApiJWTInterceptor(tokenManager, authService);
  }
}
