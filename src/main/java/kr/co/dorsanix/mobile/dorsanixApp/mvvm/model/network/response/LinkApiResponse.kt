/*
 * Pairs an ApiStatus with data or a throwable; the companion factories build each state.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.ApiStatus

data class LinkApiResponse<out T>(
    val status: ApiStatus,
    val data: T?,
    val throwable: Throwable?
) {

    companion object {

        fun <T> success(data: T): LinkApiResponse<T> {
            return LinkApiResponse(ApiStatus.SUCCESS, data, null)
        }

        /**
         * The error factory leaves data null, so readers check status before data.
         */
        fun <T> error(throwable: Throwable): LinkApiResponse<T> {
            return LinkApiResponse(ApiStatus.ERROR, null, throwable)
        }

        /**
         * Loading may carry data, which defaults to null.
         */
        fun <T> loading(data: T? = null): LinkApiResponse<T> {
            return LinkApiResponse(ApiStatus.LOADING, data, null)
        }
    }
}
