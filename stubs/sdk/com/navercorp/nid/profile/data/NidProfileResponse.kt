// Stand-in for the Naver login SDK (not served by the registry): see README, "Stand-ins".
package com.navercorp.nid.profile.data

class NidProfileResponse(val profile: NidProfile?)

class NidProfile(val id: String?, val name: String?, val email: String?)
