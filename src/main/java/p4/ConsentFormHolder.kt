package p4

/** The UMP consent singleton (app.ads.ConsentManager) under the name the callers here use. */
typealias ConsentFormHolder = app.ads.ConsentManager
