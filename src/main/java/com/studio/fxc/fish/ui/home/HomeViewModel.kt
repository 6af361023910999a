/*
 * Sends images for fish detection and shares the outcome as request states: performQueryImage
 * pushes a file name and body into a buffered flow, and each pair becomes a multipart "image" part
 * for repository.detectFish, reported as Loading, then Success or Error.
 */
package com.studio.fxc.fish.ui.home

import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.data.model.response.FishResponseData
import com.studio.fxc.fish.utils.viewData.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Nothing collects this until queryDetectFishCompletion gets its first subscriber, so pairs
     * emitted earlier are dropped; the 64-slot buffer lets tryEmit succeed while that collector is
     * busy.
     */
    private val _performQueryImageS = MutableSharedFlow<Pair<String, RequestBody>>(
        extraBufferCapacity = 64,
    )

    val queryDetectFishCompletion: SharedFlow<ResponseState<FishResponseData>> = _performQueryImageS
        .map {
            MultipartBody.Part.createFormData(
                name = "image",
                filename = it.first,
                body = it.second
            )
        }
        .transformLatest {
            // transformLatest cancels a running request when a newer image arrives, and catch
            // turns a failure into Error so the shared stream keeps running.
            emitAll(
                repository
                    .detectFish(it)
                    .map { it.data }
                    .map<FishResponseData, ResponseState<FishResponseData>> { ResponseState.Success(it) }
                    .onStart { emit(ResponseState.Loading) }
                    .catch { emit(ResponseState.Error(it)) }
            )
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            replay = 0,
        )

    /**
     * Returns false and drops the image when the buffer is full.
     */
    fun performQueryImage(params: Pair<String, RequestBody>) = _performQueryImageS.tryEmit(params)
}
