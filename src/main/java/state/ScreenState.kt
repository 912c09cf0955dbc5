// state.ScreenState is the code's other name for common.PermissionType, the permission a permission screen asks for
// (CAMERA or STORAGE): the permission screens pass it where PermissionActivity passes a PermissionType.
package state

typealias ScreenState = common.PermissionType
