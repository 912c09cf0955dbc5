// a_2 stands for a merged R8 class of small Compose and app statics that R8 placed in this package; each member
// hands on to what its call sites need.
package com.google.android.gms.measurement.internal

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Every member is a stateless static function, so the only ordering rules are the composer's own.
 * The composer helpers must be called where their fixed sequence of calls fits the open group. The
 * arithmetic helper a wraps on Int overflow; for example, a(0f, 1, 31) is (0 + 1) * 31 = 31,
 * because 0f hashes to 0.
 */
object a_2 {
    /** ComposeUiNode.SetCompositeKeyHash through Updater.set: stores the key hash and applies it to the node. */
    @JvmStatic
    fun <T> t(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) {
        // The hash is written to the remembered slot first. apply does not call the setter at
        // once: it records it to run on the current node with value when the composer applies its
        // changes.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** FirebaseAnalytics.logEvent(name) with empty parameters. */
    @JvmStatic
    fun y(analytics: FirebaseAnalytics, name: String) = analytics.logEvent(name, Bundle())

    /** Ends the open group (a node when isNode), starts the replace group key and returns its remembered value. */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        // isNode must match the kind of group the caller opened. Ending the wrong kind puts the
        // composer's group stack out of step.
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        // On a first composition the slot is empty, so rememberedValue returns Composer.Empty.
        // Callers compare against that before storing anything.
        return composer.rememberedValue()
    }

    /** remember { MutableInteractionSource() } on an empty slot: makes the source and stores it. */
    @JvmStatic
    fun q(composer: Composer): MutableInteractionSource {
        // This always stores a new source, so it must only be called after the slot was read as
        // Composer.Empty. On a filled slot it would replace the remembered source.
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** One step of a data class hashCode: (value.hashCode() + result) * multiplier. */
    @JvmStatic
    fun a(value: Float, result: Int, multiplier: Int): Int = (value.hashCode() + result) * multiplier

    /** Sets the flag state and hands the message of the string resource id to the binder. */
    @JvmStatic
    fun w(state: MutableState<*>, flag: Boolean, context: Context, messageId: Int, binder: (Any?) -> Any?) {
        (state as MutableState<Any?>).value = flag
        // The flag is set before the binder receives the message, so the binder already sees the
        // new state. The text is resolved from the resource id through the given context.
        binder(context.getString(messageId))
    }
}
