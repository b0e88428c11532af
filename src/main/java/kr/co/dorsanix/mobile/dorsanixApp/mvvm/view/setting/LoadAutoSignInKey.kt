/*
 * Requests the auto sign-in key, passing whether the auto-login checkbox is ticked.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.setting

fun loadAutoSignInKey(activity: SettingActivity) {
    activity.mViewModel.loadGetAutoSignInKey(activity.mBinding.chkLoginAuto.isChecked)
}
