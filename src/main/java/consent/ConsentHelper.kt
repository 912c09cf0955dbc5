package consent

/** The UMP consent singleton (app.ads.ConsentManager) under the name the callers here use. */
typealias ConsentHelper = app.ads.ConsentManager
