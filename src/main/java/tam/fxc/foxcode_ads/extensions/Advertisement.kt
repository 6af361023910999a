/*
 * Extension functions that place AdMob banners into a given container and interleave native ads
 * into list data. Both banner variants check AdsHelper.canShowAds() first. They keep the container
 * visible while a request runs, attach the AdView only once it has loaded, and hide the container
 * on failure or when ads are disabled. The two merge functions share one algorithm: they build a
 * cycled list of ads and emit one ad after every offset - 1 data items.
 */
package tam.fxc.foxcode_ads.extensions

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import tam.fxc.foxcode_ads.AdsHelper

fun Activity.addAdmobBanner(viewParent: ViewGroup?, adsBannerId: String) {
    viewParent ?: return

    if (AdsHelper.getInstance(this).canShowAds()) {
        viewParent.visibility = View.VISIBLE
        val adView = AdView(this)
        adView.adSize = getAdSize(this)
        adView.adUnitId = adsBannerId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                (adView.parent as? ViewGroup)?.removeView(adView)
                viewParent.addView(adView)
                Log.d("BannerAds", "onAdLoaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                viewParent.visibility = View.GONE
                Log.d("BannerAds", loadAdError.toString())
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    } else {
        viewParent.visibility = View.GONE
    }
}

/**
 * The default adSize is evaluated at call time through requireActivity(), so leaving it out needs
 * an attached fragment; onAdLoaded fires after the view is attached and onAdFailedToLoad before
 * the container is hidden.
 */
fun Fragment.addAdmobBanner(
    viewParent: ViewGroup?,
    adsBannerId: String,
    adSize: AdSize = getAdSize(requireActivity()),
    onAdFailedToLoad: () -> Unit = {},
    onAdLoaded: () -> Unit = {}
) {
    viewParent ?: return

    if (AdsHelper.getInstance(this.activity).canShowAds()) {
        viewParent.visibility = View.VISIBLE
        val adView = AdView(requireContext())
        adView.adSize = adSize
        adView.adUnitId = adsBannerId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                (adView.parent as? ViewGroup)?.removeView(adView)
                viewParent.addView(adView)
                onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                onAdFailedToLoad()
                viewParent.visibility = View.GONE
                Log.d("BannerAds", loadAdError.toString())
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    } else {
        viewParent.visibility = View.GONE
    }
}

private fun getAdSize(activity: Activity): AdSize {
    val displayMetrics = DisplayMetrics()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display?.getRealMetrics(displayMetrics)
    } else {
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    val density = displayMetrics.density
    val adWidthPixels = displayMetrics.widthPixels
    // Converts pixels to dp, e.g. 1080 px at density 2.625 gives 411 dp, the width the anchored
    // adaptive size is requested for.
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}

fun List<NativeAd>.mergeForListData(
    data: List<Any>,
    offset: Int = 4,
): List<Any> {
    if (isEmpty() || data.isEmpty() || !AdsHelper.getInstance().canShowAds()) {
        return data
    }

    val result = mutableListOf<Any>()
    // Ad slots needed: one per offset - 1 data items, plus one more from the inclusive range
    // below; ads repeat cyclically through i % size when there are fewer ads than slots.
    val adsCount = data.size / (offset - 1)
    val adList = mutableListOf<Any>()

    for (i in 0..adsCount) {
        adList.add(get(i % size))
    }

    val totalItems = data.size + adList.size
    var adIndex = 0
    var itemIndex = 0

    // Every position divisible by offset takes an ad. Example with 6 items and offset 4: adsCount
    // is 2, totalItems is 9, and positions 1 to 8 give d0 d1 d2 ad d3 d4 d5 ad.
    for (position in 1 until totalItems) {
        if (position % offset == 0) {
            result.add(adList[adIndex])
            adIndex++
        } else {
            result.add(data[itemIndex])
            itemIndex++
        }
    }

    return result
}

/**
 * Same interleaving as mergeForListData, with the receiver as the data and the argument as the
 * ads; the receiver is returned unchanged when either list is empty or ads are disabled.
 */
fun <T : Any> List<T>.mergeWithNativeAds(
    nativeAds: List<NativeAd>,
    offset: Int = 4,
): List<Any> {
    if (isEmpty() || nativeAds.isEmpty() || !AdsHelper.getInstance().canShowAds()) {
        return this
    }

    val result = mutableListOf<Any>()
    val adsCount = size / (offset - 1)
    val adList = mutableListOf<Any>()

    for (i in 0..adsCount) {
        adList.add(nativeAds[i % nativeAds.size])
    }

    val totalItems = size + adList.size
    var adIndex = 0
    var itemIndex = 0

    for (position in 1 until totalItems) {
        if (position % offset == 0) {
            result.add(adList[adIndex])
            adIndex++
        } else {
            result.add(this[itemIndex])
            itemIndex++
        }
    }

    return result
}
