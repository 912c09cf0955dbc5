package main

/** ActivityAction(activity, mode), as ScreenLambda names app.ui.screens.ActivityFinisher (finishes the activity). */
typealias ActivityAction = app.ui.screens.ActivityFinisher
