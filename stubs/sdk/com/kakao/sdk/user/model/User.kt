// Stand-in for the Kakao SDK (not served by the registry): see README, "Stand-ins".
package com.kakao.sdk.user.model

/** A Kakao user: the numeric id and the account details the user agreed to share. */
class User(val id: Long?, val kakaoAccount: Account?)

class Account(val email: String?, val name: String?, val ci: String?)
