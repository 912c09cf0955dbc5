/*
 * Renames QrContentViewModel members for ShareOptionAction: a read-write label over secondaryText,
 * and two setters that take nullable strings.
 */
package app.ui

import app.qrcode.QrContentViewModel

// The names ShareOptionAction uses for the created code's fields: label is the secondary text, the preview
// text the display text; its link ref is typed nullable, and the validated link it hands on is set.

var QrContentViewModel.label: String
    get() = secondaryText
    set(value) { secondaryText = value }

/**
 * The !! makes a null text throw NullPointerException before the view model is touched.
 */
fun QrContentViewModel.setPreviewText(text: String?) = setDisplayText(text!!)

fun QrContentViewModel.setContent(newData: String?) = setContent(newData!!)
