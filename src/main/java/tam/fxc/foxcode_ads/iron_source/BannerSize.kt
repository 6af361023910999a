package tam.fxc.foxcode_ads.iron_source

/**
 * The banner sizes IRBannerAdHelper.addBanner maps to IronSource sizes.
 */
enum class BannerSize {
    SMALL, RECTANGLE, LARGE, SMART
}
