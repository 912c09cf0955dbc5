package foundation

// The same object as app.layout.ColumnPolicies (columnMeasurePolicy in compiled form).
typealias ColumnPolicies = app.layout.ColumnPolicies
