/*
 * Asks the settings screen's view model to record agreement to information pushes for the given
 * push sequence, always sending the flag "Y".
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.LinkApiResponse
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.response.PushAgreeResponse

suspend fun infoPushDeferred(activity: SettingActivity, pushSeq:String) : LinkApiResponse<PushAgreeResponse>{
    return activity.mViewModel.agreeInfoPushAsync(pushSeq, "Y")
}
