package ads

/** The native ad holder under the name the ad slots and the native-ad callback use. */
typealias NativeAdLoader = NativeAdHolder
