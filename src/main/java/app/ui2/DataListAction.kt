package app.ui2

// The created list's click action under the name ComposeLambda kind 7 uses: the same (view model, kind) action as
// ControllerReleaseAction (kind 2 shows or hides the picked code's sheet).
typealias DataListAction = ControllerReleaseAction
