/*
 * Gives a fragment property a view binding that is built on first read and cached until the
 * fragment's view is destroyed. At the fragment's onCreate it starts observing
 * viewLifecycleOwnerLiveData. For each view lifecycle that arrives, it clears the cache on that
 * lifecycle's onDestroy, so a recreated view gets a fresh binding.
 */
package com.studio.fxc.fish.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

  private var binding: T? = null

  init {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        val viewLifecycleOwnerLiveDataObserver =
            Observer<LifecycleOwner> { viewLifecycleOwner ->
              viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                  // Dropping the reference lets the old view be collected and forces getValue to
                  // bind the next view.
                  binding = null
                }
              })
            }
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            viewLifecycleOwnerLiveDataObserver
        )
      }
    })
  }

  /**
   * A cached binding is returned at once; otherwise the view lifecycle must not be DESTROYED, and
   * requireView() is bound and cached.
   */
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    val binding = binding
    if (binding != null) {
      return binding
    }

    val lifecycle = fragment.viewLifecycleOwner.lifecycle
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
    }

    return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
  }
}
