package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request

/**
 * 자동로그인 키 업데이트 요청
 */
data class AutoLoginUpdateRequest(
    val ybaskey: String,
    val webCustNo: String? = null
)
