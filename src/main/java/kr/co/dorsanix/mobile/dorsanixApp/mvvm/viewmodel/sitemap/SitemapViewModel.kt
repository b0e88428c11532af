/*
 * Backs a sitemap screen by loading menu and banner data from the repositories and publishing each
 * result through its own LiveData. getGnbMainMenuList marks both menu streams as loading, makes
 * one GNB request and derives two lists from that single response: a flat main menu and a merged
 * list of top menus with their sub menus. Grid menu and top banner loads are separate and share no
 * state with the menu streams. getCustomerInfo returns a suspend result directly instead of
 * posting it to LiveData.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.sitemap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapGridItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.local.SitemapTopBannerItem
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.GNBMenuRequest
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.GNBMenuResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.MainMenuList
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts.CustomerInfoResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.LoginRepository
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.SitemapRepository

@HiltViewModel
class SitemapViewModel @Inject constructor(private val commonDao: SitemapRepository, private val loginDao: LoginRepository) : ViewModel() {
    private val _gnbMainMenuList = MutableLiveData<LinkApiResponse<List<MainMenuList>>>()
    val gnbMainMenuList: MutableLiveData<LinkApiResponse<List<MainMenuList>>> get() = _gnbMainMenuList

    private val _gnbAllMenuList = MutableLiveData<LinkApiResponse<List<MainMenuList>>>()
    val gnbAllMenuList: MutableLiveData<LinkApiResponse<List<MainMenuList>>> get() = _gnbAllMenuList

    private val _gridMenuList = MutableLiveData<List<SitemapGridItem>>()
    val gridMenuList: MutableLiveData<List<SitemapGridItem>> get() = _gridMenuList

    private val _topBannerList = MutableLiveData<List<SitemapTopBannerItem>>()
    val topBannerList: MutableLiveData<List<SitemapTopBannerItem>> get() = _topBannerList

    fun getGnbMainMenuList(dspTypeCd: String, dspSid: String, level: String) {
        viewModelScope.launch {
            // Both streams are set to loading before the request, so observers of either list see
            // the pending state until the response arrives.
            _gnbMainMenuList.value = LinkApiResponse.loading()
            _gnbAllMenuList.value = LinkApiResponse.loading()

            // One request feeds both handlers, so the main and all-menu lists always come from the
            // same response.
            val response = commonDao.getGnbMenuList(GNBMenuRequest(dspTypeCd, dspSid, level))
            _gnbMainMenuList.value = handleGnbMainMenuListResponse(response)
            _gnbAllMenuList.value = handleGnbAllMenuListResponse(response)
        }
    }

    /* gnb 메인 메뉴 가져오기 */
    private fun handleGnbMainMenuListResponse(response: LinkApiResponse<GNBMenuResponse>): LinkApiResponse<List<MainMenuList>> {
        if (response.status == ApiStatus.SUCCESS) {
            val data = response.data
            if (data != null) {
                // Main menu is the first entry of mainMenuList, keeping only items with mobileYn
                // "Y"; with no entry it is empty.
                return LinkApiResponse.success(
                    (data.body?.mainMenuList ?: emptyList()).getOrElse(0) { emptyList() }.filter { it.mobileYn == "Y" }
                )
            }
        }

        // Reached both for a non-success status and for a success with null data;
        // response.throwable must be non-null here, or the !! throws.
        return LinkApiResponse.error(response.throwable!!)
    }

    /* gnb 전체 메뉴 가져오기 */
    private fun handleGnbAllMenuListResponse(response: LinkApiResponse<GNBMenuResponse>): LinkApiResponse<List<MainMenuList>> {
        // Items are appended in output order, with each top menu followed directly by its sub
        // menus.
        val allMenuList = mutableListOf<MainMenuList>()
        if (response.status == ApiStatus.SUCCESS) {
            val data = response.data
            if (data != null) {
                // Entry 0 holds the top menus and entry 1 holds the sub menus; a missing entry is
                // taken as empty.
                val topMenuList = (data.body?.mainMenuList ?: emptyList()).getOrElse(0) { emptyList() }.filter { it.mobileYn == "Y" }
                // Sub menus are not filtered on mobileYn here; that filter is applied per top menu
                // inside the loop below.
                val subMenuList = (data.body?.mainMenuList ?: emptyList()).getOrElse(1) { emptyList() }
                // Example: the top menus are T1 and AF00000, and the sub menus are s1 (dspSidHi
                // T1), s2 (dspSidHi AF00000) and s3 (dspSidHi T1, mobileYn "N"). The result is
                // [T1, s1, AF00000]. s2 is dropped because AF00000 is excluded, and s3 is dropped
                // because its mobileYn is not "Y".
                for (topMenu in topMenuList) {
                    allMenuList.add(topMenu)
                    // these top menus are listed without their sub menus
                    if (topMenu.dspSid != "AF00000"
                        && topMenu.dspSid != "AC00000"
                        && topMenu.dspSid != "AI00000"
                        && topMenu.dspSid != "AK00000") {
                        allMenuList.addAll(
                            subMenuList.filter { it.dspSidHi == topMenu.dspSid && it.mobileYn == "Y" }
                        )
                    }
                }
                return LinkApiResponse.success(
                    allMenuList
                )
            }
        }

        return LinkApiResponse.error(response.throwable!!)
    }

    /* 그리드 메뉴 가져오기 */
    fun loadGridMenuList() {
        viewModelScope.launch {
            // The repository result replaces the whole list. There is no loading or error wrapper,
            // so a failure here is not caught in this method.
            _gridMenuList.value = commonDao.getGridMenuList()
        }
    }

    /* 상단 배너 메뉴 가져오기 */
    fun loadTopBannerList() {
        viewModelScope.launch {
            // Like the grid load, the result is assigned as-is on completion, and each call
            // replaces the previous banner list.
            _topBannerList.value = commonDao.getTopBannerList()
        }
    }

    /**
     * The caller must run this inside a coroutine. Any exception from the repository is returned
     * as an error response instead of being thrown.
     */
    suspend fun getCustomerInfo(): LinkApiResponse<CustomerInfoResponse> {
        return try {
            loginDao.getCustomerInfo()
        } catch (e: Exception) {
            LinkApiResponse.error(e)
        }
    }
}
