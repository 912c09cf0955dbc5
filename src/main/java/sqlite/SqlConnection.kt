package sqlite

// The connection a Room query runs on.
typealias SqlConnection = androidx.sqlite.SQLiteConnection
