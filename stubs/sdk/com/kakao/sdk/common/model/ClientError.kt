// Stand-in for the Kakao SDK (not served by the registry): see README, "Stand-ins".
package com.kakao.sdk.common.model

/** A login that did not happen on this device; reason tells why. */
class ClientError(val reason: ClientErrorCause, message: String? = reason.name) : Exception(message)

enum class ClientErrorCause {
    /** No account was signed in (the user closed the login). */
    Cancelled
}
