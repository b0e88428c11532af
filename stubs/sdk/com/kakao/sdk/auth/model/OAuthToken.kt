// Stand-in for the Kakao SDK (not served by the registry): see README, "Stand-ins".
package com.kakao.sdk.auth.model

/** The token of a Kakao login. */
class OAuthToken(val accessToken: String)
