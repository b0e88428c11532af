/*
 * Play services CancellationToken that always reports no cancellation; onCanceledRequested hands
 * back a fresh token without keeping the listener, so this object never calls the listener.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

internal class NeverCancelledToken : CancellationToken() {
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested(): Boolean {
        return false
    }
}
