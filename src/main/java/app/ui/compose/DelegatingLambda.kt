/*
 * Bundles two-argument callbacks into one function type: kind chooses the branch, and first,
 * second and third hold the captured values. Most branches are composable content invoked with a
 * Composer in p1, which forward to their content function with adjusted changed flags; kind 1
 * measures a tab row and kind 5 starts a seek job. The typed secondary constructors fix kind and
 * place each argument in the slot its branch reads, so argument order at construction must match
 * the casts in invoke.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.LifecycleOwner
import components.ResultComponents
import composelambda.ComposableLambda
import coroutines.TaskScope
import coroutines.Tasks
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.IntrinsicMeasurable
import layout.SubcomposeMeasureScope
import modifier.EmptyModifier
import navhost.SeekBackJob
import navigation.BackStackEntry
import owners.OwnersProvider
import platform.CompositionHelpers
import results.ResultItem
import saveable.SaveableHolder
import screens.ScreenContent
import settings.SettingsContent
import settings.SettingsModel
import transition.SeekableState
import unit.Constraints
import unit.ConstraintsFactory
import unit.Dp
import unit.InlineErrors

/** Two-argument lambda whose behaviour is selected by [kind]. */
class DelegatingLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The tabs lambda goes to third, the slot kind 1 subcomposes as the tab row, while first and
     * second are handed on to the placement step.
     */
    constructor(tabs: ComposableLambda, first: ComposableLambda, second: ComposableLambda) :
        this(1, first, second, tabs)

    /**
     * The context becomes first and the modifier second, matching the casts in kind 6.
     */
    constructor(second: EmptyModifier, first: Context, third: Activity, flags: Int) :
        this(6, first, second, third)

    constructor(first: TaskScope, second: SeekableState, third: BackStackEntry) :
        this(5, first, second, third)

    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) :
        this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(7)
                val modifier = second as EmptyModifier
                val content = third as ComposableLambda
                StatefulContent.render(first as ContentState, modifier, content, composer, flags)
                Unit
            }
            1 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Each tab gets an equal share of the width: with maxWidth 1080 and three tabs,
                // tabWidth is 360; with no tabs it stays 0 and the division is skipped.
                val maxWidth = Constraints.maxWidth(constraints.value)
                val measurables = scope.subcompose(TabSlot.Tabs, third as ComposableLambda)
                val tabCount = measurables.size
                val tabWidth = Ref.IntRef()
                if (tabCount > 0) {
                    tabWidth.element = maxWidth / tabCount
                }
                var tabRowHeight = 0
                // The row is as tall as the tallest tab at that width, and every tab is then
                // measured with an exact size of tabWidth by tabRowHeight.
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i] as IntrinsicMeasurable
                    tabRowHeight = Math.max(measurable.maxIntrinsicHeight(tabWidth.element), tabRowHeight)
                }
                val placeables = ArrayList<Any?>(measurables.size)
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i] as IntrinsicMeasurable
                    val width = tabWidth.element
                    // A negative width or height raises IllegalArgumentException before a tab is
                    // measured with fixed constraints.
                    if (width < 0 || tabRowHeight < 0) {
                        InlineErrors.throwIllegalArgument(
                            "maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0",
                        )
                    }
                    placeables.add(measurable.measure(ConstraintsFactory.create(width, width, tabRowHeight, tabRowHeight)))
                }
                val tabPositions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // The indicator is the tab's content width in dp, capped at the tab width,
                    // minus horizontal padding on both sides, and never below 24 dp; the left edge
                    // is index times the tab width, so tab 2 of 360 px tabs starts at 720 px
                    // converted to dp.
                    val contentWidth = scope.toDp(
                        Math.min(
                            (measurables[index] as IntrinsicMeasurable).maxIntrinsicWidth(tabRowHeight),
                            tabWidth.element,
                        ),
                    ) - TabMetrics.horizontalPadding * 2
                    var indicatorWidth = Dp(contentWidth)
                    val minIndicatorWidth = Dp(24f)
                    if (indicatorWidth.compareTo(minIndicatorWidth) < 0) {
                        indicatorWidth = minIndicatorWidth
                    }
                    val left = scope.toDp(tabWidth.element) * index
                    val width = scope.toDp(tabWidth.element)
                    val indicatorValue = indicatorWidth.value
                    tabPositions.add(TabPosition(left, width, indicatorValue))
                }
                val firstContent = first as ComposableLambda
                val secondContent = second as ComposableLambda
                // The placement lambda receives the measured tabs, their positions and both other
                // content lambdas; the layout itself is maxWidth wide and tabRowHeight tall.
                val placement = TabPlacementLambda(
                    placeables, scope, firstContent, tabWidth, constraints, tabRowHeight, secondContent,
                    tabPositions, maxWidth,
                )
                scope.layout(maxWidth, tabRowHeight, emptyMap<Any?, Any?>(), placement)
            }
            2 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                val modifier = second as EmptyModifier
                ModelContent.render(flags, third as ContentModel, first as ContentColors, modifier, composer)
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                // Hands the lifecycle owner, together with its event and dispose callbacks, to the
                // lifecycle effect helper.
                val onEvent = second as (Any?) -> Any?
                val onDispose = third as () -> Any?
                CompositionHelpers.lifecycleEffect(first as LifecycleOwner, onEvent, onDispose, composer, flags)
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(385)
                val entry = first as BackStackEntry
                val content = third as ComposableLambda
                OwnersProvider.provide(entry, second as SaveableHolder, content, composer, flags)
                Unit
            }
            5 -> {
                // The seek progress arrives as p1 and is passed, with the seekable state and
                // entry, to a SeekBackJob launched in the stored task scope.
                val progress = p1 as Float
                val entry = third as BackStackEntry
                val state = second as SeekableState
                val job = SeekBackJob(progress, state, entry, null)
                Tasks.launch(first as TaskScope, null, job, 3)
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                val context = first as Context
                val activity = third as Activity
                ScreenContent.show(second as EmptyModifier, context, activity, composer, flags)
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                val activity = second as Activity
                val model = third as SettingsModel
                SettingsContent.show(first as Context, activity, model, composer, flags)
                Unit
            }
            else -> {
                // Every kind not matched above lands here and shows a result item with its string
                // and callback.
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                ResultComponents.show(first as ResultItem, second as String, third as () -> Any?, composer, flags)
                Unit
            }
        }
    }
}
