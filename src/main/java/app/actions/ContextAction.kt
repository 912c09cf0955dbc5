package app.actions

/** AdSettingsContent's name for the context click actions: [ContextActionLambda]. */
typealias ContextAction = ContextActionLambda
