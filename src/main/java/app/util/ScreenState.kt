package app.util

// The permission a permission screen asks for (CAMERA, STORAGE), under the name the deny screen
// and the permission screen's callbacks use.
typealias ScreenState = common.PermissionType
