// Stand-in for the AppsFlyer SDK: see AppsFlyerLib.kt.
package com.appsflyer.deeplink

fun interface DeepLinkListener {
    fun onDeepLinking(result: DeepLinkResult)
}

class DeepLinkResult(val deepLink: DeepLink?, val status: Status) {
    enum class Status { FOUND, NOT_FOUND, ERROR }
}

class DeepLink(val deepLinkValue: String?)
