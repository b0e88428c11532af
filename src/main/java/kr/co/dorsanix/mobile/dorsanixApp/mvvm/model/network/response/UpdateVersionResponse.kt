/*
 * Gson nests an UpdateVersionData under DATA beside RESULT_CODE and RESULT_MESSAGE strings; any
 * absent key, DATA included, stays null.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class UpdateVersionResponse (
    @SerializedName("DATA")
    var DATA : UpdateVersionData? = null,
    @SerializedName("RESULT_CODE")
    var RESULT_CODE : String? = null,
    @SerializedName("RESULT_MESSAGE")
    var RESULT_MESSAGE : String? = null
)
