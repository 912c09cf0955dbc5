package u0

/** R8's name for RoundedCornerShape (what u0.e_2 builds). */
typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
