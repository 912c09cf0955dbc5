/*
 * Draws one numbered chip for callers that pass the composer and change flags themselves, handing
 * the composer to B0.runComposable with the chip as its content.
 */
package app.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.model.SelectionHandler

/**
 * One chip of a chip list as ChipListContent calls it in compiled form (…, composer, changed): a Material3
 * FilterChip showing the value, marked when selected, that hands the value to onSelect when tapped.
 */
fun SelectableChip(onSelect: SelectionHandler, enabled: Boolean, value: Int, selected: Boolean, composer: Composer, changed: Int) =
    B0.runComposable(composer) {
        // The label is the bare number, and a tap reports that same number to the handler whether
        // or not the chip is already selected.
        FilterChip(selected = selected, onClick = { onSelect.onSelect(value) }, label = { Text(value.toString()) }, enabled = enabled)
    }
