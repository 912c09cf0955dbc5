/*
 * Stand-in for the Google Mobile Ads SDK's AdMobAdapter (com.google.ads.mediation.admob), which
 * Maven Central does not serve. The app uses only its class, as the key of the network extras it
 * adds to an AdRequest; placeholder ads name it as their mediation adapter.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
