package kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Reads the Firebase Dynamic Link that started the app; the callback gets null when there is none
 * or it cannot be read.
 */
class FirebaseDynamicLinksManager {
    fun getDynamicLink(intent: Intent, callback: (Uri?) -> Unit) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { callback(it?.link) }
            .addOnFailureListener { callback(null) }
    }
}
