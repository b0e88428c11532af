/*
 * Suspends while the settings view model logs out the accounts.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

suspend fun logoutAccounts(activity: SettingActivity) {
    activity.mViewModel.accountsLogout()
}
