/*
 * Suspending extension that delegates account logout to MainWebActivity's view model.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

internal suspend fun MainWebActivity.logoutAccounts() {
    mViewModel.accountsLogout()
}
