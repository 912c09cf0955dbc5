package app.ui2

/** A_2 (R8 name) is PageIndexSync: the effect that copies the pager's current page into the selected-tab state. */
typealias A_2 = PageIndexSync
