/*
 * Gson target holding mainMenuList as a nullable, mutable list of lists of MainMenuList.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response

import com.google.gson.annotations.SerializedName

data class GNBMenuBodyResponse(
    @SerializedName("mainMenuList") var mainMenuList: MutableList<MutableList<MainMenuList>>? = null
) {

}
