/*
 * Chooses one of two behaviors by variant. With 0, it handles an ActivityResult by finishing the
 * activity once the permission matching permissionType is granted. With any other value, it
 * schedules a CallbackRunnable on the main looper after 500 ms and returns a NoOpListener.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import app.ui.CameraPermissionChecker
import app.concurrent.CallbackRunnable
import app.util.ScreenState
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity

class PermissionEffectCallback(
    val permissionType: ScreenState,
    val context: Context,
    val activity: Activity,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val result = arg as ActivityResult


                // CAMERA is checked through CameraPermissionChecker. STORAGE is checked through
                // checkSelfPermission on WRITE_EXTERNAL_STORAGE, compared with 0. Any other state,
                // or a permission not yet granted, leaves the activity open.
                if (permissionType == ScreenState.CAMERA && CameraPermissionChecker.hasCameraPermission(
                        context,
                    )
                ) {

                    activity.finish()

                } else if (permissionType == ScreenState.STORAGE && h2.b_2.checkSelfPermission(
                        context,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) == 0
                ) {

                    activity.finish()

                }

                return Unit

            }

            else -> {
                val scope = arg as androidx.compose.runtime.DisposableEffectScope


                // The Handler is bound to the main looper, so the runnable runs about 500 ms later
                // on the main thread, whichever thread calls invoke. It receives permissionType,
                // 15, context and activity as given.
                Handler(Looper.getMainLooper()).postDelayed(
                    CallbackRunnable(
                        permissionType,
                        15,
                        context,
                        activity
                    ), 500L
                )

                // This branch returns a NoOpListener instead of Unit.
                return NoOpListener()

            }
        }
    }
}
