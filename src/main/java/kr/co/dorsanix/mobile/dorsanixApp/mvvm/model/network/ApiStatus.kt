/*
 * Three-value marker with SUCCESS, ERROR and LOADING states for API work.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network

enum class ApiStatus{
    SUCCESS,
    ERROR,
    LOADING
}
