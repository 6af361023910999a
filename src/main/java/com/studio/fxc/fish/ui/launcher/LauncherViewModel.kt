package com.studio.fxc.fish.ui.launcher

import com.studio.fxc.fish.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state. It only gives BaseActivity a view-model class to create.
 */
class LauncherViewModel @Inject constructor() : BaseViewModel()
