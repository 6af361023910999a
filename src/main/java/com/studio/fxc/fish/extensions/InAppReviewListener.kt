/*
 * Callbacks reporting a review request being processed and its flow being launched.
 */
package com.studio.fxc.fish.extensions

/**
 * Callbacks of showInAppReview.
 */
interface InAppReviewListener {
    fun onRequestProcessing()

    fun onReviewLaunched()
}
