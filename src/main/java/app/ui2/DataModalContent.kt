/*
 * CardRotate draws the end part of a data row: a logo indicator icon followed by either a
 * selection control or a menu. modal.logoPath and modal.color decide which icon, if any, appears.
 * selectionState.value is read on each call and decides between the selection control and the
 * menu. The row's selected flag, viewModel and modal go to CheckedChangeAction. colors,
 * visibleState, viewModel, modal, context, modals and index go to the DataModalMenu content.
 */
package app.ui2

import kotlin.jvm.internal.c
import R0.d
import B0.E2_2
import android.content.Context
import androidx.compose.runtime.X_2
import app.qrcode.DataListViewModel
import app.ui.PainterResources
import app.ui.compose.ThemeColors
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import material.CheckedChangeAction
import material.ModalIconContent
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import app.ui2.BadgedBoxContent as DataModalMenu
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * selected is the same per-row object created in DataListHeader. visibleState is that row's
 * menuVisible state, passed through unchanged to DataModalMenu.
 */
class CardRotate(
    val modal: CreateDataModal,
    val selected: kotlin.jvm.internal.t_2,
    val selectionState: X_2<Boolean>,
    val viewModel: DataListViewModel,
    val colors: ThemeColors,
    val visibleState: X_2<Boolean>,
    val context: Context,
    val modals: List<*>,
    val index: kotlin.jvm.internal.x,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k_2
        // When the low two bits of the flags equal 2 and the composer's y() returns true, only
        // composer.O() runs and the row is not rebuilt.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            val verticalAlignment = R0.c_2.C
            val horizontalArrangement = n0.k_2.f
            val modifier = R0.o_2.c
            val rowPolicy = n0.V_2.a(horizontalArrangement, verticalAlignment, composer, 54)
            val composerImpl = composer as androidx.compose.runtime.n_2
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = R0.a_2.c(modifier, composer)
            val constructor = q1.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, composer, rowPolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
            val setCompositeKeyHash = q1.j.g
            if (composerImpl.O || composerImpl.I() != compoundKey) {
                com.google.android.gms.measurement.internal.a_2.t(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
            val modal = this.modal
            // logoPath must be non-null here, because !! throws NullPointerException on null. An
            // empty string and a non-empty one take different branches.
            val logoPath = modal.logoPath!!
            if (logoPath.length == 0) {
                composerImpl.U(1749709334)
                // With no logo, ic_logo_none is drawn only when modal.color is not Color.BLACK. A
                // black entry without a logo shows no icon at all.
                if (modal.color != android.graphics.Color.BLACK) {
                    val painter = PainterResources.painter(R.drawable.ic_logo_none, composer)
                    val tint = Y0.H_2.d(4286611584L)
                    // The third offset passed to a_2.o depends on MainActivity.screenWidth. A
                    // width of 800 gives 30f. A width of exactly 780 gives 5f, because the test is
                    // strictly greater than.
                    E2_2.b(
                        painter, "more",
                        androidx.compose.foundation.layout.a_2.o(
                            modifier, 0.0f, 0.0f,
                            if (MainActivity.screenWidth > 780.0f) 30f else 5f, 0.0f, 11
                        ), tint, composer, 3120, 0
                    )
                }
                composerImpl.p(false)
            } else {
                composerImpl.U(1750777160)
                // Any non-empty logoPath draws ic_logo_set, whatever modal.color is, with the same
                // tint and offsets as the no-logo icon.
                val painter = PainterResources.painter(R.drawable.ic_logo_set, composer)
                val tint = Y0.H_2.d(4286611584L)
                E2_2.b(
                    painter, "more",
                    androidx.compose.foundation.layout.a_2.o(
                        modifier, 0.0f, 0.0f,
                        if (MainActivity.screenWidth > 780.0f) 30f else 5f, 0.0f, 11
                    ), tint, composer, 3120, 0
                )
                composerImpl.p(false)
            }
            // Read on every call, so turning selection mode on or off swaps the control on the
            // next composition.
            val inSelectionMode = selectionState.value
            val viewModel = this.viewModel
            if (inSelectionMode) {
                composerImpl.U(1751672130)
                val selected = this.selected
                // The control's value is selected.c. CheckedChangeAction gets the same selected
                // object, viewModel and modal, so a change there reaches this row's flag.
                B0.h0_2.a(selected.c, CheckedChangeAction(selected, 16, viewModel, modal), null, false, null, composer, 0)
                composerImpl.p(false)
            } else {
                composerImpl.U(1753490900)
                // Outside selection mode, ModalIconContent with mode 7 is passed to B0.G_2.b
                // alongside DataModalMenu. DataModalMenu carries visibleState, so the row's
                // menuVisible state reaches the menu content.
                val iconContent = M0.l_2.d(602403743, ModalIconContent(modal, 7), composer)
                B0.G_2.b(
                    iconContent, null,
                    M0.l_2.d(
                        -1068409183,
                        DataModalMenu(colors, visibleState, viewModel, modal, context, modals, index),
                        composer
                    ), composer, 390
                )
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        return Unit
    }
}
