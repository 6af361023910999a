/*
 * Camera screen's view model, injectable, with no state or logic.
 */
package com.studio.fxc.fish.ui.camera

import com.studio.fxc.fish.BaseViewModel
import javax.inject.Inject

class CameraViewModel @Inject constructor() : BaseViewModel()
