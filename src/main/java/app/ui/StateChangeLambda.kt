package app.ui

// StateChangeLambda(state, selector) in app.ui (PlatformShareAction, PlatformCreateAction): the Snapchat
// form's error setter, the shared state-setter Function1 StateSetterLambda (cases 3 and 4 set an error state).
internal typealias StateChangeLambda = StateSetterLambda
