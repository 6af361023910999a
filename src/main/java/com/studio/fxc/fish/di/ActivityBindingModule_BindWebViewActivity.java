/*
 * Makes WebViewActivity injectable. A subcomponent for that activity is declared, and its factory
 * is bound into the map of injector factories under WebViewActivity's class.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.ui.webview.WebViewActivity;
import com.studio.fxc.fish.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.class})
public abstract class ActivityBindingModule_BindWebViewActivity {
    private ActivityBindingModule_BindWebViewActivity() {}

    /** Puts the WebViewActivity injector factory into the map under its class. */
    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewActivitySubcomponent.Factory builder);


    @ActivityScoped
    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        /**
         * Given a WebViewActivity, create returns the subcomponent that injects that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
    }
}
