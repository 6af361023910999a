/*
 * Provides a generic base screen that inflates a view binding, gets a view model of the subclass's
 * chosen class from the injected factory, and links that model's loader and error live data to
 * progress and error UI. onCreate runs in a fixed order: binding and content view, then the view
 * model and its observers, then the subclass's setView. Because of that order, setView can rely on
 * both binding and viewModel being set. Rx work passed to launch is held until onDestroy clears
 * it, along with the binding.
 */
package com.studio.fxc.fish

import android.os.Build
import android.os.Bundle
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.studio.fxc.fish.extensions.closeMessage
import com.studio.fxc.fish.extensions.showProgress
import com.studio.fxc.fish.extensions.toastError
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import tam.fxc.foxcode_ads.AdsHelper

abstract class BaseActivity<T : BaseViewModel, B : ViewBinding>() : DaggerAppCompatActivity() {
    private val composite = CompositeDisposable()
    var binding: B? = null
    var viewModel: T? = null
    var isAdmobBannerAdded = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun getViewBinding(inflater: LayoutInflater): B

    abstract fun setView()

    abstract fun getViewModelClass(): Class<T>

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is built before setContentView so its root becomes the screen content, and
        // it stays readable until onDestroy sets it to null.
        binding = getViewBinding(layoutInflater)
        setContentView(binding?.root)
        // The light status bar flag needs API 23 (M), so older devices keep the default status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        viewModel = obtainViewModel()
        viewModel?.let {
            if (binding == null) return

            // Only true shows progress; false or null closes it.
            it.loader.observe(this, { show ->
                if (show == true) {
                    showLoading()
                } else {
                    closeLoading()
                }
            })
            // Any error value, including null, brings up the same toast; the value itself is never
            // read.
            it.error.observe(this, { showLoadingError() })
            // setView runs only after both observers are attached, and only when a view model and
            // binding exist.
            setView()
        }
    }

    /**
     * The factory is injected by DaggerAppCompatActivity during super.onCreate, so this has to be
     * called after super.onCreate.
     */
    private fun obtainViewModel(): T = ViewModelProviders.of(
        this,
        viewModelFactory
    ).get(getViewModelClass())

    /**
     * clear in onDestroy disposes every subscription added here but leaves the container usable.
     */
    fun launch(obj: () -> Disposable) {
        composite.add(obj())
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        composite.clear()
    }

    private fun showLoadingError() {
        toastError(R.string.an_error_occurred)
    }

    fun showLoading() {
        showProgress()
    }

    fun closeLoading() {
        closeMessage()
    }

    /**
     * Returns null without running block once the binding is gone, for example after onDestroy.
     */
    fun <R> withBinding(block: (B) -> R): R? = binding?.let(block)

    fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns early.
        val view = currentFocus
        view ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background repeats the AdsHelper check.
        AdsHelper.getInstance().checkAppInstall()
    }
}
