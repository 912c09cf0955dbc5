/*
 * One function object holds seven composable bodies, and caseIndex picks which one runs when it is
 * invoked with a lambda or flag, a Composer and an int of flag bits. The fields captured, second
 * and third carry each body's inputs and are cast to a different type in each case, so what is
 * stored in them must match the caseIndex given at construction. Each body first tests the flag
 * bits to choose between emitting content and calling O(), then builds its click callbacks, stores
 * them with f0 and reuses them until an input reports a change.
 */
package app.ui.compose

import R0.d
import app.launcher.ActivityLauncher
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j
import androidx.compose.runtime.n_2
import buttons.ButtonBorders
import dialog.AlertDialogKt
import dimens.Dimens
import graphics.ColorUtils
import graphics.Palette
import androidx.compose.foundation.interaction.MutableInteractionSource
import lambdas.ComposableLambdaFactory
import launch.ScreenLauncher
import app.ui.compose.AppButtons
import layout.Arrangements
import layout.ButtonScope
import layout.scope.ButtonScope
import layout.weighted
import layout.ColumnPolicy
import layout.PaddingSpec
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import app.util.AppUtils
import app.ui.ActivityNavigationAction
import app.ui.ImageResources
import app.ui.QrDialogs
import app.ui2.ActionMenuCallback
import app.ui2.ScreenLambda
import app.ui2.SettingsScreenKt
import sizing.WidthClasses
import sizing.WindowSize
import androidx.navigation.NavHostController as ScreenState
import strings.StringReplaceUtils
import text.FieldValue
import text.Transformations
import textstyle.SettingsSwitchItem
import theme.ThemeColors
import app.qrcode.QrCodeViewModel
import viewmodel.AdsViewModel
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import modifier.INSTANCE
import text.annotatedText
import sizing.widthClass
import graphics.textColor
import graphics.itemColor
import app.ui2.settingsEntry
import prefs.readFlag
import buttons.showToggle
import dimens.menuContent
import androidx.compose.material3.TextFieldColors as FieldColors
import com.briletia.qr.barcode.scanner.reader.generator.R

// Composable lambda bodies, selected by caseIndex.
class LambdaBlock(
    val captured: Any?,
    val caseIndex: Int,
    val second: Any?,
    val third: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every case returns Unit; o1 is read only in cases 0 and 1, and any caseIndex other than 0 to
     * 6, negative ones included, falls to the list-of-options body.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        // Each body compares the value from I() with this object by identity; on a match, or when
        // an input check returned true, a fresh callback is built and passed to f0, otherwise the
        // returned one is reused.
        val empty = j.a

        when (caseIndex) {
            0 -> {
                val r = o1 as (Any?, Any?) -> Any?
                val s = o2 as Composer
                // If neither bit 1 nor bit 2 of t is set, one of them is filled in from s.i(r): 4
                // when it returns true, 2 otherwise, so t = 16 becomes 20 or 18.
                var t = (o3 as Number).toInt()
                if ((t and 6) == 0) {
                    t = t or if ((s as n_2).i(r)) 4 else 2
                }
                // v is false only when bits 16 and 2 are set and bit 1 is clear: t = 18 or 22
                // gives false, while t = 20 or 19 gives true.
                val v = (t and 0x13) != 18
                val n = s as n_2
                if (n.L(t and 1, v)) {
                    val d = (captured as FieldValue).annotatedText.text
                    val transformation = Transformations.NONE
                    val zero = 0f
                    val contentPadding = PaddingSpec(zero, zero, zero, zero)
                    val colors = third as FieldColors
                    val interactionSource = second as MutableInteractionSource
                    // The inner content lambda receives the same interaction source and colors as
                    // the decoration box. The flag word shifts t left by 3 and keeps bits 4 to 6
                    // before merging the fixed bits: t = 6 gives 0x30, so 0x36DB0 is passed.
                    TextFieldDecorator.decorationBox(d, r, true, true, transformation, interactionSource, false, null, null, null, null, colors, contentPadding,
                        ComposableLambdaFactory.create(769667466, ContentLambda(8, interactionSource, colors), n),
                        n, (t shl 3 and 0x70) or 0x36D80, 14352384, 16320)
                } else {
                    n.O()
                }
                return Unit
            }
            1 -> {
                val z = o1 as Boolean
                val v = o2 as Composer
                var n = (o3 as Number).toInt()
                // As in case 0, bits 1 and 2 are filled in only when both are clear, here from
                // v.h(z) with the Boolean flag.
                if ((n and 6) == 0) {
                    n = n or if ((v as n_2).h(z)) 4 else 2
                }
                // The body runs when the masked bits differ from 18, or when they equal 18 and y()
                // returns false; only both conditions together lead to O().
                if ((n and 0x13) != 18 || !(v as n_2).y()) {
                    val settings = AppUtils.settings
                    val context = captured as Context
                    // enabled comes from settings.readFlag on each run of this body and is not
                    // stored on the composer like the callback below.
                    val enabled = settings.readFlag(context)
                    val composer4 = v as n_2
                    composer4.U(-1543378369)
                    var z3 = composer4.i(context)
                    val a = third as ActivityLauncher
                    z3 = z3 or composer4.i(a)
                    val screenState = second as ScreenState
                    z3 = z3 or composer4.i(screenState)
                    var callback = composer4.I()
                    // Context, launcher and screen state are each checked and OR-ed, so a change
                    // in any one of them rebuilds the ScreenLauncher.
                    if (z3 || callback === empty) {
                        callback = ScreenLauncher(context, a, screenState, 0)
                        composer4.f0(callback)
                    }
                    val cVar = callback as (Any?) -> Any?
                    composer4.p(false)
                    // n shl 6 and 896 moves bits 1 to 3 of n into bits 7 to 9: n = 4 gives 256, n
                    // = 6 gives 384.
                    ButtonBorders.showToggle(second as ScreenState, enabled, z, cVar, composer4, n shl 6 and 896)
                } else {
                    (v as n_2).O()
                }
                return Unit
            }
            2 -> {
                val s = o2 as Composer
                val t = (o3 as Number).toInt()
                // Only bits 0 and 4 are tested here: t = 16 leaves the choice to y(), while t = 17
                // or t = 0 always runs the body.
                if ((t and 17) != 16 || !(s as n_2).y()) {
                    val n = s as n_2
                    n.U(-1735578894)
                    val obj = captured as QrCodeViewModel
                    var z = n.i(obj)
                    val r = second as ThemeColors
                    z = z or n.g(r)
                    val context = third as Context
                    z = z or n.i(context)
                    var c = n.I()
                    if (z || c === empty) {
                        c = ClickHandler(obj, 11, r, context)
                        n.f0(c)
                    }
                    val cVar = c as (Any?) -> Any?
                    n.p(false)
                    Dimens.menuContent(null, null, null, null, null, null, false, null, cVar, n, 0, 0x1FF)
                } else {
                    (s as n_2).O()
                }
                return Unit
            }
            3 -> {
                val s = o2 as Composer
                val t = (o3 as Number).toInt()
                if ((t and 17) != 16 || !(s as n_2).y()) {
                    val z = third as X_2<Any?>
                    // The value held in third is cast to Number and used as the string resource id
                    // for the button label, so it must hold a number or the cast throws.
                    val it = QrDialogs.getString((z.value as Number).toInt(), s)
                    val i2 = R.drawable.ic_arrow_right
                    val n = s as n_2
                    n.U(-200705435)
                    val activity = captured as Activity
                    var z2 = n.i(activity)
                    val r = second as P4.a_2
                    z2 = z2 or n.g(r)
                    var c = n.I()
                    // A change reported for either the activity or second builds a new
                    // ActivityNavigationAction; otherwise the stored one is handed to the dialog
                    // button.
                    if (z2 || c === empty) {
                        c = ActivityNavigationAction(activity, r, 0)
                        n.f0(c)
                    }
                    val cVar = c as () -> Any?
                    n.p(false)
                    AlertDialogKt.dialogButton(false, it, i2, cVar, null, n, 0, 17)
                } else {
                    (s as n_2).O()
                }
                return Unit
            }
            4 -> {
                val s = o2 as Composer
                val t = (o3 as Number).toInt()
                if ((t and 17) != 16 || !(s as n_2).y()) {
                    // The row background uses a fixed color literal with ColorUtils.defaultShape
                    // on the empty modifier.
                    val g = androidx.compose.foundation.a_2.b(modifier, ColorUtils.color(4280245491L), ColorUtils.defaultShape)
                    val cAlignment = Alignments.rowAlignment
                    val rowMeasurePolicy = AppButtons.rowPolicy(Arrangements.start, cAlignment, s, 0x30)
                    val n = s as n_2
                    // Key hash and locals are read before Y() and then handed to the setters once
                    // the node has been created with l(create) or reused with i0().
                    val rowKeyHash = n.P
                    val rowLocals = n.m()
                    val g2 = ModifierMaterializer.materialize(g, s)
                    val create = q1.j.b
                    // Emit the row node
                    n.Y()
                    if (n.O) n.l(create) else n.i0()
                    val setPolicy = q1.j.f
                    b_2.C(setPolicy, s, rowMeasurePolicy)
                    val setLocals = q1.j.e
                    b_2.C(setLocals, s, rowLocals)
                    val setKeyHash = q1.j.g
                    // The key-hash setter runs only when n.O is true or the value from I() differs
                    // from the hash read earlier, so an unchanged node skips it.
                    if (n.O || n.I() != rowKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(rowKeyHash, n, rowKeyHash, setKeyHash)
                    }
                    val setModifier = q1.j.d
                    b_2.C(setModifier, s, g2)
                    // The icon and the column below are both given weight 1.0 inside the row.
                    val obj = ButtonScope.weighted(modifier, 1.0f)
                    Dimens.iconWithLabel(ImageResources.painter(R.drawable.ic_more_apps, s), QrDialogs.getString(R.string.more_apps_title, s), obj, null, null, 0.0f, s, 0, 120)
                    val g3 = androidx.compose.foundation.layout.a_2.k(ButtonScope.weighted(modifier, 1.0f), 8f)
                    // The column spaces its children 5 apart and repeats the row's emission
                    // sequence with its own policy, locals and modifier, reusing the same create
                    // function and setters.
                    val columnMeasurePolicy = ColumnPolicy.create(Arrangements.spaced(5f), Alignments.columnAlignment, s, 54)
                    val columnKeyHash = n.P
                    val columnLocals = n.m()
                    val g5 = ModifierMaterializer.materialize(g3, s)
                    // Emit the column node inside the row
                    n.Y()
                    if (n.O) n.l(create) else n.i0()
                    b_2.C(setPolicy, s, columnMeasurePolicy)
                    b_2.C(setLocals, s, columnLocals)
                    if (n.O || n.I() != columnKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(columnKeyHash, n, columnKeyHash, setKeyHash)
                    }
                    b_2.C(setModifier, s, g5)
                    val windowSize = captured as WindowSize
                    val widthClasses = WidthClasses.all
                    // When widthClass is 0 the text gets fraction 1.0 and the button 200f with
                    // 1.0; any other value gives 0.7 and 400f.
                    val i1 = windowSize.widthClass
                    val g4 = androidx.compose.foundation.layout.c_2.d(modifier, if (i1 == 0) 1.0f else 0.7f)
                    val text = QrDialogs.getString(R.string.personalized_button, s)
                    val cBorderStroke = ButtonBorders.fontFamily(Dimens.fontOf(R.font.font_regular))
                    val textStyle = SettingsSwitchItem(3)
                    // The label uses the regular font at 14 sp in Palette.textColor.
                    AppText.render(text, g4, Palette.textColor, null, Dimens.spOf(14), null, cBorderStroke, 0L, null, textStyle, 0L, 2, false, 2, 0, null, null, s, 24960, 24960, 240488)
                    val g6 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.s(modifier,
                        0.0f, if (i1 == 0) 200f else 400f, 1), if (i1 == 0) 1.0f else 0.7f), 0f)
                    val buttonPadding = ButtonIconContentScope.default
                    val buttonColors = ButtonIconContentScope.defaultStyle(ColorUtils.color(4294963969L), 0L, s, 14)
                    n.U(-1430280795)
                    val context = second as Context
                    var z = n.i(context)
                    val model = third as AdsViewModel
                    z = z or n.i(model)
                    var c = n.I()
                    // The click action is rebuilt when the context or the ads view model reports a
                    // change, and the button's content lambda receives the same context.
                    if (z || c === empty) {
                        c = ClickAction(3, context, model)
                        n.f0(c)
                    }
                    val cVar = c as () -> Any?
                    n.p(false)
                    FilledButton.render(cVar, g6, false, null, buttonColors, null, null, null,
                        ComposableLambdaFactory.create(-307797835, app.ui.compose.ScreenLambda(context, 5), s), s, 805306368, 492)
                    // One p(true) follows for each of the two nodes emitted above, matching the
                    // column and then the row; dropping either leaves the emissions unbalanced.
                    n.p(true)
                    n.p(true)
                } else {
                    (s as n_2).O()
                }
                return Unit
            }
            5 -> {
                val s = o2 as Composer
                val t = (o3 as Number).toInt()
                if ((t and 17) != 16 || !(s as n_2).y()) {
                    val defaultSize = ItemStyles.defaultSize
                    val itemColors = ItemStyles.colors(Palette.itemColor, s)
                    // captured is passed as the handler to a_2.e, so it must be a no-argument
                    // function or the cast throws.
                    val g = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(modifier,
                        60f), 1.0f), false, null, captured as () -> Any?, 7)
                    val r = second as ThemeColors
                    val r2 = third as String
                    // The string in third feeds both the leading content and the text line, while
                    // the theme colors in second reach the leading content only.
                    ItemRow.render(ComposableLambdaFactory.create(1351019425, ContentLambda(20, r, r2), s),
                        g, null, null,
                        ComposableLambdaFactory.create(678105980, TextLine(r2, 4), s),
                        itemColors, 0.0f, 0.0f, s, 0x30006, 412)
                } else {
                    (s as n_2).O()
                }
                return Unit
            }
            6 -> {
                val s = o2 as Composer
                val t = (o3 as Number).toInt()
                if ((t and 17) != 16 || !(s as n_2).y()) {
                    val n2 = AppUtils.settings.readCount(captured as Context)
                    // A stored count of 3 or more picks the first resource id, anything lower the
                    // second: a count of 5 picks the first, 2 the second.
                    val i1 = if (n2 >= 3) 2131755448 else 2131755326
                    // All newline characters are stripped from the looked-up string before it
                    // reaches the settings entry.
                    val it = StringReplaceUtils.replace(QrDialogs.getString(i1, s), "\n", "")
                    val n = s as n_2
                    n.U(-1938121525)
                    val a = third as ScreenLambda
                    val changed = n.g(a)
                    var c = n.I()
                    // Only a change in third, checked with g, rebuilds the callback; the string in
                    // second goes straight to the entry as a plain argument.
                    if (changed || c === empty) {
                        c = ActionMenuCallback(a, 1)
                        n.f0(c)
                    }
                    val cVar = c as () -> Any?
                    n.p(false)
                    SettingsScreenKt.settingsEntry(null, false, false, it, second as String, cVar, null, n, 0, 143)
                } else {
                    (s as n_2).O()
                }
                return Unit
            }
            else -> {
                val s = o2 as Composer
                val t = (o3 as Number).toInt()
                if ((t and 17) != 16 || !(s as n_2).y()) {
                    // One dropdown item is emitted per string in captured, in list order; an empty
                    // list emits nothing.
                    for (item in captured as List<String>) {
                        val lambda = ComposableLambdaFactory.create(-535412933, TextLine(item, 8), s)
                        val n = s as n_2
                        n.U(-1322689747)
                        val onSelect = second as (Any?) -> Any?
                        var z = n.g(onSelect)
                        z = z or n.g(item)
                        var c = n.I()
                        if (z || c === empty) {
                            val state = third as X_2<Any?>
                            c = SelectOption(onSelect, 11, item, state)
                            n.f0(c)
                        }
                        val cVar = c as () -> Any?
                        n.p(false)
                        DropdownItems.item(lambda, cVar, null, null, false, null, null, n, 6, 508)
                    }
                } else {
                    (s as n_2).O()
                }
                return Unit
            }
        }
    }
}
