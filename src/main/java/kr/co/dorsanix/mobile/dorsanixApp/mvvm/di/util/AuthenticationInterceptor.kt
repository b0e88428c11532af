package kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util

/**
 * Provided by AppModule (provideLinkApiInterceptor); no client adds it yet.
 */
class AuthenticationInterceptor
