package f0

/** R8's name for AnimatedContentScope (the receiver a navigation destination's content gets). */
typealias l_2 = androidx.compose.animation.AnimatedContentScope
