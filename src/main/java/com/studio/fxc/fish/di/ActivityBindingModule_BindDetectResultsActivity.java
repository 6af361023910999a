/*
 * Lets DetectResultsActivity receive its dependencies. The module declares an injector
 * subcomponent for it and maps that subcomponent's factory, under DetectResultsActivity's class,
 * among the AndroidInjector factories.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindDetectResultsActivity {
    private ActivityBindingModule_BindDetectResultsActivity() {}

    /** Puts the DetectResultsActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(DetectResultsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DetectResultsActivitySubcomponent.Factory builder);


    @ActivityScoped
    @Subcomponent
    public interface DetectResultsActivitySubcomponent extends AndroidInjector<DetectResultsActivity> {
        /**
         * create on this factory takes the DetectResultsActivity to inject and returns a new
         * subcomponent for that instance alone.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DetectResultsActivity> {}
    }
}
