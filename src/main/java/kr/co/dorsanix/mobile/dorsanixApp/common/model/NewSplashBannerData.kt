package kr.co.dorsanix.mobile.dorsanixApp.common.model

/**
 * startDt and endDt stay plain strings; nothing here parses or compares them.
 */
class NewSplashBannerData() {
    /** 스플래시 배너명  */
    var title: String? = null
        private set

    /** 이미지 URL  */
    var appFilePath: String? = null
        private set

    /** 연동 URL  */
    val appUrl: String? = null

    /** 시작 일자  */
    var startDt: String? = null
        private set

    /** 종료 일자  */
    var endDt: String? = null
        private set
}
