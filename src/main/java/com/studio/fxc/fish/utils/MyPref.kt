/*
 * Persists the free-detect count, rating flag and camera flash and lens choices; flash and facing
 * store enum names.
 */
package com.studio.fxc.fish.utils

import com.chibatching.kotpref.KotprefModel
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash

object MyPref : KotprefModel() {
    var freeDetectTimes by intPref()

    var isShowRating by booleanPref()

    var flashMode by stringPref(Flash.OFF.name)

    var lensFacing by stringPref(Facing.BACK.name)
}
