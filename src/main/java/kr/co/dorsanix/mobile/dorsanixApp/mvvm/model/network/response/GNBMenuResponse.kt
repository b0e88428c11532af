/*
 * Wraps GNBMenuBodyResponse with a code and message; all three are nullable, so callers must
 * null-check body.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class GNBMenuResponse(
    @SerializedName("body") var body: GNBMenuBodyResponse? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message :String? = null,
) {

}
