package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

/**
 * grant_type is snake_case in JSON; toFieldMap must use the same keys.
 */
data class ValidationTokenRequest(

    @SerializedName("grant_type") val grantType: String,
    @SerializedName("token") val token: String
)
