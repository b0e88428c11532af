/*
 * Subclasses pass a Retrofit call to getResult, which wraps its outcome in a LinkApiResponse
 * rather than throwing.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import android.util.Log
import retrofit2.HttpException
import retrofit2.Response

abstract class LinkApiBaseResponse {

    private val TAG = LinkApiBaseResponse::class.simpleName

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): LinkApiResponse<T> {

        try {
            val response = call()

            if (response.isSuccessful) {
                // A success with a null body falls through to the HttpException error.
                response.body()?.let {
                    return LinkApiResponse.success(it)
                }
            }

            return LinkApiResponse.error(HttpException(response))

        } catch (e: Exception) {
            Log.e(TAG, "LinkApiBaseResponse error : $e")
            return LinkApiResponse.error(e)
        }
    }

}
