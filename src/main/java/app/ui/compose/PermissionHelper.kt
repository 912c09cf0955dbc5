package app.ui.compose

// The camera permission checks under the name the main screen uses.
typealias PermissionHelper = helpers.PermissionHelper
