/*
 * Holds push-consent values: a sequence, info and ad agreement flags, and the date each flag
 * changed. Only PUSH_SEQ and INFO_AGREE_YN are public. The other three are private and read
 * through getters, and the date getters end in DATE.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

/**
 * property example
 * - PUSH_SEQ : 999999999
 * - INFO_AGREE_YN : Y   => Y,N
 * - INFO_AGREE_DT : INFO_AGREE_YN 값을 변경한 날자
 * - AD_AGREE_YN : Y     => Y,N
 * - AD_AGREE_DT : AD_AGREE_YN 값을 변경한 날자
 */
class NewPushAgreeInfo() {
    val PUSH_SEQ: String? = null
    val INFO_AGREE_YN: String? = null
    private val INFO_AGREE_DT: String? = null
    private val AD_AGREE_YN: String? = null
    private val AD_AGREE_DT: String? = null

    fun getINFO_AGREE_DATE(): String? {
        return INFO_AGREE_DT
    }

    fun getAD_AGREE_YN(): String? {
        return AD_AGREE_YN
    }

    fun getAD_AGREE_DATE(): String? {
        return AD_AGREE_DT
    }

    /**
     * Prints all five values, with "null" for absent ones, and labels the dates by their getter
     * names rather than their field names.
     */
    override fun toString(): String {
        return "PushAgreeInfo{" +
                "PUSH_SEQ='" + PUSH_SEQ + '\'' +
                ", INFO_AGREE_YN='" + INFO_AGREE_YN + '\'' +
                ", INFO_AGREE_DATE='" + INFO_AGREE_DT + '\'' +
                ", AD_AGREE_YN='" + AD_AGREE_YN + '\'' +
                ", AD_AGREE_DATE='" + AD_AGREE_DT + '\'' +
                '}'
    }
}
