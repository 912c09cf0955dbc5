package app.forms

/** A form field's error clear action as FormContentLambda names it (kind 29): app.ui.FieldAction. */
typealias FieldActionLambda = app.ui.FieldAction
