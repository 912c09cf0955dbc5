package db

// The saved codes' DAO, with its database and insert adapters.
typealias RecordsDao = database.DataDao_Impl
