/*
 * Immutable value pairing an integer topBannerSeq with a title, icon resource and URL.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local

data class SitemapTopBannerItem(
    val topBannerSeq: Int,
    val topBannerTitle: String,
    val topBannerIconResource: Int,
    val topBannerUrl: String
)
