/*
 * Wraps a plain function as a LiveData Observer, and onChanged calls the function with each value.
 * equals and hashCode go by the wrapped function, so two adapters around the same function count
 * as the same observer.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
