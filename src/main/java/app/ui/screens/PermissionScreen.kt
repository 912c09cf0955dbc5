package app.ui.screens

import B0.runComposable
import androidx.compose.runtime.Composer
import app.util.ScreenState
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity

/**
 * DenyPermissionActivity's permission screen (DenyPermissionUi) in the compiled form ComposableScreen
 * and PairedLambda kind 6 call it by, with an explicit composer.
 */
fun DenyPermissionActivity.PermissionScreen(permissionType: ScreenState, composer: Composer, changed: Int) =
    runComposable(composer) { DenyPermissionUi(permissionType) }
