/*
 * Wraps the activity's view model store in a no-argument function that reads the property on each
 * call.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>{
    override fun invoke() = activity.viewModelStore

}
