/*
 * A no-argument function object that finishes the activity when invoked.
 */
package screens

import android.app.Activity
import android.content.Context
import functions.NoArgFunction

/**
 * The one button of the dialog card whose top holds the exit dialog's native ad (ScreenContentLambda2
 * kind 2): it leaves the app, finishing the activity, as the exit dialog's confirm does.
 */
class ScreenContentLambdaBox(val activity: Activity, val context: Context) : NoArgFunction {
    override fun invoke(): Any? {
        // finish() closes only this activity; the other activities in the task stay.
        activity.finish()
        return Unit
    }
}
