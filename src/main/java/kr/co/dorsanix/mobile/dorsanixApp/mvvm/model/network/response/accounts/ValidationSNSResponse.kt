package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

import com.google.gson.annotations.SerializedName
import kr.co.dorsanix.mobile.dorsanixApp.common.model.NewRestApiResponse

/**
 * Answer of api/auth/valid/sns: the customer linked to the SNS account, empty when there is none.
 */
class ValidationSNSResponse(body: ValidationSNSResponseBody?) : NewRestApiResponse<ValidationSNSResponseBody?>(body)

data class ValidationSNSResponseBody(
    @SerializedName("webCustNo")
    var webCustNo: String? = null
)
