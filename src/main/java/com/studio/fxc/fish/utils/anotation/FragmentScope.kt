package com.studio.fxc.fish.utils.anotation

import javax.inject.Scope

/**
 * Scope of one fragment's subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
