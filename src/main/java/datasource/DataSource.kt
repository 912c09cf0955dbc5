package datasource

/** The date picker's year range (material3 DatePickerState's yearRange) under the name ActionRunnable kind 0 gives it. */
typealias DataSource = IntRange
