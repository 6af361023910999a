package com.ironsource.mediationsdk;

/**
 * Stand-in for the IronSource SDK's ISBannerSize, which is not served here: only the sizes this
 * project asks for. The banner stand-in does not read them.
 */
public enum ISBannerSize {
    BANNER,
    RECTANGLE,
    LARGE,
    SMART
}
