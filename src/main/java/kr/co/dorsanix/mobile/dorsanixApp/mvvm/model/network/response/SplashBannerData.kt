package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * The start and end dates are kept as raw strings. Nothing here parses them or checks that the
 * start comes first.
 */
data class SplashBannerData(

    //  배너 시작 일자
    @SerializedName(value = "startDt")
    var startDt: String? = null,

    //  배너 종료 일자
    @SerializedName(value = "endDt")
    var endDt: String? = null,

    //  배너를 클릭 시, 이동하는 페이지 링크 주소
    @SerializedName(value = "appUrl")
    var appUrl: String? = null,

    //  배너 타이틀
    @SerializedName(value = "title")
    var title: String? = null,

    //  배너 이미지 파일 위치
    @SerializedName(value = "appFilePath")
    var appFilePath: String? = null
)
