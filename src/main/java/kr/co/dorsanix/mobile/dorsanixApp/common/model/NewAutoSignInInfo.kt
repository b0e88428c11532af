package kr.co.dorsanix.mobile.dorsanixApp.common.model

/**
 * 자동로그인 정보 조회 body
 *
 */
class NewAutoSignInInfo() {
    private val ybaskey: String? = null

    /**
     * This is the only accessor for ybaskey, and it may return null.
     */
    fun getYbasKey(): String? {
        return ybaskey
    }
}
