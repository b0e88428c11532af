/*
 * Immutable value holding one grid cell's title, integer icon resource and URL.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local

data class SitemapGridItem(
    val gridTitle: String,
    val gridIconResource: Int,
    val url: String
)
