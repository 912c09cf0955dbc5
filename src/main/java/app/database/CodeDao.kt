package app.database

// The saved codes' DAO, with its database and insert adapters.
typealias CodeDao = database.DataDao_Impl
