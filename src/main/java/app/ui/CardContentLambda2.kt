/*
 * Composes a card layout inside a constraint scope with five elements: an image, a box holding an
 * optional preview bitmap, a button, a title and a subtitle. Each element is placed by guidelines
 * at fixed fractions. invoke receives a composer and an int flag and may return early. Otherwise
 * it writes the state, resets and reuses the scope, builds the guidelines and emits each element
 * in turn. Constraint blocks and the click action are kept in the composition and rebuilt only
 * when their inputs change. At the end, the scope's b value is compared with the value captured at
 * the start, and onClick is handed to b_2.h when they differ.
 */
package app.ui

import Y0.e
import Y0.i
import R0.d
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import app.camera.ActivityLauncher
import app.constraints.AnchorConstraint
import app.layout.ImageConstraint
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.widgets.ButtonContent
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.d
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Extends Lambda with arity 2 and also implements (Any?, Any?) -> Unit. The constructor values are
 * fixed for the instance's life and read on every invoke.
 */
class CardContentLambda2(
    val state: MutableState<Unit>,
    val constraintSet: T1.h_2,
    val onClick: () -> Unit,
    val context: Context,
    val qrCodeViewModel: QrContentViewModel,
    val qrContentViewModel: QrCodeViewModel,
    val launcher: ActivityLauncher,
    val viewCard: Boolean,
    val preview: Bitmap?
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Only the low two bits of p2 are kept. When they equal 2 and y() returns true, O() is
        // called and the whole body is skipped, so state, scope and children stay as they were.
        // Any other value, such as 0 or 3, always runs the body.
        val changed = (p2 as Number).toInt() and 3
        if (changed == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.y()) {
                skippingComposer.O()
                return
            }
        }
        state.value = Unit

        // Reset the constraint scope before its content is composed again.
        val scope = constraintSet
        // Captured before b is zeroed below. It is the baseline for the comparison at the end of
        // invoke.
        val previousHelpersHash = scope.b
        scope.a.i.clear()
        scope.d = scope.c
        scope.b = 0
        scope.f = 0

        val composerImpl = composer as ComposerImpl
        composerImpl.U(980814753)
        // The references object is created once, stored in scope.e and reused on later runs. The
        // five refs are then taken from its d field, cast to the same scope type.
        var references = scope.e
        if (references == null) {
            references = x3.k_2(scope, 13)
            scope.e = references
        }
        val refsScope = references.d as T1.h_2
        val imageRef = refsScope.d()
        val boxRef = refsScope.d()
        val buttonRef = refsScope.d()
        val titleRef = refsScope.d()
        val subtitleRef = refsScope.d()

        // Guidelines placed at fractions of the layout.
        val verticalAt96 = scope.b(0.96f)
        // Each element reads only its own guidelines. The image uses 0.96, and the box uses 0.1,
        // 0.335, 0.21 and 0.665. The button uses 0.065 and 0.7, the title 0.38, 0.95, 0.225 and
        // 0.386, and the subtitle 0.38, 0.95, 0.386 and 0.52.
        val horizontalAt21 = scope.c(0.21f)
        val verticalAt10 = scope.b(0.1f)
        val horizontalAt665 = scope.c(0.665f)
        val verticalAt335 = scope.b(0.335f)
        val horizontalAt70 = scope.c(0.7f)
        val verticalAt065 = scope.b(0.065f)
        val horizontalAt225 = scope.c(0.225f)
        // The 0.386 line is shared: it is the last horizontal guide of the title and the first of
        // the subtitle, so moving it shifts both.
        val horizontalAt386 = scope.c(0.386f)
        val horizontalAt52 = scope.c(0.52f)
        val verticalAt38 = scope.b(0.38f)
        val verticalAt95 = scope.b(0.95f)

        val painter = t4.a1_2.o(R.drawable.personalized_card_image, composerImpl)
        val description = t4.h1_2.i(R.string.personalized_card_image_description, composerImpl)
        val contentScale = o1.j.f
        composerImpl.U(585861793)
        val imageChanged = composerImpl.g(verticalAt96)
        var imageBlock = composerImpl.I()
        val empty = androidx.compose.runtime.j.a
        // A new block is built only when g reports a change for its guideline, or when the value
        // read by I() is the same object as empty, as on the first run. Otherwise the stored block
        // is reused. The same pattern guards the box, button, title and subtitle constraints and
        // the click action.
        if (imageChanged || imageBlock === empty) {
            imageBlock = ImageConstraint(verticalAt96)
            composerImpl.f0(imageBlock)
        }
        val imageConstraints = imageBlock as (Any?) -> Unit
        composerImpl.p(false)
        z5.b_2.k(painter, description, T1.g_2(imageRef, imageConstraints), null, contentScale, 0.0f, composerImpl, 24576, 104)

        composerImpl.U(585876831)
        val boxChanged = composerImpl.g(verticalAt10) or composerImpl.g(verticalAt335) or
            composerImpl.g(horizontalAt21) or composerImpl.g(horizontalAt665)
        var boxBlock = composerImpl.I()
        if (boxChanged || boxBlock === empty) {
            // The last argument is 0 here, 1 for the title and 2 for the subtitle. The four
            // guidelines are passed in the same order each time: two vertical, then two
            // horizontal.
            val constraint = GuideConstraint(verticalAt10, verticalAt335, horizontalAt21, horizontalAt665, 0)
            composerImpl.f0(constraint)
            boxBlock = constraint
        }
        val boxConstraints = boxBlock as (Any?) -> Unit
        composerImpl.p(false)
        val boxModifier = T1.g_2(boxRef, boxConstraints)
        val measurePolicy = n0.p_2.d(R0.c_2.c, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = R0.a_2.c(boxModifier, composerImpl)
        val nodeFactory = q1.j.b
        composerImpl.Y()
        // Either branch is followed by the same setters for measure policy, local map and
        // modifier. The composite key hash setter between them runs only when O is true or the
        // value read by I() differs from compositeKeyHash.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
        androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
        val setCompositeKeyHash = q1.j.g
        if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
            com.google.android.gms.measurement.internal.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materializedModifier)
        composerImpl.U(-676441981)
        val bitmap = preview
        // With a null preview, the box is emitted with no child.
        if (bitmap != null) {
            z5.b_2.l(Y0.e_2(bitmap), "url", androidx.compose.foundation.layout.c_2.c, composerImpl, 432)
        }
        composerImpl.p(false)
        composerImpl.p(true)

        composerImpl.U(585901421)
        val buttonChanged = composerImpl.g(verticalAt065) or composerImpl.g(horizontalAt70)
        var buttonBlock = composerImpl.I()
        if (buttonChanged || buttonBlock === empty) {
            buttonBlock = AnchorConstraint(1, verticalAt065, horizontalAt70)
            composerImpl.f0(buttonBlock)
        }
        val buttonConstraints = buttonBlock as (Any?) -> Unit
        composerImpl.p(false)
        val buttonModifier = T1.g_2(buttonRef, buttonConstraints)
        // The value 8 is used for all four button paddings and as the subtitle's horizontal
        // padding. The spacing value 4 is both the first elevation argument and the title's
        // horizontal padding, and 2 is the vertical padding of both texts.
        val padding = 8f
        val paddingValues = n0.Q_2(padding, padding, padding, padding)
        val spacing = 4f
        val elevation = B0.I_2.b(spacing, 0.0f, 0.0f, 0.0f, 0.0f, 30)
        val colors = B0.I_2.a(Y0.H_2.d(4294770464L), 0L, composerImpl, 14)
        composerImpl.U(585918527)
        val context = this.context
        // contentViewModel takes the QrContentViewModel from the field named qrCodeViewModel, and
        // codeViewModel takes the QrCodeViewModel from qrContentViewModel. CreateCardClick
        // receives them in that order.
        val contentViewModel = qrCodeViewModel
        val codeViewModel = qrContentViewModel
        val launcher = this.launcher
        // A change in any of the four values, each checked with i, rebuilds CreateCardClick.
        // Otherwise the button keeps the same stored action instance across runs.
        val clickChanged = composerImpl.i(context) or composerImpl.i(contentViewModel) or
            composerImpl.i(codeViewModel) or composerImpl.i(launcher)
        var clickAction = composerImpl.I()
        if (clickChanged || clickAction === empty) {
            clickAction = CreateCardClick(context, contentViewModel, codeViewModel, launcher)
            composerImpl.f0(clickAction)
        }
        val onButtonClick = clickAction as () -> Unit
        composerImpl.p(false)
        // viewCard picks the text sizes: 28 for the title and 25 for the subtitle when true, 18
        // and 16 when false. It is also passed to ButtonContent together with 3.
        val large = viewCard
        B0.X3_2.b(onButtonClick, buttonModifier, false, null, colors, elevation, null, paddingValues,
            M0.l_2.d(-1392172303, ButtonContent(large, 3), composerImpl), composerImpl, 817889280, 332)

        composerImpl.U(585952929)
        val titleChanged = composerImpl.g(verticalAt38) or composerImpl.g(verticalAt95) or
            composerImpl.g(horizontalAt225) or composerImpl.g(horizontalAt386)
        var titleBlock = composerImpl.I()
        if (titleChanged || titleBlock === empty) {
            titleBlock = GuideConstraint(verticalAt38, verticalAt95, horizontalAt225, horizontalAt386, 1)
            composerImpl.f0(titleBlock)
        }
        val titleConstraints = titleBlock as (Any?) -> Unit
        composerImpl.p(false)
        val titleModifier = T1.g_2(titleRef, titleConstraints)
        val verticalPadding = 2f
        app.ui.G1_2.b(androidx.compose.foundation.layout.a_2.l(titleModifier, spacing, verticalPadding), t4.h1_2.i(R.string.personalized_qr, composerImpl), Y0.q_2.i,
            z5.b_2.L(if (large) 28 else 18), z5.b_2.L(10), s5.l_2.c(z5.b_2.j(R.font.font_bold)), 0L, M1.k_2(3), 0L, 0, 1, 0,
            null, composerImpl, 24960, 3072, 56160)

        composerImpl.U(585981185)
        val subtitleChanged = composerImpl.g(verticalAt38) or composerImpl.g(verticalAt95) or
            composerImpl.g(horizontalAt386) or composerImpl.g(horizontalAt52)
        var subtitleBlock = composerImpl.I()
        if (subtitleChanged || subtitleBlock === empty) {
            subtitleBlock = GuideConstraint(verticalAt38, verticalAt95, horizontalAt386, horizontalAt52, 2)
            composerImpl.f0(subtitleBlock)
        }
        val subtitleConstraints = subtitleBlock as (Any?) -> Unit
        composerImpl.p(false)
        app.ui.G1_2.b(androidx.compose.foundation.layout.a_2.l(T1.g_2(subtitleRef, subtitleConstraints), padding, verticalPadding), t4.h1_2.i(R.string.personalized_card_subtitle, composerImpl), Y0.q_2.e,
            z5.b_2.L(if (large) 25 else 16), z5.b_2.L(10), androidx.compose.ui.text.font.FontFamily.c, 0L, M1.k_2(3), 0L, 0, 1, 0, null, composerImpl, 24960, 3072,
            56160)
        composerImpl.p(false)

        // Notify when the helpers of the scope changed during this composition.
        if (scope.b != previousHelpersHash) {
            // For example, if b was 5 when invoke started, it is zeroed at the reset. onClick is
            // passed to b_2.h only when b ends at a different value, such as 6, and not when it
            // ends at 5 again.
            androidx.compose.runtime.b_2.h(onClick, composerImpl)
        }
    }
}
