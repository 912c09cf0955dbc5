package navstate

// The history list reads (kinds 9 to 12) under the name the history effects use.
typealias TableQuery = app.navigation.NavLambda
