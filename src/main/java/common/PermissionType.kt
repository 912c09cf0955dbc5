/*
 * The order of the constants matters: CAMERA is 0 and STORAGE is 1 in the extra.
 */
package common

/**
 * The permission a permission screen asks for; the "Permission Type" extra holds the ordinal.
 */
enum class PermissionType {
    CAMERA,
    STORAGE
}
