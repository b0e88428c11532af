/*
 * Wraps the activity's default view model factory in a no-argument function that reads the
 * property anew on every call.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class DefaultViewModelProviderFactoryLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory

}
