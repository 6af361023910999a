package tam.fxc.foxcode_ads.admob_ads

import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import tam.fxc.foxcode_ads.R

object NativeAdUtils {
    /**
     * Fills the views of item_ad_medium or item_ad_small that the layout has, registers them with
     * the ad view, and binds the ad last. Views the layout lacks are skipped.
     */
    @JvmStatic
    fun populateNativeAdView(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        nativeAdView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = nativeAd.headline
            nativeAdView.setHeadlineView(it)
        }
        nativeAdView.findViewById<TextView>(R.id.ad_body)?.let {
            it.text = nativeAd.body
            nativeAdView.setBodyView(it)
        }
        nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            it.setImageDrawable(nativeAd.icon?.drawable)
            nativeAdView.setIconView(it)
        }
        nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
            it.text = nativeAd.callToAction
            nativeAdView.setCallToActionView(it)
        }
        nativeAdView.findViewById<MediaView>(R.id.ad_media)?.let {
            nativeAdView.setMediaView(it)
        }
        nativeAdView.setNativeAd(nativeAd)
    }
}
