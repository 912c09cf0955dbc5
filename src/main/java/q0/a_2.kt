package q0

/** R8's name for GridCells.Fixed: `a_2(n)` is n columns. */
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
