package ads

/** The native ad holder under the name MainActivity releases it by. */
typealias NativeAdManager = NativeAdHolder
