package settings

// settings.ScreenLambda: the settings screen's item callback, app.ui2.ScreenLambda (ActionMenuCallback's callback).
typealias ScreenLambda = app.ui2.ScreenLambda
