/*
 * Acts as the generic fragment base, following BaseActivity's pattern. onCreateView inflates the
 * binding and gets the view model from the injected factory, onViewCreated then calls setView, and
 * onDestroyView drops the binding. Unlike the activity, it does not observe the view model's
 * loader or error.
 */
package com.studio.fxc.fish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import tam.fxc.foxcode_ads.AdsHelper

/**
 * Base Fragment class for every fragment in this application.
 */

abstract class BaseFragment<T : BaseViewModel, B : ViewBinding>() : DaggerFragment() {
    var binding: B? = null
    var viewModel: T? = null
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getViewModelClass(): Class<T>

    abstract fun setView()

    private fun obtainViewModel(): T = ViewModelProviders.of(
        this,
        viewModelFactory
    ).get(getViewModelClass())

    /**
     * The view model is scoped to this fragment rather than its activity, because the provider is
     * built with this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(inflater, container)
        viewModel = obtainViewModel()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here; code running after
        // this point has to handle null.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        AdsHelper.getInstance().checkAppInstall()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView runs only after onCreateView has set binding and viewModel.
        setView()
    }

}
