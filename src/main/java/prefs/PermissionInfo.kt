package prefs

/** The permission screen's state (camera or storage) under the name PairedLambda kind 6 gives it. */
typealias PermissionInfo = app.util.ScreenState
