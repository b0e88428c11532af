package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

/**
 * Form-field version of the request, using the same key names as the JSON fields.
 */
fun ValidationSNSRequest.toFieldMap(): Map<String, String> {
    return mapOf(
        "actionType" to actionType,
        "snsType" to snsType,
        "snsId" to snsId
    )
}
