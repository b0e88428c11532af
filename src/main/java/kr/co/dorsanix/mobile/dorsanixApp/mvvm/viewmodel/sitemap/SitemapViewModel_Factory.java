/*
 * Builds SitemapViewModel instances from two providers, a SitemapRepository and a LoginRepository,
 * and takes no Context. Each get() call queries both providers and constructs a new view model
 * through newInstance. The create overloads accept either javax.inject or Dagger providers.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository;
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.SitemapRepository;

public final class SitemapViewModel_Factory implements Factory<SitemapViewModel> {
  private final Provider<SitemapRepository> commonDaoProvider;

  private final Provider<LoginRepository> loginDaoProvider;

  public SitemapViewModel_Factory(Provider<SitemapRepository> commonDaoProvider,
      Provider<LoginRepository> loginDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.loginDaoProvider = loginDaoProvider;
  }

  @Override
  public SitemapViewModel get() {
    return newInstance(commonDaoProvider.get(), loginDaoProvider.get());
  }

  public static SitemapViewModel_Factory create(
      javax.inject.Provider<SitemapRepository> commonDaoProvider,
      javax.inject.Provider<LoginRepository> loginDaoProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider so they fit the stored
    // Dagger Provider fields.
    return new SitemapViewModel_Factory(Providers.asDaggerProvider(commonDaoProvider), Providers.asDaggerProvider(loginDaoProvider));
  }

  public static SitemapViewModel_Factory create(Provider<SitemapRepository> commonDaoProvider,
      Provider<LoginRepository> loginDaoProvider) {
    return new SitemapViewModel_Factory(commonDaoProvider, loginDaoProvider);
  }

  /**
   * Direct construction for callers that already hold both repositories.
   */
  public static SitemapViewModel newInstance(SitemapRepository commonDao, LoginRepository loginDao) {
    return new SitemapViewModel(commonDao, loginDao);
  }
}
