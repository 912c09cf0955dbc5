/*
 * Two extra aliases for MainViewModel; both name the same class and add no new type.
 */
package app.qrcode

// The main view model under the names the route contents use to mark the tab on screen.
typealias AppNavigator = MainViewModel
typealias NavController = MainViewModel
