package motion

// material3's MotionSchemeKeyTokens (FastEffects, FastSpatial...), as D0.r_2 holds them.
typealias MotionToken = D0.r_2
