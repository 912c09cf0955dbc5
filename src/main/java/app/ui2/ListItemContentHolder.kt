package app.ui2

/** The created history's row content under the name MainScreenCallbacks (kind 0) builds it by: DataListHeader. */
typealias ListItemContentHolder = DataListHeader
