/*
 * Collects each screen's view model into a Dagger multibound map keyed by its class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry:
 * its key comes from ViewModelKey and its value is the injected view model. To add a view model,
 * make it injectable by Dagger and add an entry here. Without the entry, a lookup by its class
 * finds nothing in the map.
 */
package com.studio.fxc.fish.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.studio.fxc.fish.ui.camera.CameraViewModel
import com.studio.fxc.fish.ui.collections.CollectionsViewModel
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsViewModel
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListViewModel
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListViewModel
import com.studio.fxc.fish.ui.home.HomeViewModel
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsViewModel
import com.studio.fxc.fish.ui.launcher.LauncherViewModel
import com.studio.fxc.fish.ui.main.MainViewModel
import com.studio.fxc.fish.ui.watchVideo.WatchVideoViewModel
import com.studio.fxc.fish.ui.webview.WebViewModel
import com.studio.fxc.fish.utils.ViewModelFactory
import com.studio.fxc.fish.utils.anotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The key is the class object. Two entries with the same class make Dagger fail at compile
     * time with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollectionsViewModel::class)
    abstract fun bindCollectionViewModel(viewModel: CollectionsViewModel): ViewModel

    /**
     * The map key is LauncherViewModel; the method name plays no part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LauncherViewModel::class)
    abstract fun bindSplashViewModel(viewModel: LauncherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollectionDetailsViewModel::class)
    abstract fun bindCollectionDetailViewModel(viewModel: CollectionDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetectResultsViewModel::class)
    abstract fun bindDetectResultViewModel(viewModel: DetectResultsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    abstract fun bindCameraViewModel(viewModel: CameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel::class)
    abstract fun bindWebViewModel(viewModel: WebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoListViewModel::class)
    abstract fun bindVideoListViewModel(viewModel: VideoListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Model3DListViewModel::class)
    abstract fun bindModel3dListViewModel(viewModel: Model3DListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WatchVideoViewModel::class)
    abstract fun bindWatchVideoViewModel(viewModel: WatchVideoViewModel): ViewModel

    /**
     * Anything that injects ViewModelProvider.Factory gets ViewModelFactory, which Dagger builds
     * from the dependencies its constructor declares.
     */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
