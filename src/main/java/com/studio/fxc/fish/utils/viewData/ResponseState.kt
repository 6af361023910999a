package com.studio.fxc.fish.utils.viewData

/**
 * State of one request: loading, its result, or the error that ended it.
 */
sealed class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()
    data class Success<T>(val item: T) : ResponseState<T>()
    data class Error<T>(val throwable: Throwable) : ResponseState<T>()
}
