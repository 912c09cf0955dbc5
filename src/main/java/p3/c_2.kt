/*
 * Uses reflection to read FrameworkSQLiteDatabase's private lazy holder for SQLiteDatabase's
 * thread-session method and shares it as one static field.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p3

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

// R8 name of sqlite-framework's FrameworkSQLiteDatabase statics: f is its getThreadSessionMethod lazy (the
// reflective SQLiteDatabase.getThreadSession, LazyValueFactory kind 27 being its initializer), read from
// the library class, which keeps it private.
object c_2 {
    /**
     * get(null) reads the field as static. If it is missing or inaccessible, initializing c_2
     * fails, and so does the first use of f.
     */
    @JvmField
    val f: Lazy<*> = FrameworkSQLiteDatabase::class.java.getDeclaredField("getThreadSessionMethod\$delegate")
        .apply { isAccessible = true }
        .get(null) as Lazy<*>
}
