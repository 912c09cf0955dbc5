package callbacks

/** A three-argument callback with its argument and result types, as ShareClickAction's onShare names it. */
typealias ThreeArgFunction<A, B, C, R> = (A, B, C) -> R
