package app.ui

import androidx.compose.runtime.Composer

/**
 * QrActions.resolveColor: colorResource(id) in compiled form, as the gradient card (GradientCardContent) names it;
 * the same as QrActions.getThemeColor (the colour as a packed Color long).
 */
fun QrActions.resolveColor(colorRes: Int, composer: Composer): Long = getThemeColor(colorRes, composer)
