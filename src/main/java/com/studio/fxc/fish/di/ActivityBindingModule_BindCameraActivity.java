/*
 * Registers CameraActivity for member injection. The module declares a subcomponent that injects
 * one CameraActivity and contributes that subcomponent's factory to the map of injector factories
 * keyed by activity class.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.camera.CameraActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindCameraActivity {
    private ActivityBindingModule_BindCameraActivity() {}

    /** Puts the CameraActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(CameraActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CameraActivitySubcomponent.Factory builder);


    // Bindings marked ActivityScoped are held once per subcomponent instance, so each injected
    // CameraActivity gets its own copies.
    @ActivityScoped
    @Subcomponent
    public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraActivity> {}
    }
}
