/*
 * Wires member injection for CollectionDetailsActivity. The module names a subcomponent that
 * injects that activity and binds the subcomponent's factory into a map of AndroidInjector
 * factories under the activity's class.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindCollectionDetailsActivity {
    private ActivityBindingModule_BindCollectionDetailsActivity() {}

    /** Puts the CollectionDetailsActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(CollectionDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CollectionDetailsActivitySubcomponent.Factory builder);


    // A binding marked ActivityScoped yields one instance per subcomponent, shared only within the
    // CollectionDetailsActivity it injects.
    @ActivityScoped
    @Subcomponent
    public interface CollectionDetailsActivitySubcomponent extends AndroidInjector<CollectionDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CollectionDetailsActivity> {}
    }
}
