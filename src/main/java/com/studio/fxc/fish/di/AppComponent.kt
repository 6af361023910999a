/*
 * Root Dagger graph: it joins the repository, network, activity-binding, application and Android
 * support modules into one singleton-scoped component.
 */
package com.studio.fxc.fish.di

import android.app.Application
import com.studio.fxc.fish.BaseApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [RepositoryModule::class, NetworkModule::class,
        ActivityBindingModule::class, ApplicationModule::class, AndroidSupportInjectionModule::class]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application given here is bound into the graph directly, so application() must be
         * called before build(), or build() fails.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: BaseApplication)

}
