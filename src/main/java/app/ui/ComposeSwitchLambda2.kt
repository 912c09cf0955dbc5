/*
 * Builds one of several settings rows, or a press-driven scale modifier, behind a single
 * three-argument function object whose branch is fixed by kind when it is constructed. Kinds 0 to
 * 9 cast their arguments to a Boolean, a Composer and an integer of flag bits, then either take
 * the composer's O path or draw a NavigationCard.toggleItem row with a fixed string resource and
 * arrow icon. Any other kind treats the first argument as a Modifier and returns it wrapped with a
 * scale layer and an interaction call. The same qrDialogs function is handed on in every branch,
 * so one instance ties one action to one row or modifier.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import animation.AnimationSpecs
import animation.Converters
import animation.Transitions
import app.components.NavigationCard
import app.effects.ScaleLayerBlock
import input.PressState
import interaction.InteractionSource
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * kind is read on every invoke and never changes, so an instance always takes the same branch;
 * qrDialogs goes through unchanged as the fourth toggleItem argument or as the sixth argument of
 * the final modifier call.
 */
class ComposeSwitchLambda2(@JvmField val kind: Int, @JvmField val qrDialogs: Function0<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Cases 0-9 render a toggle row and skip recomposition when the checked value is unchanged
        return when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // Bits 1 and 2 of the flags are filled in only when both are clear, and the
                // composer's h check on the boolean then picks 4 or 2. For example, an incoming 16
                // becomes 20 or 18, while an incoming 2 or 4 is kept as it is.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, so the O branch needs bit 4 set, bit 1
                // set and bit 0 clear: 18 passes, 20 masks to 16 and 19 stays 19, and both of
                // those draw the row. Even at 18, the composer's y check must also hold.
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    // Only bits 1 to 3 of the flags are forwarded, so 18 goes on as 2 and 20 as 4;
                    // the last argument, 16, is the same for every row that uses the boolean.
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.title_product, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            // Same flag handling and call as kind 0; only the title resource differs, and kinds 6
            // and 7 reuse this dialog_title_525 text.
            1 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.dialog_title_525, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            2 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.dialog_title_363, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            3 -> {
                // The Boolean is cast but not used, because this row always passes false as its
                // checked value, so its flags carry no bits for the value.
                p1 as Boolean
                val composer = p2 as Composer
                // With mask 0x11 the test needs bit 4 set and bit 0 clear, so 16 and 18 pass but
                // 17 does not.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    // Flags go out as 0, and the last argument is 17 rather than the 16 used by
                    // the other rows.
                    NavigationCard.toggleItem(false, StringResources.getStringAt(R.string.settings_legal, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, 0, 17)
                }
                Unit
            }
            4 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.dialog_title_457, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            5 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.personalized_qr, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            6 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.dialog_title_525, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            7 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.dialog_title_525, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            8 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.standard_qr, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            // Last toggle row; any kind outside 0 to 9 falls through to the modifier branch below.
            9 -> {
                val booleanValue = p1 as Boolean
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as n_2).h(booleanValue)) 4 else 2
                }
                if ((intValue and 0x13) == 18 && (composer as n_2).y()) {
                    (composer as n_2).O()
                } else {
                    NavigationCard.toggleItem(booleanValue, StringResources.getStringAt(R.string.settings_slot_text_d, composer), R.drawable.ic_arrow_right,
                        qrDialogs, null, composer, intValue and 0xe, 16)
                }
                Unit
            }
            else -> {
                // Clickable modifier that shrinks to 70% while pressed
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Every composer call below uses this n_2 cast, so a composer of any other type
                // throws ClassCastException here.
                val impl = composer as n_2
                // Each U call in this branch is matched by a later p(false) in nesting order: the
                // inner one closes once the interaction source is obtained, and the outer one
                // closes just before result is returned.
                impl.U(-983091326)
                impl.U(-1532982406)
                val remembered = impl.I()
                val empty = androidx.compose.runtime.j.a
                // The value read from the composer is used unless it is the same object as j.a,
                // and only then is one taken from a_2.q. Either way it is cast to
                // InteractionSource, so a single source feeds both the press state and the final
                // call.
                val interactionSource = (if (remembered === empty)
                    com.google.android.gms.measurement.internal.a_2.q(impl) else remembered) as InteractionSource
                impl.p(false)
                // pressed is the current Boolean of the press state collected from that source,
                // and it becomes the target of the transition.
                val pressed = PressState.collectIsPressed(interactionSource, impl).value as Boolean
                val transition = Transitions.updateTransition(pressed, "BouncingClickableTransition", impl, 48, 0)
                val converter = Converters.floatConverter
                val transitionState = transition.transitionState
                val currentPressed = transitionState.currentState() as Boolean
                impl.U(-2038395497)
                // Both ends of the animation map a Boolean to a scale: true gives 0.7f and false
                // gives 1.0f. The start comes from the transition's current state and the end from
                // its target, so pressing moves from 1.0 toward 0.7 and releasing moves back.
                val initialScale = if (currentPressed) 0.7f else 1.0f
                impl.p(false)
                val targetState = transition.targetState as androidx.compose.runtime.L0_2<Any?>
                val targetPressed = targetState.value as Boolean
                impl.U(-2038395497)
                val targetScale = if (targetPressed) 0.7f else 1.0f
                impl.p(false)
                transition.currentSegment()
                impl.U(-522164544)
                // Each axis builds its own spring with the same arguments, so a change on one axis
                // must be copied to the other to keep X and Y scaling in step.
                val spec = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
                impl.p(false)
                // While pressed, scaleX heads to 0.7, so an element 100 units wide is drawn 70
                // wide.
                val scaleX = Transitions.createAnimation(transition, initialScale, targetScale, spec, converter, impl, 196608)
                // The Y axis repeats the X steps with the same values and group keys, reading the
                // same transition state again.
                val currentPressed2 = transitionState.currentState() as Boolean
                impl.U(-132267643)
                val initialScale2 = if (currentPressed2) 0.7f else 1.0f
                impl.p(false)
                val targetPressed2 = targetState.value as Boolean
                impl.U(-132267643)
                val targetScale2 = if (targetPressed2) 0.7f else 1.0f
                impl.p(false)
                transition.currentSegment()
                impl.U(-522164544)
                val spec2 = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
                impl.p(false)
                val scaleY = Transitions.createAnimation(transition, initialScale2, targetScale2, spec2, converter, impl, 196608)
                impl.U(-1532959125)
                // The block is rebuilt only when the g check reports true for either scale or the
                // slot holds j.a. Kotlin's or on Booleans does not short-circuit, so both g calls
                // run on every pass.
                val changed = impl.g(scaleX) or impl.g(scaleY)
                var block = impl.I()
                if (changed || block === empty) {
                    // A new ScaleLayerBlock pairs both animations and is stored with f0, so a
                    // later pass with unchanged scales reuses it.
                    block = ScaleLayerBlock(scaleX, scaleY, 0)
                    impl.f0(block)
                }
                @Suppress("UNCHECKED_CAST")
                val layerBlock = block as Function1<Any?, Any?>
                impl.p(false)
                // The layer modifier is applied to the incoming modifier first, and that result is
                // then passed to a_2.d with the interaction source, true and qrDialogs.
                val result = androidx.compose.foundation.a_2.d(androidx.compose.ui.graphics.a_2.a(modifier, layerBlock),
                    interactionSource, null, true, null, qrDialogs, 24)
                impl.p(false)
                result
            }
        }
    }
}
