package com.studio.fxc.fish.ui.main

import androidx.lifecycle.viewModelScope

import com.studio.fxc.fish.BaseViewModel
import com.studio.fxc.fish.data.model.AppConfig

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel @Inject constructor() : BaseViewModel() {

    var queryUpdateApp = MutableStateFlow<Boolean?>(null)
    var querySuspendedApp = MutableStateFlow<AppConfig?>(null)

    fun fetchAppConfigs() {
        repository.getAppConfigs()
            // errors while loading the config are ignored
            .catch { }.onEach { config ->
                if (config.isSuspend) {
                    // A suspended app shows only the suspend dialog and skips the version check.
                    querySuspendedApp.value = config
                    return@onEach
                }
                // Versions are compared as decimals: "5.3" triggers the prompt, while "5.2" does
                // not, nor does a version that is not a plain decimal such as "5.3.1".
                if ((config.version.toDoubleOrNull() ?: 0.0) > 5.2) {
                    queryUpdateApp.value = config.requireUpdate
                }
            }.launchIn(viewModelScope)
    }
}
