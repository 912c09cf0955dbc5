package banner

/** The banner ad singleton under the name AdLoadListener uses. */
typealias BannerAdHolder = adbanner.BannerAdManager
