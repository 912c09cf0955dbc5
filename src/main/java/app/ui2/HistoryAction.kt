package app.ui2

// The history list's click action under the name ComposeLambda kind 8 uses: the same (store, kind) action as
// ServiceStopAction, the twin of the created list's ControllerReleaseAction (DataListAction).
typealias HistoryAction = ServiceStopAction
