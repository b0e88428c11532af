/*
 * Wires the app's networking and storage for Hilt at application scope. One HttpLoggingInterceptor
 * feeds three OkHttp clients: a plain one, and two qualified @LinkApi and @AccountsApi that add a
 * JWT interceptor and an authenticator. Each Retrofit pairs a base URL with one of those clients,
 * and each service interface is created from the Retrofit with the matching qualifier, so data
 * flows from logger to client to Retrofit to service. Only the @LinkApi and @AccountsApi Retrofits
 * use the token-bearing clients; the other four share the plain client.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kr.co.dorsanix.mobile.dorsanixApp.common.NewPreferenceManager
import kr.co.dorsanix.mobile.dorsanixApp.common.NewUrls
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.AppsFlyerManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.AuthenticationInterceptor
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.FirebaseDynamicLinksManager
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiAuthService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.AccountsApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiAuthService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.LinkApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.PkgApiService
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.authenticator.AccountsAuthenticator
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.authenticator.LinkApiJWTAuthenticator
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.interceptor.AccountsInterceptor
import kr.co.dorsanix.mobile.dorsanixApp.mvvm.model.network.interceptor.LinkApiJWTInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Not scoped, so each injection gets a new Gson. The Retrofits below call
     * GsonConverterFactory.create() and so use their own default Gson, not this one.
     */
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name is the simple name of NewPreferenceManager, so renaming that class changes
        // the file and values stored earlier are no longer read.
        return context.getSharedPreferences(NewPreferenceManager::class.simpleName.toString(), Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideAppsFlyerManager(): AppsFlyerManager {
        return AppsFlyerManager()
    }

    @Singleton
    @Provides
    fun provideFirebaseDynamicLinksManager(): FirebaseDynamicLinksManager {
        return FirebaseDynamicLinksManager()
    }

    /**
     * One logger is shared by every client. In a debuggable build BODY logs the full headers and
     * body of each request and response; a release build logs nothing, as those carry tokens.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(@ApplicationContext context: Context): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Masking flags with FLAG_DEBUGGABLE and comparing to zero tests that single bit, so
            // the level follows the installed package's debuggable setting.
            level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Scoped, so every consumer of AuthenticationInterceptor shares this one instance.
     */
    @Singleton
    @Provides
    fun provideLinkApiInterceptor(): AuthenticationInterceptor {
        return AuthenticationInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient {
        // Logging only, with a one-minute limit on connecting and on each read and write; it backs
        // the @LinkApiAuth, @AccountsApiAuth, @AccountApi and @PkgApi Retrofits.
        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Singleton
    @Provides
    @LinkApi
    fun provideLinkApiHttpClient(
        jwtInterceptor: LinkApiJWTInterceptor,
        jwtAuthenticator: LinkApiJWTAuthenticator,
        logging: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so the logger sees the request after
        // LinkApiJWTInterceptor has changed it and logs whatever headers it adds. OkHttp calls the
        // authenticator when a response comes back 401 and retries with the request it returns, or
        // stops on null.
        return OkHttpClient.Builder()
            .addInterceptor(jwtInterceptor)
            .addInterceptor(logging)
            .authenticator(jwtAuthenticator)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Singleton
    @Provides
    @AccountsApi
    fun provideAccountsHttpClient(
        jwtInterceptor: AccountsInterceptor,
        jwtAuthenticator: AccountsAuthenticator,
        logging: HttpLoggingInterceptor
    ): OkHttpClient {
        // Same layout as the @LinkApi client, with AccountsInterceptor and AccountsAuthenticator;
        // the qualifier keeps it apart from the plain client of the same type.
        return OkHttpClient.Builder()
            .addInterceptor(jwtInterceptor)
            .addInterceptor(logging)
            .authenticator(jwtAuthenticator)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Singleton
    @Provides
    @LinkApiAuth
    fun provideLinkApiAuthRetrofit(client: OkHttpClient): Retrofit {
        // Takes the plain client, so these calls pass no JWT interceptor and a 401 never reaches
        // LinkApiJWTAuthenticator. Retrofit rejects a base URL whose path does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(NewUrls.URL_LINKAPI_AUTH)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @LinkApi
    fun provideLinkApiRetrofit(@LinkApi client: OkHttpClient): Retrofit {
        // The @LinkApi on the parameter picks the JWT client; without it Dagger would inject the
        // plain client and requests would go out without LinkApiJWTInterceptor.
        return Retrofit.Builder()
            .baseUrl(NewUrls.URL_LINKAPI)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @AccountsApiAuth
    fun provideAccountsApiAuthRetrofit(client: OkHttpClient): Retrofit {
        // Same base URL as the @AccountsApi Retrofit; only the client differs, so
        // AccountsApiAuthService calls skip AccountsInterceptor and AccountsAuthenticator.
        return Retrofit.Builder()
            .baseUrl(NewUrls.URL_ACCOUNTS)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @AccountsApi
    fun provideAccountsApiRetrofit(@AccountsApi client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(NewUrls.URL_ACCOUNTS)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @AccountApi
    fun provideAccountApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(NewUrls.URL_ACCOUNT)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    @PkgApi
    fun providePkgApiRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(NewUrls.URL_MPKG_API)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    fun provideLinkApiAuthService(@LinkApiAuth retrofit: Retrofit): LinkApiAuthService {
        // create returns a proxy implementing the interface; the parameter's qualifier fixes base
        // URL and client, e.g. @LinkApiAuth here means URL_LINKAPI_AUTH over the plain client.
        return retrofit.create(LinkApiAuthService::class.java)
    }

    @Singleton
    @Provides
    fun provideLinkApiService(@LinkApi retrofit: Retrofit): LinkApiService {
        return retrofit.create(LinkApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountApiService(@AccountApi retrofit: Retrofit): AccountApiService {
        return retrofit.create(AccountApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountsApiAuthService(@AccountsApiAuth retrofit: Retrofit): AccountsApiAuthService {
        return retrofit.create(AccountsApiAuthService::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountsApiService(@AccountsApi retrofit: Retrofit): AccountsApiService {
        // Built from the @AccountsApi Retrofit, so these calls carry AccountsInterceptor and a 401
        // reaches AccountsAuthenticator.
        return retrofit.create(AccountsApiService::class.java)
    }

    @Singleton
    @Provides
    fun providePkgApiService(@PkgApi retrofit: Retrofit): PkgApiService {
        return retrofit.create(PkgApiService::class.java)
    }

    /**
     * Nested in AppModule, so other code refers to these as AppModule.LinkApiAuth and so on;
     * BINARY retention keeps them in the class file for Dagger's compile-time processing but not
     * for runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LinkApiAuth

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LinkApi
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AccountApi

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AccountsApiAuth

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AccountsApi

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PkgApi
}
