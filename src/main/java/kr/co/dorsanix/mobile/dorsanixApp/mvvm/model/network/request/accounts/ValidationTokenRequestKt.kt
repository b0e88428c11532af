package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.request.accounts

/**
 * Keys repeat the SerializedName values, so form and JSON bodies agree.
 */
fun ValidationTokenRequest.toFieldMap(): Map<String, String> {
    return mapOf(
        "grant_type" to grantType,
        "token" to token
    )
}
