/*
 * Builds AuthViewModel instances from a Context provider and an AuthRepository provider. get()
 * draws one value from each and passes them to newInstance, which calls the constructor.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.AuthRepository;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this supplies the AuthRepository passed as the second constructor argument.
   */
  private final Provider<AuthRepository> commonDaoProvider;

  public AuthViewModel_Factory(Provider<Context> contextProvider,
      Provider<AuthRepository> commonDaoProvider) {
    this.contextProvider = contextProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(contextProvider.get(), commonDaoProvider.get());
  }

  /**
   * Accepts javax providers and wraps them, so both overloads produce the same factory shape.
   */
  public static AuthViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AuthRepository> commonDaoProvider) {
    return new AuthViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(commonDaoProvider));
  }

  public static AuthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AuthRepository> commonDaoProvider) {
    return new AuthViewModel_Factory(contextProvider, commonDaoProvider);
  }

  /**
   * Argument order follows the constructor: context first, then the repository.
   */
  public static AuthViewModel newInstance(Context context, AuthRepository commonDao) {
    return new AuthViewModel(context, commonDao);
  }
}
