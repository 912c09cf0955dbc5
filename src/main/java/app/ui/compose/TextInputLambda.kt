/*
 * Acts as one callback whose mode field picks the branch, and any mode other than 0 takes the
 * transition branch. The two public constructors pour their arguments into the same eight generic
 * fields, so what each field holds depends on the mode. In date mode, a text change must pass
 * length and digit checks before it is stored; once it reaches the pattern length it is parsed and
 * validated, and the error text and the parsed UTC millis, or null, are sent out. In transition
 * mode, each entry change yields a ContentTransform whose z-index is tracked per back stack entry
 * id in a shared FloatMap.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.compose

import calendar.parse
import calendar.pattern
import calendar.DateInputValidator
import calendar.validate
import calendar.utcTimeMillis
import collection.indexOf
import input.content
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import calendar.CalendarModel
import calendar.DateInputFormat
import collection.FloatMap
import input.SizeValue
import navhost.Navigator
import navigation.BackStackEntry

// Mode 0 handles typed date input, mode 1 builds the content transition between entries.
class TextInputLambda private constructor(
    @JvmField val layoutBounds: Int,
    @JvmField val container: Any,
    @JvmField val dispatcher: MutableState<*>,
    @JvmField val coordinates: (Any?) -> Any?,
    @JvmField val resolver: Any,
    @JvmField val screenConfig: Any,
    @JvmField val pageState: Any,
    @JvmField val gestureState: Any,
) : (Any?) -> Any? {

    /**
     * Maps the format to container, the error text to dispatcher, the date callback to
     * coordinates, the model to resolver, the locale to screenConfig, the validator to pageState
     * and the text field state to gestureState.
     */
    constructor(
        format: DateInputFormat,
        errorText: MutableState<String>,
        onDateChange: (Any?) -> Any?,
        calendarModel: CalendarModel,
        locale: java.util.Locale,
        validator: DateInputValidator,
        textFieldValue: MutableState<*>,
    ) : this(0, format, errorText, onDateChange, calendarModel, locale, validator, textFieldValue)

    /**
     * Here container holds the z-index map, dispatcher the back gesture flag, coordinates,
     * resolver and screenConfig the enter, exit and size builders, pageState the visible entries
     * and gestureState the navigator.
     */
    constructor(
        zIndices: FloatMap,
        navigator: Navigator,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        sizeTransform: (Any?) -> Any?,
        visibleEntries: State<*>,
        backInProgress: MutableState<*>,
    ) : this(1, zIndices, backInProgress, enterTransition, exitTransition, sizeTransform, visibleEntries, navigator)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        return when (layoutBounds) {
            0 -> {
                val size = event as SizeValue
                val text = size.content.text
                // Input that is too long is dropped without touching any state, so the field keeps
                // its previous text; with an 8-character pattern, a ninth digit is ignored.
                if (text.length > (container as DateInputFormat).pattern.length) return Unit
                val it = text
                // Only digits are accepted.
                for (i in 0 until it.length) {
                    val c = text[i]
                    if (!Character.isDigit(c)) return Unit
                }
                (gestureState as MutableState<Any?>).value = size
                val trimmed = size.content.text.trim()
                val value = trimmed.toString()
                val target = value.length
                val src = container as DateInputFormat
                val sink = dispatcher as MutableState<String>
                val dispatchEvent = coordinates
                // Incomplete input clears the error and sends null, so with an 8-character
                // pattern, five digits leave no date chosen.
                if (target == 0 || value.length < src.pattern.length) {
                    sink.value = ""
                    dispatchEvent(null)
                } else {
                    val sink1 = resolver as CalendarModel
                    val src1 = screenConfig as java.util.Locale
                    val result = sink1.parse(value, src.pattern, src1)
                    sink.value = (pageState as DateInputValidator).validate(result, src1)
                    // An empty error string counts as valid, and the callback gets millis only
                    // then and only if parsing returned a result.
                    val txt = if (sink.value.length == 0 && result != null) result.utcTimeMillis else null
                    dispatchEvent(txt)
                }
                Unit
            }
            else -> {
                val ev = event as AnimatedContentTransitionScope<*>
                // Only an initial entry that is still in the visible list animates; any other
                // change swaps with no transition.
                val a = when {
                    (pageState as State<List<Any?>>).value.contains(ev.initialState) -> {
                        val key = (ev.initialState as BackStackEntry).id
                        val accumulated = container as FloatMap
                        val index = accumulated.indexOf(key)
                        val f2 = if (index >= 0) {
                            accumulated.values[index]
                        } else {
                            accumulated.set(key, 0f); 0f
                        }
                        // A forward move gives the target one more than the initial entry and a
                        // back move one less: from 0, a push yields 1 and a pop or back gesture
                        // yields -1.
                        val f3 = if ((ev.targetState as BackStackEntry).id == (ev.initialState as BackStackEntry).id) {
                            f2
                        } else {
                            // Forward navigation stacks above, going back stacks below.
                            if (!((gestureState as Navigator).isPop.value as Boolean) && !(dispatcher.value as Boolean)) f2 + 1f else f2 - 1f
                        }
                        // Storing the target's value lets the next transition start from it, which
                        // keeps repeated pushes stacked in rising order.
                        accumulated.set((ev.targetState as BackStackEntry).id, f3)
                        ContentTransform(
                            coordinates(ev) as EnterTransition,
                            (resolver as (Any?) -> Any?)(ev) as ExitTransition,
                            f3,
                            (screenConfig as (Any?) -> Any?)(ev) as SizeTransform,
                        )
                    }
                    else -> EnterTransition.None togetherWith ExitTransition.None
                }
                a
            }
        }
    }
}
