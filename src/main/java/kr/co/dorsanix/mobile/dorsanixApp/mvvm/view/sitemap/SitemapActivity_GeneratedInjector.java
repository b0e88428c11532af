/*
 * Declares the method through which a SitemapActivity instance receives its injected members.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.sitemap;

public interface SitemapActivity_GeneratedInjector {
  void injectSitemapActivity(SitemapActivity sitemapActivity);
}
