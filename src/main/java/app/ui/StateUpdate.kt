package app.ui

// StateUpdate(state, selector) in app.ui (ShareActionLambda's Wi-Fi modes): the SSID and password error
// setters, the shared state-setter Function1 FocusStateSetterLambda (cases 1, 3, 4 and 5 set an error state).
internal typealias StateUpdate = FocusStateSetterLambda
