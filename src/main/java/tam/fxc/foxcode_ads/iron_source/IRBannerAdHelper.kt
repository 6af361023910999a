/*
 * Shows an IronSource banner inside a FrameLayout the caller supplies, through one lazily created
 * shared instance. Each addBanner call destroys the banner layout held from the last call, clears
 * the container, creates a new layout sized by the optional BannerSize, inserts it at index 0 and
 * only then starts the load. When AdsHelper reports that ads can't be shown, nothing is created
 * and the container is hidden instead.
 */
package tam.fxc.foxcode_ads.iron_source

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import tam.fxc.foxcode_ads.AdsHelper

class IRBannerAdHelper private constructor() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: IRBannerAdHelper? = null
        fun getInstance(): IRBannerAdHelper {
            if (instance == null)
                instance = IRBannerAdHelper()
            return instance!!
        }
    }

    /**
     * Holds only the most recently created banner, and each addBanner call destroys it before
     * replacing it.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null

    private fun destroyBannerIronSource() {
        IronSource.destroyBanner(ironSourceBannerLayout)
    }

    fun addBanner(activity: Activity, layAds: FrameLayout?, bannerSize: BannerSize? = null) {
        layAds ?: return
        if (AdsHelper.getInstance(activity).canShowAds()) {
            destroyBannerIronSource()
            layAds.removeAllViews()
            // A null or unlisted size falls to SMART, so addBanner(activity, lay) with no third
            // argument gets a SMART banner.
            ironSourceBannerLayout = when (bannerSize) {
                BannerSize.SMALL -> IronSource.createBanner(activity, ISBannerSize.BANNER)
                BannerSize.RECTANGLE -> IronSource.createBanner(
                    activity,
                    ISBannerSize.RECTANGLE
                )
                BannerSize.LARGE -> IronSource.createBanner(activity, ISBannerSize.LARGE)
                else -> IronSource.createBanner(activity, ISBannerSize.SMART)
            }
            layAds.addView(
                ironSourceBannerLayout,
                0,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            IronSource.loadBanner(ironSourceBannerLayout)
        } else {
            // The container is hidden but not cleared, so any views already in it stay there.
            layAds.visibility = View.GONE
        }
    }

}
