package app.ui.screens

/**
 * The top bar's launcher clicks (AdaptableTopBarContent) under the name that bar gives them: ButtonActions
 * (context, launcher, mode), mode 1 the personalized-QR unlock screen, mode 2 the favourites.
 */
typealias LauncherAction = ButtonActions
