/*
 * Draws one of two card layouts from inside a single invoke call, building the node tree call by
 * call. A constructor fixes variant and stores the values that the matching branch later casts
 * back out of payload and source, so the two constructors and the two branches of invoke must stay
 * matched. Within a branch, each node goes through the same steps: read a key, take one of two
 * setup paths depending on impl.O, apply policy, locals, key hash and modifier, and end with a
 * paired p(true) call. Click handlers are stored and reused across passes, and are rebuilt only
 * when one of their dependency checks reports a change or nothing usable is stored yet.
 * Suppressing INVISIBLE_REFERENCE and INVISIBLE_MEMBER lets the file name members that Kotlin
 * would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import Y0.b
import Y0.e
import R0.d
import B0.H5
import B0.X3_2
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.qrcode.ImageHolder
import app.qrcode.QrContentViewModel
import app.qrcode.BarcodeViewModel
import B0.j
import androidx.compose.foundation.layout.k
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
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Card body shared by two screens: [variant] 0 draws the icon, title, optional text and a grid of
 * actions; any other value draws the icon, title, saved bitmap, content text and two buttons.
 */
class CardContentLambda : P4.f_2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke tests only for 0, so any
     * other value takes the second branch and its ImageHolder and Activity casts.
     */
    @JvmField val variant: Int
    /**
     * Passed as the shape argument to Widgets.cardBackground for the content box in both branches,
     * so one value styles the box in either layout.
     */
    @JvmField val shape: h0.A0_2
    /**
     * Drawable id handed to ImageResources.painter for the header icon. Both branches draw it next
     * to the title.
     */
    @JvmField val iconRes: Int
    /**
     * Not a resource id itself. invoke reads its value on every pass and casts it to Number, so
     * the value held must be numeric or the title step throws a ClassCastException.
     */
    @JvmField val titleRes: androidx.compose.runtime.X_2<*>
    /**
     * Holds the nullable text from the first constructor and the Activity from the second. invoke
     * casts it to String? in branch 0 and to Activity otherwise.
     */
    @JvmField val payload: Any?
    @JvmField val context: Context
    /**
     * Goes into ViewModelAction for the first three actions of branch 0 and into
     * ActivitySaveAction for the filled button of the other branch. Each of those handlers is
     * rebuilt when this value's dependency check reports a change.
     */
    @JvmField val viewModel: BarcodeViewModel
    /**
     * Holds the state object when variant is 0 and an ImageHolder otherwise. Like payload, its
     * type must match variant or the cast in invoke fails.
     */
    @JvmField val source: Any?

    constructor(
        shape: h0.A0_2,
        iconRes: Int,
        titleRes: androidx.compose.runtime.X_2<*>,
        text: String?,
        context: Context,
        viewModel: BarcodeViewModel,
        state: androidx.compose.runtime.X_2<*>
    ) {
        // The first constructor always produces variant 0, with text as payload and state as
        // source. That is the pairing the variant-0 branch casts back; text may be null, and the
        // branch then draws an empty box.
        this.variant = 0
        this.shape = shape
        this.iconRes = iconRes
        this.titleRes = titleRes
        this.payload = text
        this.context = context
        this.viewModel = viewModel
        this.source = state
    }

    /**
     * Receives the scope, the composer and the change flags as untyped values, casts them, and
     * emits the whole card for the current variant. Wrong argument types fail at the casts before
     * anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each remember block compares the value from impl.I() against this object by identity.
        // When they are the same object, a new handler is built even if no dependency check
        // reported a change.
        val empty: androidx.compose.runtime.T_2 = androidx.compose.runtime.j.a
        val sourceValue = source
        // Kept as a local so the title step reads titleState.value at the moment the title is
        // drawn. A later pass can therefore show a different title from the same instance.
        val titleState: androidx.compose.runtime.W0_2<*> = titleRes
        val icon = iconRes
        // Branch 0 builds the header, a text box and two rows of three actions. The else branch
        // builds the header with an extra action, an optional bitmap, a caption box and two
        // buttons.
        when (this.variant) {
            0 -> {
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.k_2
                val changed = (changedArg as Number).toInt()
                // The body is bypassed only when changed masked with 0x11 equals exactly 16 and
                // impl.y() also returns true; then only impl.O() runs. For changed = 16 the mask
                // gives 16 and y() decides, while 17 gives 17 and 0 gives 0, so both of those
                // always build the full tree.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // Most modifier chains in this branch start from base. The action columns use
                    // it unchanged, and the label modifiers start from a HorizontalAlignElement
                    // instead.
                    val base = R0.o_2.c
                    val outerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.u(base, null, 3), 1.0f)
                    val outerPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, composer, 0)
                    // impl is the same object as composer, only cast to n_2, so calls below can
                    // pass either one.
                    val impl = composer as androidx.compose.runtime.n_2
                    // outerKey is read from impl.P before the Y call for this node. The key-hash
                    // test further down compares against this earlier value, so moving the read
                    // after Y would change what is compared.
                    val outerKey = impl.P
                    val outerLocals = impl.m()
                    val outerMaterialized = R0.a_2.c(outerModifier, impl)
                    // createNode is read once and reused by all eleven node blocks in this branch,
                    // always right after an impl.Y() call.
                    val createNode = q1.j.b
                    impl.Y()
                    // When impl.O is true, createNode is handed to impl.l; otherwise impl.i0()
                    // runs. Every node block in both branches uses this same pair.
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    // Each node block applies the q1.j values in one fixed order:
                    // setMeasurePolicy, setLocals, the conditional setKeyHash step, then
                    // setModifier. Later blocks repeat this order with their own policy, locals,
                    // key and materialized modifier.
                    val setMeasurePolicy = q1.j.f
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, outerPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, impl, outerLocals)
                    val setKeyHash = q1.j.g
                    // a_2.t runs with the earlier key and setKeyHash when impl.O is true, or when
                    // impl.I() returns something other than that key. It is skipped when they
                    // match, and every later node block repeats this test with its own key.
                    if (impl.O || impl.I() != outerKey) {
                        com.google.android.gms.measurement.internal.a_2.t(outerKey, impl, outerKey, setKeyHash)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, impl, outerMaterialized)
                    // The same 20f is used for the header's first padding value, the side value of
                    // both action rows and the size of the trailing spacer, so changing it moves
                    // all four.
                    val horizontalPadding = 20f
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, 15f, 0.0f, 0.0f, 12), 1.0f)
                    val rowAlignment = R0.c_2.C
                    // rowAlignment, read just above, is also passed to both action rows below, so
                    // the header and the rows share one vertical alignment value.
                    val headerPolicy = n0.V_2.a(n0.k_2.a, rowAlignment, impl, 48)
                    val headerKey = impl.P
                    val headerLocals = impl.m()
                    val headerMaterialized = R0.a_2.c(headerModifier, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, headerPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, headerLocals)
                    if (impl.O || impl.I() != headerKey) {
                        com.google.android.gms.measurement.internal.a_2.t(headerKey, impl, headerKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, headerMaterialized)
                    // The icon is drawn at a 48f size. The other branch names the same value
                    // iconSize and reuses it for its header action and button heights.
                    z5.b_2.k(ImageResources.painter(icon, impl), "url",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(base, 48f),
                            0), null, null, 0.0f, impl, 432, 120)
                    // Converts the value read from titleState to Int and resolves it through
                    // TextResources.string. For example, a state holding a string id yields that
                    // string here on this pass.
                    val title = TextResources.string((titleState.value as Number).toInt(), impl)
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(base, 10f, 0.0f, 0.0f, 0.0f, 14)
                    val titleSize = z5.b_2.L(18)
                    H5.b(title, titleModifier, Y0.H_2.d(4279769112L), null, titleSize, null,
                        s5.l_2.c(z5.b_2.j(R.font.font_regular)), 0L, null,
                        null, 0L, 0, false, 1, 0, null,
                        B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927), impl, 25008, 24576, 114536)
                    // This p(true) pairs with the header's Y call. The box built next comes after
                    // it, so it does not sit inside the header block.
                    impl.p(true)
                    // The box gets 40f on both sides and 5f on top, which makes it narrower than
                    // the header, whose side padding is 20f.
                    val sidePadding = 40f
                    val boxPaddingModifier = androidx.compose.foundation.layout.a_2.o(base, sidePadding, 5f, sidePadding, 0.0f, 8)
                    val columnAlignment = R0.c_2.M
                    val alignedModifier = boxPaddingModifier.d(HorizontalAlignElement(columnAlignment))
                    // The 50f is given both to the box's c_2.g call and as the first value of
                    // textModifier, so changing it affects the box and the text together.
                    val boxMinHeight = 50f
                    // The wrapping order is padding, then alignment, then c_2.g, then c_2.s with
                    // 150f, and Widgets.cardBackground outermost with shape. The other branch
                    // builds the same chain without the c_2.s step.
                    val boxModifier = Widgets.cardBackground(androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.g(alignedModifier, 0.0f, boxMinHeight, 1), 150f, 0.0f, 2),
                        shape, 0L, 14)
                    val boxPolicy = n0.p_2.d(R0.c_2.c, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = R0.a_2.c(boxModifier, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, boxPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, boxLocals)
                    if (impl.O || impl.I() != boxKey) {
                        com.google.android.gms.measurement.internal.a_2.t(boxKey, impl, boxKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, boxMaterialized)
                    // The U call and the p(false) after the null check bracket the optional text.
                    // They run whether or not text is null, so the group structure does not change
                    // with the text.
                    impl.U(-2061008970)
                    val text = payload as String?
                    if (text != null) {
                        // With a null payload this step is skipped and the box stays empty, but it
                        // keeps its padding, height constraint and background.
                        val textModifier = androidx.compose.foundation.layout.a_2.m(base, boxMinHeight, 0.0f, 2)
                        val textSize = z5.b_2.L(15)
                        val textColor = Y0.H_2.d(4278480652L)
                        val textFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                        val textStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                        H5.b(text, textModifier, textColor, null, textSize, null, textFont, 0L, null, M1.k_2(3), 0L, 0,
                            false, 0, 0, null,
                            textStyle, impl, 25008, 0, 129896)
                    }
                    // p(false) closes the text group opened by the U call, and the p(true) right
                    // after pairs with the box's Y call.
                    impl.p(false)
                    impl.p(true)
                    // fullWidth is the starting point of the first row's modifier. The second row
                    // rebuilds the same chain inline instead of reusing this value.
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    // Both action rows get 25f on top and horizontalPadding on the sides, so the
                    // two rows line up.
                    val rowTopPadding = 25f
                    val firstRowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, rowTopPadding, 0.0f, 0.0f, 13),
                        horizontalPadding, 0.0f, 2)
                    // rowArrangement is shared by both action rows, and the other branch's button
                    // row passes the same n0.k_2.f.
                    val rowArrangement = n0.k_2.f
                    val firstRowPolicy = n0.V_2.a(rowArrangement, rowAlignment, impl, 54)
                    val firstRowKey = impl.P
                    val firstRowLocals = impl.m()
                    val firstRowMaterialized = R0.a_2.c(firstRowModifier, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, firstRowPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, firstRowLocals)
                    if (impl.O || impl.I() != firstRowKey) {
                        com.google.android.gms.measurement.internal.a_2.t(firstRowKey, impl, firstRowKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, firstRowMaterialized)
                    // columnArrangement and columnAlignment are reused by all six action columns,
                    // and columnAlignment also aligns the box and every label.
                    val columnArrangement = n0.k_2.g
                    val firstActionPolicy = n0.t_2.a(columnArrangement, columnAlignment, impl, 54)
                    val firstActionKey = impl.P
                    val firstActionLocals = impl.m()
                    // The action columns materialize plain base, so they carry no padding or size
                    // of their own. Spacing comes from the row modifier and rowArrangement.
                    val firstActionMaterialized = R0.a_2.c(base, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, firstActionPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, firstActionLocals)
                    if (impl.O || impl.I() != firstActionKey) {
                        com.google.android.gms.measurement.internal.a_2.t(firstActionKey, impl, firstActionKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, firstActionMaterialized)
                    // actionSize 12f is passed to every ActionIcon call in both rows.
                    val actionSize = 12f
                    // Each handler block is wrapped in impl.U with its own constant and a matching
                    // impl.p(false). The constants differ from block to block, and the pairs stay
                    // balanced only if they are added or removed together.
                    impl.U(2014530561)
                    val ctx = this.context
                    val contextChanged = impl.i(ctx)
                    val model = this.viewModel
                    // Kotlin's or is not short-circuit, so both dependency checks run on every
                    // pass whatever the first returns. Switching to || would skip later check
                    // calls once one returns true.
                    val firstInvalid = contextChanged or impl.i(model)
                    var firstRemembered = impl.I()
                    // A new handler is built and passed to impl.f0 only when a check reported a
                    // change or the stored value is the empty marker. Otherwise the stored handler
                    // from an earlier pass is reused.
                    if (firstInvalid || firstRemembered === empty) {
                        // The three ViewModelAction handlers in the first row share ctx and model
                        // and differ only in their last argument: 0 here, then 1 and 2.
                        firstRemembered = ViewModelAction(ctx, model, 0)
                        impl.f0(firstRemembered)
                    }
                    // The stored value is cast to a function type, so whatever sits in this slot
                    // must be a zero-argument function; ViewModelAction has to satisfy that for
                    // the cast to pass.
                    val firstAction = firstRemembered as () -> Unit
                    impl.p(false)
                    // Each action column holds an ActionIcon and a label under it, with 2f top
                    // padding; the drawable and the string id are the only parts that change from
                    // column to column.
                    ActionIcons.ActionIcon(R.drawable.ic_action_copy, actionSize, firstAction, impl, 48)
                    val firstLabel = TextResources.string(R.string.copy, impl)
                    // Only the first label stores its HorizontalAlignElement in a local; the other
                    // five labels build an identical element inline.
                    val element = HorizontalAlignElement(columnAlignment)
                    val labelTopPadding = 2f
                    val firstLabelModifier = androidx.compose.foundation.layout.a_2.o(element, 0.0f, labelTopPadding, 0.0f, 0.0f, 13)
                    val firstLabelSize = z5.b_2.L(13)
                    val firstLabelColor = Y0.H_2.d(4279769112L)
                    val firstLabelFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val firstLabelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(firstLabel, firstLabelModifier, firstLabelColor, null, firstLabelSize, null, firstLabelFont, 0L,
                        null, M1.k_2(5), 0L, 0, false, 1, 0, null, firstLabelStyle,
                        impl, 24960, 24576, 113512)
                    // This p(true) pairs with the first action column's Y call, so the second
                    // column starts beside it in the row rather than inside it.
                    impl.p(true)
                    val secondActionPolicy = n0.t_2.a(columnArrangement, columnAlignment, impl, 54)
                    val secondActionKey = impl.P
                    val secondActionLocals = impl.m()
                    val secondActionMaterialized = R0.a_2.c(base, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, secondActionPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, secondActionLocals)
                    if (impl.O || impl.I() != secondActionKey) {
                        com.google.android.gms.measurement.internal.a_2.t(secondActionKey, impl, secondActionKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, secondActionMaterialized)
                    impl.U(2014579551)
                    // The same ctx and model checks as the first handler, each inside its own U
                    // group, so each handler is rebuilt on its own.
                    val secondInvalid = impl.i(ctx) or impl.i(model)
                    var secondRemembered = impl.I()
                    if (secondInvalid || secondRemembered === empty) {
                        // The last argument 1 is all that separates this handler from the first
                        // and third.
                        secondRemembered = ViewModelAction(ctx, model, 1)
                        impl.f0(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    impl.p(false)
                    ActionIcons.ActionIcon(R.drawable.ic_action_open, actionSize, secondAction, impl, 48)
                    val secondLabel = TextResources.string(R.string.open_link, impl)
                    val secondLabelModifier = androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(columnAlignment), 0.0f, labelTopPadding,
                        0.0f, 0.0f, 13)
                    val secondLabelSize = z5.b_2.L(13)
                    val secondLabelColor = Y0.H_2.d(4279769112L)
                    val secondLabelFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val secondLabelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(secondLabel, secondLabelModifier, secondLabelColor, null, secondLabelSize, null, secondLabelFont,
                        0L, null, M1.k_2(5), 0L, 0, false, 1, 0, null, secondLabelStyle,
                        impl, 24960, 24576, 113512)
                    impl.p(true)
                    val thirdActionPolicy = n0.t_2.a(columnArrangement, columnAlignment, impl, 54)
                    val thirdActionKey = impl.P
                    val thirdActionLocals = impl.m()
                    val thirdActionMaterialized = R0.a_2.c(base, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, thirdActionPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, thirdActionLocals)
                    if (impl.O || impl.I() != thirdActionKey) {
                        com.google.android.gms.measurement.internal.a_2.t(thirdActionKey, impl, thirdActionKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, thirdActionMaterialized)
                    impl.U(2014628547)
                    // The same two checks again, both always run because of or.
                    val thirdInvalid = impl.i(ctx) or impl.i(model)
                    var thirdRemembered = impl.I()
                    if (thirdInvalid || thirdRemembered === empty) {
                        // The last argument 2 completes the set 0, 1, 2 for the first row.
                        thirdRemembered = ViewModelAction(ctx, model, 2)
                        impl.f0(thirdRemembered)
                    }
                    val thirdAction = thirdRemembered as () -> Unit
                    impl.p(false)
                    ActionIcons.ActionIcon(R.drawable.ic_action_share, actionSize, thirdAction, impl, 48)
                    val thirdLabel = TextResources.string(R.string.share_link, impl)
                    val thirdLabelModifier = androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(columnAlignment), 0.0f, labelTopPadding,
                        0.0f, 0.0f, 13)
                    val thirdLabelSize = z5.b_2.L(13)
                    val thirdLabelColor = Y0.H_2.d(4279769112L)
                    val thirdLabelFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val thirdLabelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(thirdLabel, thirdLabelModifier, thirdLabelColor, null, thirdLabelSize, null, thirdLabelFont, 0L,
                        null, M1.k_2(5), 0L, 0, false, 1, 0, null, thirdLabelStyle,
                        impl, 24960, 24576, 113512)
                    // The first p(true) pairs with the third column's Y call and the second with
                    // the first row's, so the second row that follows is not inside the first.
                    impl.p(true)
                    impl.p(true)
                    // Rebuilt from base inline, but with the same full width, 25f top and
                    // horizontalPadding sides as firstRowModifier.
                    val secondRowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 0.0f, rowTopPadding, 0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2)
                    val secondRowPolicy = n0.V_2.a(rowArrangement, rowAlignment, impl, 54)
                    val secondRowKey = impl.P
                    val secondRowLocals = impl.m()
                    val secondRowMaterialized = R0.a_2.c(secondRowModifier, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, secondRowPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, secondRowLocals)
                    if (impl.O || impl.I() != secondRowKey) {
                        com.google.android.gms.measurement.internal.a_2.t(secondRowKey, impl, secondRowKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, secondRowMaterialized)
                    val fourthActionPolicy = n0.t_2.a(columnArrangement, columnAlignment, impl, 54)
                    val fourthActionKey = impl.P
                    val fourthActionLocals = impl.m()
                    val fourthActionMaterialized = R0.a_2.c(base, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, fourthActionPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, fourthActionLocals)
                    if (impl.O || impl.I() != fourthActionKey) {
                        com.google.android.gms.measurement.internal.a_2.t(fourthActionKey, impl, fourthActionKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, fourthActionMaterialized)
                    impl.U(2014690905)
                    // Only branch 0 reaches this cast, where source holds the state given to the
                    // first constructor.
                    val stateValue = sourceValue as androidx.compose.runtime.X_2<*>
                    // Unlike the first three blocks, this one checks stateValue and text with
                    // impl.g and ctx with impl.i. All three calls run on every pass because of or.
                    val fourthInvalid = impl.g(stateValue) or impl.g(text) or impl.i(ctx)
                    var fourthRemembered = impl.I()
                    if (fourthInvalid || fourthRemembered === empty) {
                        // ActionRunnable takes text first, then the integer 6, then stateValue and
                        // ctx. This argument order differs from the other handler classes in this
                        // file.
                        fourthRemembered = app.ui.compose.ActionRunnable(text, 6, stateValue, ctx)
                        impl.f0(fourthRemembered)
                    }
                    val fourthAction = fourthRemembered as () -> Unit
                    impl.p(false)
                    ActionIcons.ActionIcon(R.drawable.ic_action_search, actionSize, fourthAction, impl, 48)
                    val fourthLabel = TextResources.string(R.string.search, impl)
                    val fourthLabelModifier = androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(columnAlignment), 0.0f, labelTopPadding,
                        0.0f, 0.0f, 13)
                    val fourthLabelSize = z5.b_2.L(13)
                    val fourthLabelColor = Y0.H_2.d(4279769112L)
                    val fourthLabelFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val fourthLabelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(fourthLabel, fourthLabelModifier, fourthLabelColor, null, fourthLabelSize, null, fourthLabelFont,
                        0L, null, M1.k_2(5), 0L, 0, false, 1, 0, null, fourthLabelStyle,
                        impl, 24960, 24576, 113512)
                    impl.p(true)
                    val fifthActionPolicy = n0.t_2.a(columnArrangement, columnAlignment, impl, 54)
                    val fifthActionKey = impl.P
                    val fifthActionLocals = impl.m()
                    val fifthActionMaterialized = R0.a_2.c(base, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, fifthActionPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, fifthActionLocals)
                    if (impl.O || impl.I() != fifthActionKey) {
                        com.google.android.gms.measurement.internal.a_2.t(fifthActionKey, impl, fifthActionKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, fifthActionMaterialized)
                    impl.U(2014738808)
                    // The fifth and sixth handlers depend on ctx and text only. The view model is
                    // not checked because neither of them is given it.
                    val fifthInvalid = impl.i(ctx) or impl.g(text)
                    var fifthRemembered = impl.I()
                    if (fifthInvalid || fifthRemembered === empty) {
                        // TextAction gets ctx, the possibly null text and 3; the sixth handler is
                        // built the same way with 4.
                        fifthRemembered = TextAction(ctx, text, 3)
                        impl.f0(fifthRemembered)
                    }
                    val fifthAction = fifthRemembered as () -> Unit
                    impl.p(false)
                    ActionIcons.ActionIcon(R.drawable.ic_action_fifth, actionSize, fifthAction, impl, 48)
                    val fifthLabel = TextResources.string(R.string.search_on_web, impl)
                    val fifthLabelModifier = androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(columnAlignment), 0.0f, labelTopPadding,
                        0.0f, 0.0f, 13)
                    val fifthLabelSize = z5.b_2.L(13)
                    val fifthLabelColor = Y0.H_2.d(4279769112L)
                    val fifthLabelFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val fifthLabelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(fifthLabel, fifthLabelModifier, fifthLabelColor, null, fifthLabelSize, null, fifthLabelFont, 0L,
                        null, M1.k_2(5), 0L, 0, false, 1, 0, null, fifthLabelStyle,
                        impl, 24960, 24576, 113512)
                    impl.p(true)
                    val sixthActionPolicy = n0.t_2.a(columnArrangement, columnAlignment, impl, 54)
                    val sixthActionKey = impl.P
                    val sixthActionLocals = impl.m()
                    val sixthActionMaterialized = R0.a_2.c(base, impl)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, impl, sixthActionPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, impl, sixthActionLocals)
                    if (impl.O || impl.I() != sixthActionKey) {
                        com.google.android.gms.measurement.internal.a_2.t(sixthActionKey, impl, sixthActionKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, impl, sixthActionMaterialized)
                    impl.U(2014786453)
                    val sixthInvalid = impl.i(ctx) or impl.g(text)
                    var sixthRemembered = impl.I()
                    if (sixthInvalid || sixthRemembered === empty) {
                        // The last argument 4 is the only difference from the fifth handler.
                        sixthRemembered = TextAction(ctx, text, 4)
                        impl.f0(sixthRemembered)
                    }
                    val sixthAction = sixthRemembered as () -> Unit
                    impl.p(false)
                    ActionIcons.ActionIcon(R.drawable.ic_action_sixth, actionSize, sixthAction, impl, 48)
                    val sixthLabel = TextResources.string(R.string.share_site, impl)
                    val sixthLabelModifier = androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(columnAlignment), 0.0f, labelTopPadding,
                        0.0f, 0.0f, 13)
                    val sixthLabelSize = z5.b_2.L(13)
                    val sixthLabelColor = Y0.H_2.d(4279769112L)
                    val sixthLabelFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val sixthLabelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(sixthLabel, sixthLabelModifier, sixthLabelColor, null, sixthLabelSize, null, sixthLabelFont, 0L,
                        null, M1.k_2(5), 0L, 0, false, 1, 0, null, sixthLabelStyle,
                        impl, 24960, 24576, 113512)
                    // The first p(true) pairs with the sixth column and the second with the second
                    // row, which leaves only the outer block open.
                    impl.p(true)
                    impl.p(true)
                    // A spacer of horizontalPadding (20f) follows the second row inside the outer
                    // block, before that block is closed.
                    n0.c_2.a(androidx.compose.foundation.layout.c_2.m(base, horizontalPadding), impl)
                    // This last p(true) pairs with the outer Y call. In this branch there are
                    // eleven Y calls and eleven p(true) calls, and seven U calls matched by seven
                    // p(false) calls.
                    impl.p(true)
                }
                // Both branches return this same value after the tree is emitted or the body is
                // bypassed.
                return B4.p_2.a
            }
            else -> {
                // Every variant other than 0 lands here, and the casts below assume the values
                // stored by the second constructor.
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as androidx.compose.runtime.k_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val base = R0.o_2.c
                    val outerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.u(base, null, 3), 1.0f)
                    val outerPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, composer, 0)
                    // As in the other branch, impl is composer cast to n_2. This branch mostly
                    // passes composer to builders and impl to the key and node calls, which is the
                    // same object either way.
                    val impl = composer as androidx.compose.runtime.n_2
                    val outerKey = impl.P
                    val outerLocals = impl.m()
                    val outerMaterialized = R0.a_2.c(outerModifier, composer)
                    val createNode = q1.j.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = q1.j.f
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, composer, outerLocals)
                    val setKeyHash = q1.j.g
                    if (impl.O || impl.I() != outerKey) {
                        com.google.android.gms.measurement.internal.a_2.t(outerKey, impl, outerKey, setKeyHash)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, composer, outerMaterialized)
                    // horizontalPadding and verticalPadding set the header padding and are reused
                    // as the two values of buttonRowModifier.
                    val horizontalPadding = 20f
                    val verticalPadding = 15f
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12),
                        1.0f)
                    val rowAlignment = R0.c_2.C
                    val headerPolicy = n0.V_2.a(n0.k_2.a, rowAlignment, composer, 54)
                    val headerKey = impl.P
                    val headerLocals = impl.m()
                    val headerMaterialized = R0.a_2.c(headerModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, headerPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, headerLocals)
                    if (impl.O || impl.I() != headerKey) {
                        com.google.android.gms.measurement.internal.a_2.t(headerKey, impl, headerKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, headerMaterialized)
                    // iconSize 48f sizes the header icon here and is passed again to the header
                    // IconAction and to both button modifiers.
                    val iconPainter = ImageResources.painter(icon, composer)
                    val iconSize = 48f
                    z5.b_2.k(iconPainter, "url",
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(base, iconSize),
                            0), null, null, 0.0f, composer, 432, 120)
                    val title = TextResources.string((titleState.value as Number).toInt(), composer)
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(base, 10f, 0.0f, 0.0f, 0.0f, 14)
                    val titleSize = z5.b_2.L(18)
                    H5.b(title, titleModifier, Y0.H_2.d(4279769112L), null, titleSize, null,
                        s5.l_2.c(z5.b_2.j(R.font.font_regular)), 0L, null,
                        null, 0L, 0, false, 1, 0, null,
                        B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927), composer, 25008, 24576, 114536)
                    // A spacer built with n0.X_2.a and 1.0f sits between the title and the header
                    // action, inside the header block.
                    n0.c_2.a(n0.X_2.a(base, 1.0f), composer)
                    // buttonIconSize 28f is passed together with iconSize 48f to
                    // Widgets.IconAction.
                    val buttonIconSize = 28f
                    impl.U(-282590241)
                    val ctx = this.context
                    val contextChanged = impl.i(ctx)
                    // Only this branch reaches this cast, where source holds the ImageHolder
                    // from the second constructor.
                    val saveTask = sourceValue as ImageHolder
                    // Both checks run on every pass, and the handler is rebuilt when ctx or
                    // saveTask reports a change.
                    val headerInvalid = contextChanged or impl.i(saveTask)
                    var headerRemembered = impl.I()
                    if (headerInvalid || headerRemembered === empty) {
                        // SaveTaskAction serves two controls with the same ctx and saveTask: 2 for
                        // the header action and 3 for the outlined button.
                        headerRemembered = SaveTaskAction(ctx, saveTask, 2)
                        impl.f0(headerRemembered)
                    }
                    val headerAction = headerRemembered as () -> Unit
                    impl.p(false)
                    // The header action uses the ic_image_header drawable and the handler
                    // remembered just above, and it is the last child of the header block.
                    Widgets.IconAction(R.drawable.ic_image_header, "onclick", false, iconSize, buttonIconSize, 0L, false, false,
                        headerAction, composer, 14183472)
                    // This p(true) pairs with the header's Y call, so the bitmap and the caption
                    // box come after the header in the outer block.
                    impl.p(true)
                    // The bitmap is read from saveTask on every pass, so a value set on the holder
                    // later shows up on the next pass.
                    val bitmap: Bitmap? = saveTask.bitmap
                    impl.U(-1677815987)
                    // With a null bitmap nothing is drawn, but the U group and its p(false) still
                    // run, so the group structure stays the same.
                    if (bitmap != null) {
                        z5.b_2.l(Y0.e_2(bitmap), "url",
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(base,
                                1.0f), 60f, 1f), composer, 432)
                    }
                    impl.p(false)
                    val sidePadding = 40f
                    val boxPaddingModifier = androidx.compose.foundation.layout.a_2.o(base, sidePadding, 5f, sidePadding, 0.0f, 8)
                    val columnAlignment = R0.c_2.M
                    // Same padding, alignment, 50f constraint and background as the box in branch
                    // 0, but without the c_2.s step with 150f.
                    val boxModifier = Widgets.cardBackground(androidx.compose.foundation.layout.c_2.g(
                        boxPaddingModifier.d(HorizontalAlignElement(columnAlignment)),
                        0.0f, 50f, 1), shape, 0L, 14)
                    val boxPolicy = n0.p_2.d(R0.c_2.c, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = R0.a_2.c(boxModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, boxPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, boxLocals)
                    if (impl.O || impl.I() != boxKey) {
                        com.google.android.gms.measurement.internal.a_2.t(boxKey, impl, boxKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, boxMaterialized)
                    // The caption comes from saveTask rather than payload, and unlike branch 0 no
                    // null check wraps this text call.
                    val content = saveTask.caption
                    val contentSize = z5.b_2.L(14)
                    val contentColor = Y0.H_2.d(4281084974L)
                    val contentFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                    val contentStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    H5.b(content, null, contentColor, null, contentSize, null, contentFont, 0L, null, M1.k_2(3), 0L, 0,
                        false, 0, 0, null, contentStyle,
                        composer, 24960, 0, 129898)
                    impl.p(true)
                    // The button row spans the full width, with horizontalPadding (20f) and
                    // verticalPadding (15f) passed as its two padding values.
                    val buttonRowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), horizontalPadding, verticalPadding)
                    // Uses the same n0.k_2.f arrangement and rowAlignment as the action rows in
                    // branch 0.
                    val buttonRowPolicy = n0.V_2.a(n0.k_2.f, rowAlignment, composer, 54)
                    val buttonRowKey = impl.P
                    val buttonRowLocals = impl.m()
                    val buttonRowMaterialized = R0.a_2.c(buttonRowModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, buttonRowPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, buttonRowLocals)
                    if (impl.O || impl.I() != buttonRowKey) {
                        com.google.android.gms.measurement.internal.a_2.t(buttonRowKey, impl, buttonRowKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, buttonRowMaterialized)
                    // Built with n0.X_2.a and 1.0f plus iconSize 48f; the outlined button below
                    // uses an identical modifier.
                    val filledModifier = androidx.compose.foundation.layout.c_2.e(n0.X_2.a(base, 1.0f), iconSize)
                    val contentPadding = B0.I_2.a
                    val filledBackground = Y0.H_2.d(4279804511L)
                    val white = Y0.q_2.e
                    // filledColors takes filledBackground first and white second, while
                    // outlinedColors puts white first and Y0.q_2.b second.
                    val filledColors = B0.I_2.a(filledBackground, white, composer, 12)
                    impl.U(-282509556)
                    val taskChanged = impl.i(saveTask)
                    // payload is an Activity only because the second constructor stores it there;
                    // the first constructor's text would fail this cast.
                    val activity = payload as Activity
                    // Four checks, on saveTask, activity, ctx and model, all evaluated because of
                    // or; a change in any one of them rebuilds the filled button's handler.
                    val filledPartlyInvalid = taskChanged or impl.i(activity) or impl.i(ctx)
                    val model = this.viewModel
                    val filledInvalid = filledPartlyInvalid or impl.i(model)
                    var filledRemembered = impl.I()
                    if (filledInvalid || filledRemembered === empty) {
                        // The only handler here that receives the Activity and the view model
                        // together with saveTask and ctx; its integer is 6.
                        filledRemembered = ActivitySaveAction(saveTask, activity, ctx, model, 6)
                        impl.f0(filledRemembered)
                    }
                    val filledAction = filledRemembered as () -> Unit
                    impl.p(false)
                    // The filled button gets the remembered handler, filledModifier, filledColors
                    // and CardButtonLabels.filledLabel for its content.
                    X3_2.b(filledAction, filledModifier, false, null, filledColors, null, null, null,
                        CardButtonLabels.filledLabel, composer, 805306368, 492)
                    // A spacer built with n0.X_2.a and 0.1f separates the two buttons inside the
                    // button row.
                    n0.c_2.a(n0.X_2.a(base, 0.1f), composer)
                    val outlinedModifier = androidx.compose.foundation.layout.c_2.e(n0.X_2.a(base, 1.0f), iconSize)
                    // White is placed first here, the reverse of filledColors.
                    val outlinedColors = B0.I_2.a(white, Y0.q_2.b, composer, 12)
                    // The outlined button alone gets a border, 2f wide.
                    val outlinedBorder = i1.c_2.a(Y0.H_2.d(4287532691L), 2f)
                    impl.U(-282463065)
                    val outlinedInvalid = impl.i(ctx) or impl.i(saveTask)
                    var outlinedRemembered = impl.I()
                    if (outlinedInvalid || outlinedRemembered === empty) {
                        // The same SaveTaskAction class as the header action, with 3 in place of
                        // 2.
                        outlinedRemembered = SaveTaskAction(ctx, saveTask, 3)
                        impl.f0(outlinedRemembered)
                    }
                    val outlinedAction = outlinedRemembered as () -> Unit
                    impl.p(false)
                    // Called through X3_2.j rather than X3_2.b, with outlinedBorder and
                    // CardButtonLabels.outlinedLabel.
                    X3_2.j(outlinedAction, outlinedModifier, false, null, outlinedColors, outlinedBorder, null,
                        CardButtonLabels.outlinedLabel, composer, 806879232, 428)
                    // The first p(true) pairs with the button row and the second with the outer
                    // block. In this branch there are four Y calls, four p(true) calls and four U
                    // and p(false) pairs.
                    impl.p(true)
                    impl.p(true)
                }
                return B4.p_2.a
            }
        }
    }

    /**
     * Always produces variant 1 and stores saveTask as source and activity as payload, the types
     * the else branch of invoke casts to. Its parameter order differs from the first constructor:
     * saveTask comes first and context comes before titleRes.
     */
    constructor(
        saveTask: ImageHolder,
        shape: h0.A0_2,
        iconRes: Int,
        context: Context,
        titleRes: androidx.compose.runtime.X_2<*>,
        activity: Activity,
        viewModel: BarcodeViewModel
    ) {
        this.variant = 1
        this.source = saveTask
        this.shape = shape
        this.iconRes = iconRes
        this.context = context
        this.titleRes = titleRes
        this.payload = activity
        this.viewModel = viewModel
    }
}
