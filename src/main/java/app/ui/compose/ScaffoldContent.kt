/*
 * Builds a slotted list item in Compose. listItem resolves defaults, wraps the headline,
 * supporting, leading and trailing slots in colored content and draws them inside a surface, while
 * listItemLayout emits five slot contents as children of one layout node measured through
 * ListItemMeasurePolicy. provideTextStyle applies a color and resolved typography to slot content,
 * and calculateHeight combines slot heights with minimums that depend on the line count. Each
 * composable opens a restart group, skips its body when its dirty mask shows no change, and hands
 * a lambda holding its arguments to the restart scope.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import composelambda.ComposableLambda
import composelambda.ComposableLambdas
import lambdas.ListContentLambda
import layout.IntrinsicMeasureScope
import layout.MeasurePolicy
import layout.MultiContentMeasurePolicyAdapter
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierMaterializer
import platform.CompositionHelpers
import semantics.SemanticsModifiers
import tokens.ListTokens
import tokens.TypographyToken
import unit.Constraints

object ScaffoldContent {
    const val SMALL_PADDING = 8f
    const val MEDIUM_PADDING = 12f
    const val LARGE_PADDING = 16f
    /**
     * START, END and SLOT padding all resolve to the large padding of 16.
     */
    const val START_PADDING = LARGE_PADDING
    const val END_PADDING = START_PADDING
    const val SLOT_PADDING = END_PADDING

    @JvmStatic
    fun listItem(
        headlineContent: ComposableLambda,
        modifier: Modifier,
        supportingContent: ComposableLambda?,
        leadingContent: ComposableLambda?,
        trailingContent: ComposableLambda?,
        colors: ItemColors,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        var tonal = tonalElevation
        var shadow = shadowElevation
        composer.startRestartGroup(487133126)
        // Bits of default mark arguments the caller left out: 2 the modifier, 8 the supporting
        // slot and 0x10 the leading slot; each one left out is replaced by its default in the
        // defaults block below.
        val modifierDefault = default and 2
        var dirty: Int
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = changed or 0x30
            currentModifier = modifier
        } else {
            currentModifier = modifier
            // For a supplied argument, composer.changed or changedInstance decides which of two
            // bit values is ORed into the dirty mask, so the skip test below can see whether it
            // differs from the last composition.
            dirty = (if (composer.changed(modifier)) 32 else 16) or changed
        }
        var slotsDirty = dirty or 0x180
        val supportingDefault = default and 8
        var currentSupporting: ComposableLambda?
        if (supportingDefault != 0) {
            slotsDirty = dirty or 0xd80
            currentSupporting = supportingContent
        } else if ((changed and 0xc00) == 0) {
            currentSupporting = supportingContent
            slotsDirty = slotsDirty or (if (composer.changedInstance(supportingContent)) 2048 else 1024)
        } else {
            currentSupporting = supportingContent
        }
        val leadingDefault = default and 0x10
        var currentLeading: ComposableLambda?
        if (leadingDefault != 0) {
            slotsDirty = slotsDirty or 0x6000
            currentLeading = leadingContent
        } else if ((changed and 0x6000) == 0) {
            currentLeading = leadingContent
            slotsDirty = slotsDirty or (if (composer.changedInstance(leadingContent)) 16384 else 8192)
        } else {
            currentLeading = leadingContent
        }
        // Both elevations are always treated as static defaults.
        val finalDirty = slotsDirty or (if (composer.changed(colors)) 1048576 else 524288) or 0x6c00000
        // The body runs when the dirty mask shows a difference or the composer forces it;
        // otherwise the whole group is skipped in the else branch.
        if (composer.shouldExecute((0x2492493 and finalDirty) != 38347922, finalDirty and 1)) {
            composer.startDefaults()
            val companion = EmptyModifier
            // When the caller already resolved defaults and they are still valid, default
            // evaluation is skipped; otherwise the modifier becomes EmptyModifier and omitted
            // slots become null.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                if (supportingDefault != 0) {
                    currentSupporting = null
                }
                if (leadingDefault != 0) {
                    currentLeading = null
                }
                shadow = ItemDefaults.elevation
                tonal = shadow
            }
            composer.endDefaults()
            // Each present slot is wrapped with the item colors in a remembered composable lambda;
            // an absent slot stays null but still opens an empty replace group with its own key,
            // so both branches keep the same group structure.
            val headline = ComposableLambdas.remember(629852750, ContentSlotLambda(3, colors, headlineContent), composer)
            val supporting: ComposableLambda?
            if (currentSupporting == null) {
                composer.startReplaceGroup(-510714893)
                composer.endReplaceGroup()
                supporting = null
            } else {
                composer.startReplaceGroup(-510714892)
                supporting = ComposableLambdas.remember(-1291211644, ColoredSlotLambda(colors, currentSupporting, 1), composer)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(-510397701)
            composer.endReplaceGroup()
            val leading: ComposableLambda?
            if (currentLeading == null) {
                composer.startReplaceGroup(-510086895)
                composer.endReplaceGroup()
                leading = null
            } else {
                composer.startReplaceGroup(-510086894)
                leading = ComposableLambdas.remember(449548451, ColoredSlotLambda(colors, currentLeading, 0), composer)
                composer.endReplaceGroup()
            }
            val trailing: ComposableLambda?
            if (trailingContent == null) {
                composer.startReplaceGroup(-509670658)
                composer.endReplaceGroup()
                trailing = null
            } else {
                composer.startReplaceGroup(-509670657)
                trailing = ComposableLambdas.remember(1946411067, ColoredSlotLambda(colors, trailingContent, 2), composer)
                composer.endReplaceGroup()
            }
            // The semantics block is created once and stored in the composition; Composer.Empty
            // marks a slot in which nothing has been remembered yet.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = SemanticsBlock(9)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val itemModifier = SemanticsModifiers.semantics(companion, true, semanticsBlock as (Any?) -> Any?)
                .then(currentModifier)
            val defaultElevation = ItemDefaults.elevation
            // The shape comes from the list token, and the surface receives the container color,
            // content color and both elevations around the slots content.
            val shape = ShapeResolver.resolve(ListTokens.containerShape, composer)
            val content = ComposableLambdas.remember(
                1192488737,
                SlotsLambda(leading, trailing, headline, null, supporting, 2),
                composer,
            )
            val contentColor = colors.contentColor
            Surfaces.surface(
                itemModifier, shape, colors.containerColor, contentColor, tonal, shadow, content, composer,
                12804096, 64,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing can restart this call; otherwise the scope
        // keeps the resolved arguments, including the defaulted modifier and slots.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(
                ListItemRecompose(
                    headlineContent, currentModifier, currentSupporting, currentLeading, trailingContent, colors,
                    tonal, shadow, changed, default,
                ),
            )
        }
    }

    @JvmStatic
    fun listItemLayout(
        leading: ComposableLambda?,
        trailing: ComposableLambda?,
        headline: ComposableLambda,
        overline: ComposableLambda?,
        supporting: ComposableLambda?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-61277522)
        val dirty = changed or (if (composer.changedInstance(leading)) 4 else 2) or
            (if (composer.changedInstance(trailing)) 32 else 16) or
            (if (composer.changedInstance(overline)) 2048 else 1024) or
            (if (composer.changedInstance(supporting)) 16384 else 8192)
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The measure policy and then its adapter are remembered in consecutive slots in this
            // order; adding a remember call between them or swapping them would read the wrong
            // slot on recomposition.
            var rememberedPolicy = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedPolicy === empty) {
                rememberedPolicy = ListItemMeasurePolicy()
                composer.updateRememberedValue(rememberedPolicy)
            }
            val itemPolicy = rememberedPolicy as ListItemMeasurePolicy
            // Missing slots are replaced by empty content so the layout always gets five children.
            val contents = listOf(
                headline,
                if (overline == null) EmptySlots.overline else overline,
                if (supporting == null) EmptySlots.supporting else supporting,
                if (leading == null) EmptySlots.leading else leading,
                if (trailing == null) EmptySlots.trailing else trailing,
            )
            val companion = EmptyModifier
            // Headline, overline, supporting, leading, trailing is the order in which
            // ListContentLambda receives the children.
            val contentLambda = ListContentLambda(contents, 19)
            val content = ComposableLambda(-1953651383, contentLambda, true)
            var rememberedLayoutPolicy = composer.rememberedValue()
            if (rememberedLayoutPolicy === empty) {
                rememberedLayoutPolicy = MultiContentMeasurePolicyAdapter(itemPolicy)
                composer.updateRememberedValue(rememberedLayoutPolicy)
            }
            val layoutPolicy = rememberedLayoutPolicy as MeasurePolicy
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(companion, composer)
            val nodeConstructor = q1.j.b
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused, and then the policy, composition locals and modifier are written through the
            // updater.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<Any>(composer).set(layoutPolicy, q1.j.f)
            Updater<Any>(composer).set(localMap, q1.j.e)
            val setKeyHash = q1.j.g
            // The compound key hash is applied only on insert or when the remembered hash differs,
            // so an unchanged hash causes no write on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            Updater<Any>(composer).set(materialized, q1.j.d)
            // Children compose inside the node, between startReusableNode and endNode.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LayoutRecompose(leading, trailing, headline, overline, supporting, changed, 0))
        }
    }

    @JvmStatic
    fun provideTextStyle(
        color: Long,
        typography: TypographyToken,
        content: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-285397024)
        val dirty = changed or (if (composer.changed(color)) 4 else 2) or
            (if (composer.changedInstance(content)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The typography token is resolved to a text style in the current composition and
            // provided to content together with the color.
            CompositionHelpers.provideContentColorTextStyle(
                color, TypographyResolver.resolve(typography, composer), content, composer, dirty and 0x38e,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextStyleRecompose(color, typography, content, changed, 0))
        }
    }

    /** Height of a list item with [lineCount] lines, clamped to the max height of [constraints]. */
    @JvmStatic
    fun calculateHeight(
        scope: IntrinsicMeasureScope,
        leadingHeight: Int,
        trailingHeight: Int,
        headlineHeight: Int,
        overlineHeight: Int,
        supportingHeight: Int,
        lineCount: Int,
        verticalPadding: Int,
        constraints: Long,
    ): Int {
        // lineCount 1 and 2 pick their own minimum; every other value, including 0 or anything
        // above 3, uses the three-line height.
        val minHeight = if (lineCount == 1) {
            ListTokens.oneLineHeight
        } else if (lineCount == 2) {
            ListTokens.twoLineHeight
        } else {
            ListTokens.threeLineHeight
        }
        // The result is the largest of the constraint minimum, the token minimum in px, and the
        // tallest of leading, the stacked headline, overline and supporting, and trailing, plus
        // padding. For example, minimum 0, token 192 px, leading 120, texts 50+0+40=90, trailing
        // 60 and padding 32 give max(192, 152) = 192.
        val max = Math.max(
            Math.max(Constraints.minHeight(constraints), scope.roundToPx(minHeight)),
            Math.max(leadingHeight, Math.max(headlineHeight + overlineHeight + supportingHeight, trailingHeight)) +
                verticalPadding,
        )
        // The value is then clamped to the constraint maximum, so a 192 px result under a 150 px
        // maximum returns 150.
        val maxHeight = Constraints.maxHeight(constraints)
        if (max > maxHeight) {
            return maxHeight
        }
        return max
    }
}
