/*
 * Groups id, pw and four sns-prefixed values; every field is nullable and defaults to null, so a
 * caller can fill any subset and leave the rest unset.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

import com.google.gson.annotations.SerializedName

data class SignInDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pw")
    val pw: String? = null,
    @SerializedName("snsType")
    val snsType: String? = null,
    @SerializedName("snsId")
    val snsId: String? = null,
    @SerializedName("snsName")
    val snsName: String? = null,
    @SerializedName("snsEmail")
    val snsEmail: String? = null
)
