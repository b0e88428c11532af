// Stand-in for the AppsFlyer SDK: the registry's AppsFlyer cannot be loaded in the JVM host (it needs
// the Xiaomi referrer library, which no registry serves). See README, "Stand-ins". Attribution and
// deep links come from AppsFlyer's servers, so this plain stand-in reports none.
package com.appsflyer

import android.content.Context
import com.appsflyer.deeplink.DeepLinkListener

class AppsFlyerLib private constructor() {
    fun init(devKey: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib = this

    fun subscribeForDeepLink(listener: DeepLinkListener) {}

    fun start(context: Context) {}

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}

interface AppsFlyerConversionListener
