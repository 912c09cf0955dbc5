/*
 * Dispatches a single-argument callback on a selector fixed at construction and acts on one shared
 * MutableState. Most selectors store the argument as a Long, String or nullable String. Selectors
 * 12 and 14 read a list from the state and add that many items to a LazyListScope. Selectors 13
 * and 15 set a Boolean flag to true when an ActivityResult arrives. Selector 16 turns layout
 * coordinates into an IntRect, and any selector above 28 stores a String like the plain cases.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.IntRect
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.layout.P
import androidx.compose.ui.layout.n
import app.ui.screens.ListItemLambda

internal class StateSetterLambda(
  private val state: MutableState<*>,
  private val selector: Int,
) : P4.c_2 {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?) {
        // Each branch casts p1 to the type it expects, so a caller passing another type gets a
        // ClassCastException.
        when (selector) {
                0 -> (state as MutableState<Long?>).value = p1 as Long?
                1 -> (state as MutableState<Long?>).value = p1 as Long?
                2 -> (state as MutableState<String>).value = p1 as String
                3 -> (state as MutableState<String?>).value = p1 as String?
                4 -> (state as MutableState<String?>).value = p1 as String?
                5 -> (state as MutableState<String?>).value = p1 as String?
                6 -> (state as MutableState<String?>).value = p1 as String?
                7 -> (state as MutableState<String>).value = p1 as String
                8 -> (state as MutableState<String>).value = p1 as String
                9 -> (state as MutableState<String>).value = p1 as String
                10 -> (state as MutableState<String?>).value = p1 as String?
                11 -> (state as MutableState<String?>).value = p1 as String?
                12 -> {
                        // The list is read from state when invoke runs, and its size sets the item
                        // count. The same list goes to the key, content-type and item-content
                        // builders, so all three see one snapshot.
                        val value = state.value as List<*>
                        (p1 as LazyListScope).items(
                                value.size,
                                key = ItemKeyLambda(12, ListKeyFunction(23), value),
                                contentType = ListItemLambda(value, 11),
                                itemContent = { ListItemContent(value as List<Any>, 0).run { invoke(it) } }
                        )
                }
                13 -> {
                        // The cast only checks that the argument is an ActivityResult; its
                        // contents are not read, and the flag is set to true whatever the result
                        // holds.
                        p1 as ActivityResult
                        (state as MutableState<Boolean?>).value = true
                }
                14 -> {
                        // The steps match selector 12, but different numeric arguments go to
                        // ItemKeyLambda, ListKeyFunction, ListItemLambda and ListItemContent.
                        val value = state.value as List<*>
                        (p1 as LazyListScope).items(
                                value.size,
                                key = ItemKeyLambda(13, ListKeyFunction(25), value),
                                contentType = ListItemLambda(value, 12),
                                itemContent = { ListItemContent(value as List<Any>, 1).run { invoke(it) } }
                        )
                }
                15 -> {
                        p1 as ActivityResult
                        (state as MutableState<Boolean?>).value = true
                }
                16 -> {
                        // Each coordinate is rebuilt from its float bits and truncated to an int,
                        // and the right and bottom edges add the integer size halves. If x is
                        // 10.5f and the width half is 100, left is 10 and right is toInt of 110.5,
                        // which is 110.
                        val coordinates = p1 as LayoutCoordinates
                        val position = coordinates.P(0L)
                        val size = coordinates.n()
                        // Position and size are packed as two 32-bit halves (x/width high, y/height low)
                        val yBits = (position and 0xFFFFFFFFL).toInt()
                        // An arithmetic shift by 32 keeps the high half, and toInt drops the
                        // sign-extended bits, so the x float bits come through whole.
                        val xBits = (position shr 32).toInt()
                        (state as MutableState<IntRect?>).value = IntRect(
                                Float.fromBits(xBits).toInt(),
                                Float.fromBits(yBits).toInt(),
                                (Float.fromBits(xBits) + (size shr 32).toInt()).toInt(),
                                (Float.fromBits(yBits) + (size and 0xFFFFFFFFL).toInt()).toInt()
                        )
                }
                17 -> (state as MutableState<String>).value = p1 as String
                18 -> (state as MutableState<String?>).value = p1 as String?
                19 -> (state as MutableState<String?>).value = p1 as String?
                20 -> (state as MutableState<String>).value = p1 as String
                21 -> (state as MutableState<String?>).value = p1 as String?
                22 -> (state as MutableState<String>).value = p1 as String
                23 -> (state as MutableState<String>).value = p1 as String
                24 -> (state as MutableState<String?>).value = p1 as String?
                25 -> (state as MutableState<String?>).value = p1 as String?
                26 -> (state as MutableState<String?>).value = p1 as String?
                27 -> (state as MutableState<String>).value = p1 as String
                28 -> (state as MutableState<String>).value = p1 as String
                else -> (state as MutableState<String>).value = p1 as String
        }
  }
}
