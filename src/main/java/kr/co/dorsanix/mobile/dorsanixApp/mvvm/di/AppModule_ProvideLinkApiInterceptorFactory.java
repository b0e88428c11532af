/*
 * Supplies an AuthenticationInterceptor to Dagger by delegating to
 * AppModule.provideLinkApiInterceptor. Instances made by create hold the module and forward get to
 * the static helper, which rejects a null result through Preconditions.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.co.dorsanix.mobile.dorsanixApp.mvvm.di.util.AuthenticationInterceptor;

public final class AppModule_ProvideLinkApiInterceptorFactory implements Factory<AuthenticationInterceptor>
{
    private final AppModule module;

    public AppModule_ProvideLinkApiInterceptorFactory(AppModule module) {this.module = module;}

    @Override
    public AuthenticationInterceptor get()
    {
        return provideLinkApiInterceptor(module);
    }

    public static AppModule_ProvideLinkApiInterceptorFactory create(AppModule module)
    {
        return new AppModule_ProvideLinkApiInterceptorFactory(module);
    }

    public static AuthenticationInterceptor provideLinkApiInterceptor(AppModule instance)
    {
        // Throws NullPointerException when the module method returns null, because a provided
        // binding must not be null.
        return Preconditions.checkNotNullFromProvides(instance.provideLinkApiInterceptor());
    }
}
