/*
 * Exposes the date input format's delimited pattern as a, so code outside material3 can read that
 * internal member.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package C0

import androidx.compose.material3.internal.DateInputFormat

// R8 name of material3's DateInputFormat: a is its patternWithDelimiters (the error text shows it
// upper-cased, e.g. "MM/DD/YYYY").
typealias B_2 = DateInputFormat

val DateInputFormat.a: String get() = patternWithDelimiters
