/*
 * Supplies the dropdown menu of a created-history row as a three-argument lambda. invoke ignores
 * the scope and changed arguments and composes Entries with the given composer. Entries lays out
 * three DropdownMenuItem rows whose texts and icons come from MenuSlots. Each click builds a fresh
 * action object from the row's data.
 */
package app.ui2

import android.content.Context
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import B0.runComposable
import app.qrcode.DataListViewModel
import app.ui.CreateDataContentLambda
import app.ui.FavoriteToggleAction2
import app.ui.ResultActionRunner
import app.ui.compose.ActionRunnable
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

/**
 * The created history row's menu entries (the dropdown of BadgedBoxContent), in source form, as the
 * scan history row's menu draws its own (DropdownMenuItems, any kind but 0), with the pieces the first commit's
 * MenuSlots holds for the created page (SettingsSlotContent variants 3 to 7): share (ResultActionRunner kind 9: the row's code image, drawn from [items] and the decoder
 * kept in [ref]), the row's entry that ActionRunnable op 7 runs (the scan row's is op 9), and the
 * favourite toggle (FavoriteToggleAction2 kind 0), its heart drawn from the row (CreateDataContentLambda
 * kind 6). Op 7 and the toggle close the menu through [expanded].
 */
class MainContentHolder(
    val viewModel: DataListViewModel,
    val modal: CreateDataModal,
    val context: Context,
    val items: List<*>,
    val ref: kotlin.jvm.internal.x,
    val expanded: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) { Entries() }
        return Unit
    }

    /**
     * The unchecked casts assume that each MenuSlots entry used here holds a composable with no
     * parameters.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Entries() {
        // Share gets the items list and ref but, unlike the other two entries, receives no
        // expanded state.
        DropdownMenuItem(
            text = MenuSlots.TitleSlot as @Composable () -> Unit,
            onClick = { ResultActionRunner(items, modal, ref, context).invoke() },
            leadingIcon = MenuSlots.SubtitleSlot as @Composable () -> Unit,
        )
        DropdownMenuItem(
            text = MenuSlots.ActionSlot as @Composable () -> Unit,
            onClick = { ActionRunnable(viewModel, 7, modal, expanded).invoke() },
            leadingIcon = MenuSlots.TrailingSlot as @Composable () -> Unit,
        )
        // The heart is drawn by CreateDataContentLambda kind 6 with the current composer and 0 as
        // changed, so it is rebuilt from modal on every recomposition of the menu.
        DropdownMenuItem(
            text = MenuSlots.BadgeSlot as @Composable () -> Unit,
            onClick = { FavoriteToggleAction2(modal, viewModel, context, expanded, 0).invoke() },
            leadingIcon = { CreateDataContentLambda(modal, 6).invoke(currentComposer, 0) },
        )
    }
}
