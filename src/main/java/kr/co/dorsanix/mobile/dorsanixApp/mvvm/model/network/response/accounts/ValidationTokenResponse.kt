package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.accounts

/**
 * Answer of api/oauth2/validation; the app reads none of its fields.
 */
class ValidationTokenResponse
