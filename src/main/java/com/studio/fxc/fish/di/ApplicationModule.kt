/*
 * Makes the bound Application injectable as Context and pulls in the view-model bindings module.
 */
package com.studio.fxc.fish.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

@Module(includes = [ViewModelModule::class])
abstract class ApplicationModule {
    @Binds
    abstract fun bindContext(application: Application): Context
}
