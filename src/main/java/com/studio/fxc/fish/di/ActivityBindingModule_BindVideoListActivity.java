/*
 * Provides member injection for VideoListActivity through a subcomponent whose factory is mapped,
 * by VideoListActivity's class, among the AndroidInjector factories.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindVideoListActivity {
    private ActivityBindingModule_BindVideoListActivity() {}

    /** Puts the VideoListActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(VideoListActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoListActivitySubcomponent.Factory builder);


    // Scoped bindings in this subcomponent are kept per VideoListActivity instance and are not
    // shared between two instances.
    @ActivityScoped
    @Subcomponent
    public interface VideoListActivitySubcomponent extends AndroidInjector<VideoListActivity> {
        /**
         * Its create takes the activity and builds the subcomponent for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoListActivity> {}
    }
}
