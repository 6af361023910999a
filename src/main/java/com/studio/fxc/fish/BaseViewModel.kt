/*
 * Holds shared view model state: the loader and error live data that BaseActivity observes, a flow
 * of premium status, an injected context and repository, and a container that disposes Rx
 * subscriptions when the model is cleared.
 */
package com.studio.fxc.fish

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.studio.fxc.fish.data.source.Repository
import com.studio.fxc.fish.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val loader = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()

    /**
     * Emits Utils.isPremium() once when collection starts, then again on each billing purchase
     * event; the event's own value is ignored.
     */
    val hasPurchased: Flow<Boolean> = BillingUtils.shared.billingPurchasedS.map {
        Utils.isPremium()
    }.onStart { emit(Utils.isPremium()) }

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    @Inject
    lateinit var repository: Repository

    fun addDisposable(disposable: Disposable){
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun showLoading() {
        // These setters use setValue, so callers must be on the main thread.
        loader.value = true
    }

    fun closeLoading() {
        loader.value = false
    }

    fun showLoadingError() {
        // Setting null still notifies observers, and BaseActivity shows its error toast for any
        // value.
        error.value = null
    }

}
