package app.ui

// FacebookShareTask(state, selector) in app.ui (CreateDataAction, HomeContentLambda): the shared state-setter
// Function1 whose selector picks the case, StateSetterLambda (cases 9, 17, 21, 26 set a text or error state).
internal typealias FacebookShareTask = StateSetterLambda
