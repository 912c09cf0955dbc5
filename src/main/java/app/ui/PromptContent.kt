/*
 * Builds an app prompt as a function object that is invoked with a composer and a changed-bits
 * integer, and the constructor used sets kind, which selects one of two layouts. Kind 1 emits a
 * box holding a rounded surface and an icon taken from item, and uses a new kind 0 instance built
 * from its own fields as the surface's content. Kind 0 emits a column with a title, a description
 * and a row of two buttons. The first button calls onAction directly, and the second calls a
 * handler built from context, item and onAction. Every node (column, row, box) goes through the
 * same sequence of calls on the composer.
 */
package app.ui

import Y0.j_2
import Y0.k
import R0.d
import B0.H5
import B0.X3_2
import B0.o5_2
import ads.LocalAppData
import android.content.Context
import androidx.compose.runtime.Composer
import theme.ThemeColors
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import B0.a
import B0.c
import ads.icon
import ads.name
import com.briletia.qr.barcode.scanner.reader.generator.R

// Composable body of the app prompt: kind 0 lays out the card contents, kind 1 the surface with the app icon.
class PromptContent : Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this: the first sets 0 and the second sets 1. invoke sends 0 to
     * the card-contents branch and any other value to the surface-and-icon branch.
     */
    val kind: Int
    /**
     * Chooses the larger measurements: top padding 65 instead of 55 in kind 0, and surface top
     * offset 50 instead of 40 and icon size 100 instead of 80 in kind 1.
     */
    val compact: Boolean
    /**
     * Supplies primary for the title, the first button's border and the second button's colors,
     * secondaryText for the description, and background for the surface.
     */
    val config: ThemeColors
    val onAction: () -> Unit
    val context: Context
    /**
     * Kind 1 reads its icon and name, and kind 0 captures it in the second button's click handler.
     */
    val item: LocalAppData

    /**
     * Kind 0 constructor. The parameter order is compact, config, onAction, context, item, while
     * the kind 1 constructor puts item before onAction, so callers must place arguments to match
     * the overload they mean.
     */
    constructor(compact: Boolean, config: ThemeColors, onAction: () -> Unit, context: Context, item: LocalAppData) {
        kind = 0
        this.compact = compact
        this.config = config
        this.onAction = onAction
        this.context = context
        this.item = item
    }

    /**
     * The suppression covers the unchecked cast of the stored click handler to () -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each child modifier in both branches is derived from this base value.
        val modifier = R0.o_2.c
        when (kind) {
            0 -> {
                // Example: changed = 6 gives 6 and 3 = 2, so impl.y() is checked, and if it is
                // true, impl.O() runs and nothing is emitted. changed = 7 gives 3 and always
                // emits.
                if ((changed and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return
                    }
                }
                // Start, end and bottom padding are 12, and the top is 65 when compact, otherwise
                // 55.
                val edge = 12f
                val columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.n(modifier, edge, if (compact) 65f else 55f, edge, edge),
                    1.0f
                )
                val horizontalAlignment = R0.c_2.M
                val columnPolicy = n0.t_2.a(n0.k_2.c, horizontalAlignment, composer, 48)
                val impl = composer as androidx.compose.runtime.n_2
                // The key and locals are read before impl.Y() and the l/i0 branch, so they come
                // from the position where the column is being inserted.
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = R0.a_2.c(columnModifier, composer)
                val nodeFactory = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setPolicy = q1.j.f
                // Values are applied in the order policy, locals, key, modifier, and the row
                // reuses the same four setters in the same order.
                androidx.compose.runtime.b_2.C(setPolicy, composer, columnPolicy)
                val setLocals = q1.j.e
                androidx.compose.runtime.b_2.C(setLocals, composer, columnLocals)
                val setKey = q1.j.g
                // The key is written only when impl.O is true or the value I() returns differs
                // from columnKey.
                if (impl.O || impl.I() != columnKey) {
                    com.google.android.gms.measurement.internal.a_2.t(columnKey, impl, columnKey, setKey)
                }
                val setModifier = q1.j.d
                androidx.compose.runtime.b_2.C(setModifier, composer, columnMaterialized)

                // Title
                val title = stringResource.get(R.string.prompt_title, composer)
                // The title is 20 in the regular font and the description is 14 in the weight-600
                // font. Their style objects come from identical calls, so size and font are what
                // set them apart.
                val titleSize = z5.b_2.L(20)
                val colors = config
                val primary = colors.primary
                val titleFont = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                val titleStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                H5.b(
                    title, null, primary, null, titleSize, null, titleFont, 0L, null, M1.k_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 24576, 0, 129898
                )

                // Description
                val description = stringResource.get(R.string.prompt_description, composer)
                val descriptionSize = z5.b_2.L(14)
                val descriptionFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                val descriptionStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                val descriptionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 15f, 1)
                val descriptionAlign = M1.k_2(3)
                H5.b(
                    description, descriptionModifier, colors.secondaryText, null, descriptionSize, null,
                    descriptionFont, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, descriptionStyle, composer,
                    24624, 0, 129896
                )

                // Row holding the two buttons
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                // The row's policy is built from n0.k_2.g and R0.c_2.B, while the column used
                // n0.k_2.c with alignment R0.c_2.M.
                val rowPolicy = n0.V_2.a(n0.k_2.g, R0.c_2.B, composer, 6)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = R0.a_2.c(rowModifier, composer)
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(setPolicy, composer, rowPolicy)
                androidx.compose.runtime.b_2.C(setLocals, composer, rowLocals)
                if (impl.O || impl.I() != rowKey) {
                    com.google.android.gms.measurement.internal.a_2.t(rowKey, impl, rowKey, setKey)
                }
                androidx.compose.runtime.b_2.C(setModifier, composer, rowMaterialized)

                // First button, runs the action directly
                val firstWeighted = n0.X_2.a(modifier, 1.0f)
                val buttonHeight = 48f
                val firstButtonModifier = androidx.compose.foundation.layout.c_2.e(firstWeighted, buttonHeight)
                val hairline = 1f
                // The first button has padding of 1 on all four sides and a border 1 wide in the
                // primary color.
                val firstPadding = n0.Q_2(hairline, hairline, hairline, hairline)
                val firstShape = u0.e_2.a()
                val firstBorder = i1.c_2.a(colors.primary, hairline)
                val defaultPadding = B0.I_2.a
                val containerColor = Y0.q_2.j_2
                val contentColor = Y0.q_2.k
                // The value read through k is cast to B0.i0_2, and the cast throws
                // ClassCastException if another type is returned.
                val firstColors = B0.I_2.c(impl.k(B0.j0_2.a) as B0.i0_2)
                    .a(containerColor, contentColor, contentColor, contentColor)
                // The first button's content wraps MatrixDataHandler_2 built from colors and 0.
                val firstContent = M0.l_2.d(-1918693384, MatrixDataHandler_2(colors, 0), composer)
                // The first button receives onAction itself, with no wrapping or remembering.
                val action = onAction
                X3_2.b(
                    action, firstButtonModifier, false, firstShape, firstColors, null, firstBorder, firstPadding,
                    firstContent, composer, 817889280, 292
                )
                // This element, sized by c_2.q(modifier, 10f), is emitted between the two buttons.
                n0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 10f), composer)

                // Second button, its click handler is remembered per context, item and action
                val secondButtonModifier =
                    androidx.compose.foundation.layout.c_2.e(n0.X_2.a(modifier, 1.0f), buttonHeight)
                val secondShape = u0.e_2.a()
                val secondPadding = n0.Q_2(hairline, hairline, hairline, hairline)
                val secondColors = B0.I_2.a(colors.primary, 0L, composer, 14)
                // The group opened here with U is closed by the p(false) call after the handler is
                // resolved.
                impl.U(-935320434)
                val ctx = context
                // context is compared through i, and item and action through g. A change in any of
                // the three rebuilds the handler.
                val contextChanged = impl.i(ctx)
                val appData = item
                val inputsChanged = contextChanged or impl.g(appData) or impl.g(action)
                var clickHandler = impl.I()
                // On a first pass I() yields j.a, so an ActionRunnable(ctx, 4, appData, action) is
                // created and stored through f0. On later passes with unchanged inputs, the object
                // I() returned is reused.
                if (inputsChanged || clickHandler === androidx.compose.runtime.j.a) {
                    clickHandler = app.ui.compose.ActionRunnable(ctx, 4, appData, action)
                    impl.f0(clickHandler)
                }
                val onSecondClick = clickHandler as () -> Unit
                impl.p(false)
                // The second button's content is the fixed ThemeKeyAlpha.labelContent, and it has
                // no border.
                X3_2.b(
                    onSecondClick, secondButtonModifier, false, secondShape, secondColors, null, null, secondPadding,
                    ThemeKeyAlpha.labelContent, composer, 817889280, 356
                )
                // These two p(true) calls close the row and then the column, in the reverse order
                // of opening.
                impl.p(true)
                impl.p(true)
            }
            else -> {
                // This is the same skip check as in kind 0, with the operands swapped.
                if ((3 and changed) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return
                    }
                }
                val boxPolicy = n0.p_2.d(R0.c_2.d, false)
                val impl = composer as androidx.compose.runtime.n_2
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = R0.a_2.c(modifier, composer)
                val nodeFactory = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, boxPolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, boxLocals)
                val setKey = q1.j.g
                if (impl.O || impl.I() != boxKey) {
                    com.google.android.gms.measurement.internal.a_2.t(boxKey, impl, boxKey, setKey)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, boxMaterialized)

                // Card surface holding the prompt contents
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val isCompact = compact
                // There is no side or bottom padding, and the top offset is 50 when compact,
                // otherwise 40.
                val surfaceModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.a_2.o(
                        fullWidth, 0.0f, if (isCompact) 50f else 40f, 0.0f, 0.0f, 13
                    )
                )
                val surfaceShape = u0.e_2.b(28f)
                val colors = config
                val appData = item
                // The content is a kind 0 instance made through the first constructor from this
                // instance's compact, config, onAction, context and item, so both layouts share
                // the same values.
                o5_2.a(
                    surfaceModifier, surfaceShape, colors.background, 0L, 0.0f, 0.0f,
                    M0.l_2.d(-1349784402, PromptContent(isCompact, colors, onAction, context, appData), composer),
                    composer, 12582912, 120
                )

                // App icon above the card
                val icon = IconPainters.load(appData.icon, composer)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, if (isCompact) 100f else 80f)
                z5.b_2.k(icon, appData.name, iconModifier, null, null, 0.0f, composer, 0, 120)
                // This closes the box, and no other nodes are opened in this branch.
                impl.p(true)
            }
        }
    }

    /**
     * Kind 1 constructor, called with item before onAction.
     */
    constructor(compact: Boolean, config: ThemeColors, item: LocalAppData, onAction: () -> Unit, context: Context) {
        kind = 1
        this.compact = compact
        this.config = config
        this.item = item
        this.onAction = onAction
        this.context = context
    }
}
