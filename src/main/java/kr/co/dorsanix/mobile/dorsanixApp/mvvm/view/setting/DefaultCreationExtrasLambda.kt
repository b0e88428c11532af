/*
 * Supplies view model CreationExtras from an optional producer, falling back to the activity's
 * defaults.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras>{

    override fun invoke() : CreationExtras{
        var extras: CreationExtras? = null

        // Without a producer the activity's default extras are used
        if (extrasProducer?.also { extras = it.invoke() } == null)
            extras = activity.defaultViewModelCreationExtras

        return extras!!
    }

}
