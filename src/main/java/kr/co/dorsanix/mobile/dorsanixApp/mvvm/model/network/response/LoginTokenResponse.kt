package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

/**
 * Body of api/signin/token/issued; the app reads none of its fields.
 */
class LoginTokenResponse
