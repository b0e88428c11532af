/*
 * Supplies the sitemap screen with the global menu fetched over the network, plus two fixed lists
 * defined in code: the top banners and the grid shortcuts. getGnbMenuList hands the service call
 * to getResult from LinkApiBaseResponse. The two list builders do no I/O and construct a fresh
 * mutable list on every call, so a caller that edits one list cannot affect another. Link targets
 * are built by appending paths to NewUrls.URL_MAIN or NewUrls.URL_MPKG.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapGridItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapTopBannerItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.GNBMenuRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.GNBMenuResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiBaseResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse

@Singleton
class SitemapRepository @Inject constructor(
    private val linkApiService: LinkApiService

) : LinkApiBaseResponse() {

    suspend fun getGnbMenuList(request : GNBMenuRequest) : LinkApiResponse<GNBMenuResponse> {
        // The request is forwarded unchanged, and the lambda lets getResult run the suspend call
        // itself.
        return getResult({ linkApiService.getGnbMenuList(request) })
    }

    /**
     * 상단 배너 고정 데이터
     */
    fun getTopBannerList() :MutableList<SitemapTopBannerItem> {
        // There is a single banner, and its link matches the target of the second grid entry, so
        // both open the same page.
        return mutableListOf(
            SitemapTopBannerItem(1, "", R.drawable.sitemap_top_banner_travelfit ,"${NewUrls.URL_MAIN}/m/promotion/yellowLive"),
        )
    }

    /**
     * 그리드 메뉴 고정 데이터
     */
    fun getGridMenuList() : MutableList<SitemapGridItem> {
        // Nine entries, each holding a label, a drawable and a URL. Several point at the same
        // promotionDetail.yb page and differ only in their mstNo query value, so changing a target
        // means editing that number.
        return mutableListOf(
            SitemapGridItem("옐로팡딜", R.drawable.sitemap_grid_icon_ybdeal, "${NewUrls.URL_MPKG}/promotion/yellowPangDeal.yb"),
            SitemapGridItem("옐로LIVE", R.drawable.sitemap_grid_icon_yblive, "${NewUrls.URL_MAIN}/m/promotion/yellowLive"),
            SitemapGridItem("신상여행", R.drawable.sitemap_grid_icon_ybnt, "${NewUrls.URL_MPKG}/promotion/promotionDetail.yb?mstNo=20000030486"),
            SitemapGridItem("긴급특가", R.drawable.sitemap_grid_icon_ybbell, "${NewUrls.URL_MPKG}/promotion/promotionDetail.yb?mstNo=20000028710"),
            SitemapGridItem("조기할인", R.drawable.sitemap_grid_icon_ybearly, "${NewUrls.URL_MPKG}/promotion/promotionDetail.yb?mstNo=20000029062"),
            SitemapGridItem("출발확정", R.drawable.sitemap_grid_icon_ybstart, "${NewUrls.URL_MPKG}/promotion/promotionDetail.yb?mstNo=20000018072"),
            SitemapGridItem("이달의혜택", R.drawable.sitemap_grid_icon_ybmb, "${NewUrls.URL_MPKG}/promotion/eventDetail.yb?mstNo=20000027836"),
            SitemapGridItem("기획전", R.drawable.sitemap_grid_icon_ybexhibition, "${NewUrls.URL_MPKG}/promotion/promotion.yb"),
            SitemapGridItem("이벤트", R.drawable.sitemap_grid_icon_ybevent, "${NewUrls.URL_MPKG}/promotion/event.yb"),
        )
    }

}
