/*
 * Registers each screen activity with Dagger's Android injection, so each gets a generated
 * subcomponent that can inject its fields. Bindings marked ActivityScoped are shared within one
 * activity instance and are rebuilt for the next. The subcomponents are children of AppComponent,
 * so they also see its singleton bindings.
 */
package com.studio.fxc.fish.di

import com.studio.fxc.fish.ui.camera.CameraActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListActivity
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity
import com.studio.fxc.fish.ui.launcher.LauncherActivity
import com.studio.fxc.fish.ui.main.MainActivity
import com.studio.fxc.fish.ui.main.MainModule
import com.studio.fxc.fish.ui.watchVideo.WatchVideoActivity
import com.studio.fxc.fish.ui.webview.WebViewActivity
import com.studio.fxc.fish.utils.anotation.ActivityScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    /**
     * Only this activity adds a module; MainModule's bindings exist only in this subcomponent, so
     * the other activities cannot inject them.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun bindMainActivity(): MainActivity

    /**
     * The method name plays no part in lookup; this binding serves LauncherActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): LauncherActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindCollectionDetailsActivity(): CollectionDetailsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindDetectResultsActivity(): DetectResultsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindCameraActivity(): CameraActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindVideoListActivity(): VideoListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindModel3DListActivity(): Model3DListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindWatchVideoActivity(): WatchVideoActivity
}
