/*
 * Holds two compile-time integer constants for the utils package.
 */
package com.studio.fxc.fish.utils

object Constants {
    const val DETECT_IMAGE_COMPRESS_SIZE = 1024
    const val MAX_TIMES_FREE_DETECT = 0
}
