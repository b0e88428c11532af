/*
 * Registers MainWebViewModel for Hilt view model lookup. BindsModule adds it to a map of ViewModel
 * bindings, and KeyModule adds a true entry under the same lazy class key to a Boolean map.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.mainweb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainWebViewModel_HiltModules {
  private MainWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainWebViewModel.class)
    public abstract ViewModel binds(MainWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainWebViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
