/*
 * Holds the fully qualified AuthViewModel class name as the string key for the KeyModule map
 * entry.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.auth;

public final class AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	static AuthViewModel keepFieldType;

	public static String lazyClassKeyName = "kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.auth.AuthViewModel";
}
