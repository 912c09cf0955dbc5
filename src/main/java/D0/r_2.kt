package D0

// R8 name of material3's MotionSchemeKeyTokens (the motion-scheme slots; the library version the app
// was built with has them, the one in this build does not). B0.X3_2.u gives each its spring.
enum class r_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
