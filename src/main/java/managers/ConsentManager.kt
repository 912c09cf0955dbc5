package managers

/** The UMP consent singleton (app.ads.ConsentManager) under the name the callers here use. */
typealias ConsentManager = app.ads.ConsentManager
