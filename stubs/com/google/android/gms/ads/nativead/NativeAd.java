// Stand-in for the Google Mobile Ads SDK's NativeAd, which is not served here: a placeholder ad with
// the headline "Test ad", the body "Sponsored", the call to action "Install" and a grey icon.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Sponsored";
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.LTGRAY);
            }
        };
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
