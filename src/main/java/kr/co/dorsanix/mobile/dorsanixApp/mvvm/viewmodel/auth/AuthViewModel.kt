/*
 * Gives the auth screens a Hilt-injected ViewModel that forwards a rooting check to
 * AuthRepository. The injected application context and TAG are held but not read by the code here.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.auth

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.repository.AuthRepository

@HiltViewModel
class AuthViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonDao: AuthRepository
) :  ViewModel() {
    private val TAG = AuthViewModel::class.simpleName


    /**
     * Runs synchronously on the caller's thread and returns whatever commonDao reports, with no
     * caching.
     */
    fun checkRooting(): Boolean {
        return commonDao.checkRooting()
    }
}
