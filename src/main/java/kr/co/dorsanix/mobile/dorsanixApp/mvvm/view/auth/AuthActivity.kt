/*
 * Shows an auth screen with one action: tapping its OK area records in the "auth_check"
 * preferences that the check was passed, then opens MainWebActivity and passes along any data URI
 * this activity was launched with. On creation it asks AuthViewModel whether the device is rooted,
 * and if so shows an alert whose button closes the activity.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dorsanix.mobile.dorsanixApp.R
import kr.co.dorsanix.mobile.dorsanixApp.common.NewBaseActivity
import kr.co.dorsanix.mobile.dorsanixApp.databinding.NewAuthActivityBinding
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.view.mainweb.MainWebActivity
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.auth.AuthViewModel

@AndroidEntryPoint(NewBaseActivity::class)
class AuthActivity : Hilt_AuthActivity() {

    private lateinit var mBinding : NewAuthActivityBinding
    private val TAG = AuthActivity::class.simpleName
    private val mViewModel : AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewAuthActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.authOkLayout.setOnClickListener {
            startMainView()
        }

        if (mViewModel.checkRooting()) {
            showAlertPositive(
                getString(R.string.auth_rooting_alert_msg),
                getString(R.string.auth_ok)
            ) {_, _ ->
                finish()
            }
        }
    }

    private fun startMainView() {
        // commit() writes synchronously, so "auth_checked" is stored before MainWebActivity
        // starts.
        getSharedPreferences("auth_check", Context.MODE_PRIVATE).let { pref ->
            pref.edit().also { editor ->
                editor.putBoolean("auth_checked", true)
            }.commit()
        }

        val intent = Intent(this, MainWebActivity::class.java)

        // 바로가기 링크 처리
        if(getIntent() != null && getIntent()!!.data != null) {
            Log.d(TAG, "getIntent().getData() : ${getIntent()!!.data}")
            // Forwarding the launch URI lets MainWebActivity open the shortcut target.
            intent.setData(getIntent()!!.data)
        }

        startActivity(intent)
        // Finishing keeps Back from returning to this screen.
        finish()
    }
}
