package util

typealias Screen = app.util.Screen
