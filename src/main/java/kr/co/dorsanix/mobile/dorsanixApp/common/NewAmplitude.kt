/*
 * Keeps one analytics client per process and passes tracked events straight to it, built from the
 * application context on the first getInstance call.
 */
package kr.co.dorsanix.mobile.dorsanixApp.common

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

/**
 * One Amplitude client for the app; events go to NewUrls.URL_AMPLITUDE.
 */
class NewAmplitude private constructor(context: Context) {
    private val amplitude = Amplitude(
        Configuration(apiKey = NewUrls.KEY_AMPLITUDE, context = context.applicationContext, serverUrl = NewUrls.URL_AMPLITUDE)
    )

    fun track(eventType: String, properties: Map<String, Any?>) {
        amplitude.track(eventType, properties)
    }

    companion object {
        private var mInstance: NewAmplitude? = null

        /**
         * Synchronized so two first callers cannot each build a client; later calls return the
         * stored one and ignore their context.
         */
        @Synchronized
        fun getInstance(context: Context): NewAmplitude =
            mInstance ?: NewAmplitude(context).also { mInstance = it }
    }
}
