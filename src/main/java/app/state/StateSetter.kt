// app.state.StateSetter is the code's other name for app.ui.StateSetter, the text setter of a form field picked by
// index.
package app.state

typealias StateSetter = app.ui.StateSetter
