package o3

// SupportSQLiteOpenHelper.Callback under its R8 name.
typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
