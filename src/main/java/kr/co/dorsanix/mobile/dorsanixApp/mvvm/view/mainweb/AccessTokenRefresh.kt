/*
 * Delegates to checkAndRefreshToken on MainWebActivity's view model, from a coroutine.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb

internal suspend fun MainWebActivity.refreshAccessToken(refreshToken: String) {
    with(mViewModel) {
        checkAndRefreshToken()
    }
}
