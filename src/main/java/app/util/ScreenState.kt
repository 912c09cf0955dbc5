// app.util.ScreenState is the code's other name for common.PermissionType (CAMERA or STORAGE), as the permission
// screens compare it (`permission == ScreenState.CAMERA`).
package app.util

/**
 * Being a typealias, both names are one type, so values compare equal.
 */
typealias ScreenState = common.PermissionType
