package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.main.MainActivity;
import com.studio.fxc.fish.ui.main.MainModule;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares MainActivity's subcomponent. It is the only activity subcomponent that installs
 * MainModule, so only MainActivity's injector can reach the fragment bindings.
 */
@dagger.Module(subcomponents = {ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindMainActivity {
    private ActivityBindingModule_BindMainActivity() {}

    /** Puts the MainActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);


    // @ActivityScoped bindings, and the fragment subcomponents MainModule declares, live with one
    // MainActivity injection's subcomponent.
    @ActivityScoped
    @Subcomponent(modules = MainModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
