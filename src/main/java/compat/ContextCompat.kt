package compat

/** androidx.core's ContextCompat under an invented package. */
typealias ContextCompat = androidx.core.content.ContextCompat
