package storage

// The database's provider under the name the history effects use.
typealias DatabaseHolder = app.storage.DatabaseProvider
