// L2.d_2: R8 name of Compose's DisposableEffectScope, the receiver of a DisposableEffect block.
package L2

typealias d_2 = androidx.compose.runtime.DisposableEffectScope
