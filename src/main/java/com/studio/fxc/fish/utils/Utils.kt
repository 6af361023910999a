package com.studio.fxc.fish.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils

object Utils {
    fun isPremium(): Boolean = BillingUtils.isPremium()

    /**
     * Premium users can always detect; others only while free detections are left.
     */
    fun getCanDetect(): Boolean =
        isPremium() || MyPref.freeDetectTimes < Constants.MAX_TIMES_FREE_DETECT

    /**
     * Opens this app's store page, in the browser when no store app handles the market link.
     */
    fun gotoAppInGooglePlay(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
