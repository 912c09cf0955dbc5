package common

// The dialog a shared image opens (IMPORT_IMAGE) is one of the full-screen dialogs.
typealias ScanAction = app.util.ScanSource
