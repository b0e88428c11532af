/*
 * Builds ViewModels that need a NotificationRepository by handing its single repository instance
 * to the requested class's constructor.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.NotificationRepository

class NotificationViewModelFactory(private val notificationRepository: NotificationRepository): ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection requires the requested class to have a public constructor taking exactly one
        // NotificationRepository, or getConstructor throws.
        return modelClass.getConstructor(NotificationRepository::class.java).newInstance(notificationRepository)
    }
}
