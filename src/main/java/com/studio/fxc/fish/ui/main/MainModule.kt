/*
 * Declares a Dagger module that generates fragment-scoped Android injectors for HomeFragment and
 * CollectionsFragment, so each can receive its dependencies when attached.
 */
package com.studio.fxc.fish.ui.main

import com.studio.fxc.fish.ui.collections.CollectionsFragment
import com.studio.fxc.fish.ui.home.HomeFragment
import com.studio.fxc.fish.utils.anotation.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindHomeFragment(): HomeFragment

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun bindCollectionsFragment(): CollectionsFragment
}
