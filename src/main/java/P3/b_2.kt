/*
 * Short read-only accessors for an open helper's configuration: the no-backup directory flag, the
 * context, the database name (null means an in-memory database), and the callback.
 */
package P3

import androidx.sqlite.db.SupportSQLiteOpenHelper

// SupportSQLiteOpenHelper.Configuration under its R8 name, with its fields' R8 names.
typealias b_2 = SupportSQLiteOpenHelper.Configuration

val SupportSQLiteOpenHelper.Configuration.a: Boolean get() = useNoBackupDirectory
val SupportSQLiteOpenHelper.Configuration.b: android.content.Context get() = context
val SupportSQLiteOpenHelper.Configuration.c: String? get() = name
val SupportSQLiteOpenHelper.Configuration.d: SupportSQLiteOpenHelper.Callback get() = callback
