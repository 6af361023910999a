/*
 * Throttles clicks app-wide: isBlockingClick is true within 500 ms of the last accepted click, and
 * otherwise records the current time.
 */
package com.studio.fxc.fish.utils

import kotlin.math.abs

object SingleClick {

    // 500 毫秒内按钮不能被二次点击
    val isBlockingClick: Boolean
        get() = isBlockingClick(MIN_CLICK_INTERVAL.toLong())

    private const val MIN_CLICK_INTERVAL = 500
    private var sLastClickTime: Long = 0

    // return true:处于高速点击   false:非高速点击
    private fun isBlockingClick(intervalMillis: Long): Boolean {
        val time = System.currentTimeMillis()
        val elapsed = abs(time - sLastClickTime)
        // Blocked clicks leave the time alone, so the window counts from the last accepted click.
        if (elapsed < intervalMillis) {
            return true
        }
        sLastClickTime = time
        return false
    }
}
