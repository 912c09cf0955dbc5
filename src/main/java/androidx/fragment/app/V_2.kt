/*
 * One contract type serving two result flows. Kind 4 requests a single runtime permission and
 * yields a Boolean. Any other kind launches an Intent and yields an ActivityResult. Every method
 * tests kind the same way and forwards to one of the two contract instances each object holds. The
 * input must match the kind, or the cast in createIntent throws ClassCastException.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * R8's merged class of the activity-result contracts, picked by [kind]: 4 is
 * ActivityResultContracts.RequestPermission (input a permission name, result the grant as a
 * Boolean), any other kind (the code uses 5) ActivityResultContracts.StartActivityForResult (input
 * an Intent, result an ActivityResult). Each member hands on to the real contract.
 */
class V_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {

    private val requestPermission = ActivityResultContracts.RequestPermission()
    private val startActivityForResult = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any?): Intent =
        if (kind == 4) requestPermission.createIntent(context, input as String)
        else startActivityForResult.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 4) requestPermission.parseResult(resultCode, intent)
        else startActivityForResult.parseResult(resultCode, intent)

    /**
     * Only the permission branch can answer without launching, when the permission is already
     * granted. Its Boolean is rewrapped because the generic result types differ.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        if (kind == 4) requestPermission.getSynchronousResult(context, input as String)?.let { SynchronousResult(it.value) }
        else null
}

