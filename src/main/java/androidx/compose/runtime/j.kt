// j stands for androidx.compose.runtime.Composer.Companion (R8 name): a is Composer.Empty, the marker
// rememberedValue() returns for an empty slot.
package androidx.compose.runtime

object j {
    /**
     * A rememberedValue() result equal to this marks a slot that holds no value yet.
     */
    @JvmField val a: Any = Composer.Empty
}
