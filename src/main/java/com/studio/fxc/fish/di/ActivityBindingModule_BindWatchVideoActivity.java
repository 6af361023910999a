/*
 * Declares the injector subcomponent for WatchVideoActivity and binds its factory into the
 * class-keyed map of AndroidInjector factories, so that activity can have its fields injected.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.watchVideo.WatchVideoActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindWatchVideoActivity {
    private ActivityBindingModule_BindWatchVideoActivity() {}

    /** Puts the WatchVideoActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(WatchVideoActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WatchVideoActivitySubcomponent.Factory builder);


    // ActivityScoped ties scoped objects to one subcomponent, which here serves a single
    // WatchVideoActivity instance.
    @ActivityScoped
    @Subcomponent
    public interface WatchVideoActivitySubcomponent extends AndroidInjector<WatchVideoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WatchVideoActivity> {}
    }
}
