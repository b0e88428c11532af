/*
 * Wraps a SignInDTO with required channel code, sign-in type and device strings, nesting the DTO
 * under signInDTO when Gson serializes it.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("channelCode")
    val channelCode: String,
    @SerializedName("signInType")
    val signInType: String,
    @SerializedName("signInDTO")
    val signInDTO: SignInDTO,
    @SerializedName("device")
    val device: String
)
