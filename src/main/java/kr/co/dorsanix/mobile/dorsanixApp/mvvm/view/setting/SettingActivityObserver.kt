/*
 * Adapts a one-argument function into a LiveData Observer, passing each changed value straight to
 * it.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SettingActivityObserver(private val function: Function1<Any?,Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equals any Observer that is also a FunctionAdapter wrapping an equal function; hashCode
     * below uses the same function to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode() : Int {
        return getFunctionDelegate().hashCode()
    }
}
