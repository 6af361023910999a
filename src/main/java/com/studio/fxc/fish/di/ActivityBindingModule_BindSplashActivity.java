/*
 * Hooks LauncherActivity into member injection. A subcomponent is declared that injects a
 * LauncherActivity, and its factory is added to the map of injector factories keyed by
 * LauncherActivity's class.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.launcher.LauncherActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindSplashActivity {
    private ActivityBindingModule_BindSplashActivity() {}

    /** Puts the LauncherActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(LauncherActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LauncherActivitySubcomponent.Factory builder);


    @ActivityScoped
    @Subcomponent
    public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
        /**
         * Each call to this factory's create makes a fresh subcomponent for the one
         * LauncherActivity passed in.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
    }
}
