/*
 * Registers SettingViewModel for Hilt view model lookup. BindsModule adds it to a map of ViewModel
 * bindings, and KeyModule adds a true entry under the same lazy class key to a Boolean map.
 */
package kr.co.dorsanix.mobile.dorsanixApp.mvvm.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
