/*
 * Sets up injection of Model3DListActivity. It declares a subcomponent whose inject method fills
 * that activity's fields and binds the subcomponent factory into the class-keyed map of injector
 * factories.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindModel3DListActivity {
    private ActivityBindingModule_BindModel3DListActivity() {}

    /** Puts the Model3DListActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(Model3DListActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            Model3DListActivitySubcomponent.Factory builder);


    // With ActivityScoped on the subcomponent, each Model3DListActivity instance gets its own set
    // of scoped objects.
    @ActivityScoped
    @Subcomponent
    public interface Model3DListActivitySubcomponent extends AndroidInjector<Model3DListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Model3DListActivity> {}
    }
}
