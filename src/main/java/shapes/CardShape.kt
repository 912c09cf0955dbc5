package shapes

/** The create forms' scroll state under the name HomeContentLambda gives it (h0.A0_2 is ScrollState). */
typealias CardShape = androidx.compose.foundation.ScrollState
