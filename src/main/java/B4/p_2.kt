// p_2 stands for kotlin.Unit (R8 name, B4 being the kotlin package): a is Unit itself.
package B4

object p_2 {
    /**
     * Holds the single kotlin.Unit object, the same value B4.Unit.INSTANCE holds.
     */
    @JvmField val a: kotlin.Unit = kotlin.Unit
}
