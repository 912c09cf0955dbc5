/*
 * Supplies one of two composable slot bodies behind a single three-argument function object,
 * chosen by an integer tag that only the two secondary constructors set. Tag 0 draws the result
 * list inside a scrollable list, built from the items and the two H0_2 states. Tag 1 draws an icon
 * button that opens a drop-down menu of scan-result actions, and the shared MutableState holds
 * whether the menu is open. invoke casts its composer argument and runs Content through
 * runComposable, ignoring the other two arguments.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import B0.runComposable
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui.compose.Dimens
import functions.ThreeArgFunction
import app.qrcode.HistoryStore as ScanViewModel
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity

/** Variant 0 is the body of a card holding the result list; any other variant is the content of a badged box. */
class UiSlotContent private constructor(
    private val enabled: Int,
    private val config: ThemeColors,
    private val context: Context,
    private val items: List<*>? = null,
    private val primaryState: H0_2? = null,
    private val secondaryState: H0_2? = null,
    private val state: MutableState<Boolean> ? = null,
    private val scanData: ScanDataModal ? = null,
    private val viewModel: ScanViewModel? = null
) : ThreeArgFunction {

    /**
     * Tag-0 constructor: it sets exactly the fields that the list branch force-unwraps and leaves
     * the menu fields null.
     */
    constructor(
        items: List<*>,
        config: ThemeColors,
        context: Context,
        primaryState: H0_2,
        secondaryState: H0_2
    ) : this(0, config, context, items = items, primaryState = primaryState, secondaryState = secondaryState)

    /**
     * Tag-1 constructor: it sets the state, scan data and view model that the menu branch
     * force-unwraps and leaves items and both H0_2 states null.
     */
    constructor(
        config: ThemeColors,
        state: MutableState<Boolean>,
        context: Context,
        scanData: ScanDataModal,
        viewModel: ScanViewModel
    ) : this(1, config, context, state = state, scanData = scanData, viewModel = viewModel)

    /**
     * composer must really be a Composer, or the cast throws ClassCastException; scope and changed
     * are not used.
     */
    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        runComposable(composer as Composer) { Content() }

    @Composable
    private fun Content() {
        // Because the primary constructor is private, only 0 or 1 can arrive here, and 0 is the
        // only value that picks the list.
        when(enabled){
            0 ->
            {
                // These !! assertions hold because the tag-0 constructor accepts all three values
                // as non-null.
                val items = items!!
                val primaryState = primaryState!!
                val secondaryState = secondaryState!!
                Dimens.ScrollableList(
                    content = { resultListItems(items, config, context, primaryState, secondaryState) },
                )
            }
            else ->
                {
                    // state drives both sides of the menu: the button sets it to true to open it,
                    // and dismissing sets it back to false.
                    val state = state!!
                    IconButton(
                        onClick = { state.value = true },
                        modifier = Modifier
                            .padding(end = if (MainActivity.screenWidthDp > 780.0f) 15.dp else 0.dp)
                            .size(35.dp),
                    ) {
                        (app.ui2.ToolbarSlots.SecondarySlot as @Composable () -> Unit)()
                    }
                    DropdownMenu(
                        expanded = state.value,
                        modifier = Modifier.background(config.backgroundColor, RectangleShape),
                        onDismissRequest = { state.value = false },
                    ) {
                        // scanData and viewModel cannot be null here, because the tag-1
                        // constructor requires both.
                        ScanResultMenuItems(context, state, scanData!!, viewModel!!)
                    }
                }
        }
    }
}
