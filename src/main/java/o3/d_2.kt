package o3

// SupportSQLiteOpenHelper under its R8 name.
typealias d_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
