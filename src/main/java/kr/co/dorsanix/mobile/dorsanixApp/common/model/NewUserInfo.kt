/*
 * Holds a user's profile: customer number and ID, Korean and English names, birth date, gender,
 * email, mobile number, and grade code and name. Every property is a nullable string with a
 * private setter.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common.model

class NewUserInfo() {
    var webCustNo: String? = null
        private set

    var custId: String? = null
        private set

    var custNmKor: String? = null
        private set

    var custNmEng: String? = null
        private set

    var birthDt: String? = null
        private set

    var genderCd: String? = null
        private set

    var email: String? = null
        private set

    var mobileTel: String? = null
        private set

    var custGradeCd: String? = null
        private set

    var custGradeNm: String? = null
        private set
}
