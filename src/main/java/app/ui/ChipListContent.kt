package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import app.model.SelectionHandler

/**
 * Draws one SelectableChip per entry in items; the entry equal to selector is drawn as selected.
 */
internal class ChipListContent(
  private val items: List<Int>,
  private val onSelect: SelectionHandler,
  private val enabled: Boolean,
  private val selector: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
  override operator fun invoke(
    p1: ColumnScope,
    p2: Composer,
    p3: Int,
  ) {
        items.forEach { value ->
                val selected = value == selector
                SelectableChip(onSelect, enabled, value, selected, p2, 0)
        }
  }
}
