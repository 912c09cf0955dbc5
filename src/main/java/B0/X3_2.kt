/*
 * Adapters from a flattened calling shape to material3 alert dialogs, buttons, cards, dividers,
 * icon buttons and tab rows. Content slots arrive untyped and are cast to composable lambdas.
 * Nullable object arguments fall back to the library's defaults, while primitives (floats, packed
 * colour longs, the enabled flag) take their default only when the mask marks their position. Each
 * adapter runs the real composable through runComposable with the caller's composer. Overloads
 * taking Color, Int or a generic Function0 convert that argument and forward to the primary
 * members; r and u build card elevation and motion springs without composing anything.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package B0

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import D0.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.VerticalDivider

// R8 name of one merged class of material3 composables and defaults, as the compiled-form code calls
// them (…, composer, changed[, default]); content slots come as ComposableLambda objects (M0.l_2.d).
// Each member's argument list is the library's less the interactionSource the app never passed.
// a AlertDialog, b Button, c Card(onClick), d Card, f HorizontalDivider, g IconButton, m TabRow,
// o TextButton, q CardDefaults.cardColors(containerColor), r CardDefaults.cardElevation(defaultElevation),
// u the animation spec of a motion-scheme slot (the library's standard motion scheme springs).
object X3_2 {
    /**
     * confirmButton must be a composable lambda; dismissButton, icon, title and text may be null,
     * and AlertDialog then leaves that part out. onDismissRequest runs when the dialog is
     * dismissed from outside its buttons.
     */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // The four colours and the tonal elevation read mask positions 8 to 12. When a position is
        // marked defaulted, the passed long or float is ignored and the AlertDialogDefaults value
        // is used; a null shape or properties falls back to the default shape or a fresh
        // DialogProperties.
        AlertDialog(
            onDismissRequest, confirmButton as @Composable () -> Unit, modifier ?: Modifier,
            dismissButton as (@Composable () -> Unit)?, icon as (@Composable () -> Unit)?,
            title as (@Composable () -> Unit)?, text as (@Composable () -> Unit)?, shape ?: AlertDialogDefaults.shape,
            if (default.defaulted(8)) AlertDialogDefaults.containerColor else colorOf(containerColor),
            if (default.defaulted(9)) AlertDialogDefaults.iconContentColor else colorOf(iconContentColor),
            if (default.defaulted(10)) AlertDialogDefaults.titleContentColor else colorOf(titleContentColor),
            if (default.defaulted(11)) AlertDialogDefaults.textContentColor else colorOf(textContentColor),
            if (default.defaulted(12)) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
            properties ?: DialogProperties(),
        )
    }

    /**
     * enabled is forced to true whenever mask position 2 is defaulted, whatever was passed,
     * because a Boolean argument cannot signal "not given" on its own.
     */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // A defaulted position 5 gives buttonElevation(); otherwise the passed elevation is used
        // even when null, which gives a flat button. border passes through as given, the
        // interaction source is always null, and content must be a RowScope composable lambda.
        Button(
            onClick, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), if (default.defaulted(5)) ButtonDefaults.buttonElevation() else elevation,
            border, contentPadding ?: ButtonDefaults.ContentPadding, null, composableOf<@Composable RowScope.() -> Unit>(content),
        )
    }

    /**
     * Clickable card: follows the same enabled rule as b, with a null shape, colours or elevation
     * replaced by the CardDefaults values.
     */
    @JvmStatic
    fun c(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?,
        elevation: CardElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // border passes through unchanged, so null draws no outline; content must be a ColumnScope
        // composable lambda.
        Card(
            onClick, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: CardDefaults.shape,
            colors ?: CardDefaults.cardColors(), elevation ?: CardDefaults.cardElevation(), border, null,
            composableOf<@Composable ColumnScope.() -> Unit>(content),
        )
    }

    /**
     * Non-clickable card that never draws a border, since its border argument is always null.
     */
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        Card(
            modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
            elevation ?: CardDefaults.cardElevation(), null, composableOf<@Composable ColumnScope.() -> Unit>(content),
        )
    }

    /**
     * Horizontal divider whose thickness and colour read mask positions 1 and 2; a defaulted
     * position uses DividerDefaults instead of the passed value.
     */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            HorizontalDivider(
                modifier ?: Modifier, if (default.defaulted(1)) DividerDefaults.Thickness else thickness.dp,
                if (default.defaulted(2)) DividerDefaults.color else colorOf(color),
            )
        }

    /**
     * shape arrives untyped and is cast to Shape?, null giving the standard icon-button shape;
     * enabled is forced true when mask position 2 is defaulted.
     */
    @JvmStatic
    fun g(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // content must be a plain composable lambda with no receiver; the interaction source is
        // always null.
        IconButton(
            onClick, modifier ?: Modifier, default.defaulted(2) || enabled, colors ?: IconButtonDefaults.iconButtonColors(),
            null, (shape as Shape?) ?: IconButtonDefaults.standardShape, content as @Composable () -> Unit,
        )
    }

    /**
     * Both colours always come from the caller, because there is no mask. The indicator receives
     * the list of tab positions, so it must be a composable taking List<TabPosition>; divider and
     * tabs are plain composable lambdas.
     */
    @JvmStatic
    fun m(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any,
        divider: Any, tabs: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        TabRow(
            selectedTabIndex, modifier ?: Modifier, colorOf(containerColor), colorOf(contentColor),
            composableOf<@Composable (List<TabPosition>) -> Unit>(indicator), divider as @Composable () -> Unit,
            tabs as @Composable () -> Unit,
        )
    }

    /**
     * Text button that always uses ButtonDefaults.TextButtonContentPadding, because there is no
     * padding parameter; elevation and border pass through unchanged, null meaning none.
     */
    @JvmStatic
    fun o(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int,
        default: Int,
    ) = runComposable(composer) {
        TextButton(
            onClick, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), elevation, border, ButtonDefaults.TextButtonContentPadding,
            null, composableOf<@Composable RowScope.() -> Unit>(content),
        )
    }

    /**
     * runComposable takes a block with no return value, so the colours are captured in a local and
     * read afterwards.
     */
    @JvmStatic
    fun q(containerColor: Long, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        runComposable(composer) { colors = CardDefaults.cardColors(containerColor = colorOf(containerColor)) }
        // The !! requires the block to have run before runComposable returned; if it did not, this
        // throws NullPointerException.
        return colors!!
    }

    // CardDefaults.cardElevation with only defaultElevation given (mask 62); the other states keep the
    // filled-card token values (pressed, focused, disabled 0 dp; hovered 1 dp; dragged 6 dp).
    @JvmStatic
    fun r(defaultElevation: Float, default: Int): CardElevation =
        CardElevation(defaultElevation.dp, 0.dp, 0.dp, 1.dp, 6.dp, 0.dp)

    /**
     * Int form of r: widens to Float and forwards, so 4 becomes 4f and then 4.dp as the default
     * elevation.
     */
    @JvmStatic
    fun r(defaultElevation: Int, default: Int): CardElevation = r(defaultElevation.toFloat(), default)

    /**
     * Maps each motion-scheme token to a spring. The when must list every r_2 value, so a new
     * token needs its own branch here.
     */
    @JvmStatic
    fun <T> u(token: r_2, composer: Composer): FiniteAnimationSpec<T> = when (token) {
        // Spatial tokens use damping 0.9, which allows a slight overshoot; effects tokens use 1,
        // which settles without one. Higher stiffness settles faster, so FastSpatial at 1400 is
        // twice as stiff as DefaultSpatial at 700.
        r_2.DefaultSpatial -> spring(dampingRatio = 0.9f, stiffness = 700f)
        r_2.FastSpatial -> spring(dampingRatio = 0.9f, stiffness = 1400f)
        r_2.SlowSpatial -> spring(dampingRatio = 0.9f, stiffness = 300f)
        r_2.DefaultEffects -> spring(dampingRatio = 1f, stiffness = 1600f)
        r_2.FastEffects -> spring(dampingRatio = 1f, stiffness = 3800f)
        r_2.SlowEffects -> spring(dampingRatio = 1f, stiffness = 800f)
    }

    // p VerticalDivider(modifier, thickness, color) in compiled form without a $default mask.
    @JvmStatic
    fun p(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) =
        runComposable(composer) { VerticalDivider(modifier ?: Modifier, thickness.dp, colorOf(color)) }

    // f, m, p and q with the colour as a Color (the app's theme colours in Kotlin callers).
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) =
        f(modifier, thickness, color.packed(), composer, changed, default)

    /**
     * Only containerColor is a Color here; contentColor is still a packed long and is forwarded as
     * it is.
     */
    @JvmStatic
    fun m(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Color, contentColor: Long, indicator: Any,
        divider: Any, tabs: Any, composer: Composer, changed: Int,
    ) = m(selectedTabIndex, modifier, containerColor.packed(), contentColor, indicator, divider, tabs, composer, changed)

    /**
     * Packs the Color and forwards to the long form of p, which always uses the given thickness
     * and colour because there is no mask.
     */
    @JvmStatic
    fun p(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int) =
        p(modifier, thickness, color.packed(), composer, changed)

    /**
     * Packs the Color and forwards to the long form of q, which builds card colours with only the
     * container colour changed.
     */
    @JvmStatic
    fun q(containerColor: Color, composer: Composer, changed: Int): CardColors = q(containerColor.packed(), composer, changed)

    // f with the thickness as an Int, as some callers pass it.
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Int, color: Long, composer: Composer, changed: Int, default: Int) =
        f(modifier, thickness.toFloat(), color, composer, changed, default)

    // g with the click action as the code's remembered Function0<*> (the like-us card's header button).
    @JvmStatic
    @JvmName("gAny")
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = g({ onClick.invoke(); Unit }, modifier, enabled, colors, shape, content, composer, changed, default)
}
