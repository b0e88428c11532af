/*
 * Creates SitemapRepository objects whose only dependency is a LinkApiService, read from the
 * stored provider each time get() runs. newInstance wraps the constructor call. The two create
 * overloads accept either provider type, converting a javax.inject provider before storing it.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SitemapRepository_Factory implements Factory<SitemapRepository> {
  private final Provider<LinkApiService> linkApiServiceProvider;

  public SitemapRepository_Factory(Provider<LinkApiService> linkApiServiceProvider) {
    this.linkApiServiceProvider = linkApiServiceProvider;
  }

  @Override
  public SitemapRepository get() {
    // There is no caching: a second call builds a second repository around whatever the provider
    // returns at that point.
    return newInstance(linkApiServiceProvider.get());
  }

  public static SitemapRepository_Factory create(Provider<LinkApiService> linkApiServiceProvider) {
    return new SitemapRepository_Factory(linkApiServiceProvider);
  }

  public static SitemapRepository_Factory create(javax.inject.Provider<LinkApiService> linkApiServiceProvider) {
    return new SitemapRepository_Factory(Providers.asDaggerProvider(linkApiServiceProvider));
  }

  public static SitemapRepository newInstance(LinkApiService linkApiService) {
    return new SitemapRepository(linkApiService);
  }
}
