/*
 * Ties cleanup on several kinds of target to their view leaving its window, with kind selecting
 * the target type. Only kind 2 acts on attach, adding the accessibility and touch-exploration
 * listeners that its detach branch removes again. On detach, kinds 0 and 1 remove a global layout
 * listener and then unregister this listener. Kind 3 calls f.a() and clears f unless an ancestor
 * carries the pooling-container tag, and any other kind unregisters this listener and calls
 * d(null).
 */
package view

import a5.D_2
import android.view.View
import com.briletia.qr.barcode.scanner.reader.generator.R

class ViewAttachListener(
    val target: Any,
    val kind: Int,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            2 -> { // r1.C_2
                val a11y = (target as r1.C_2).g
                a11y.addAccessibilityStateChangeListener(target.i)
                a11y.addTouchExplorationStateChangeListener(target.j)
            }

            // r1.a_2 — sin listener que reconectar
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> { // l.e_2
                val popup = target as l.e_2
                popup.q0?.let { observer ->
                    if (!observer.isAlive) {
                        popup.q0 = v.viewTreeObserver
                    }
                    popup.q0.removeGlobalOnLayoutListener(popup.A)
                }
                // Unregistering itself means this detach cleanup runs only once for this listener.
                v.removeOnAttachStateChangeListener(this)
            }

            1 -> { // view.B_2
                val popup = target as view.B_2
                popup.Q?.let { observer ->
                    if (!observer.isAlive) {
                        popup.Q = v.viewTreeObserver
                    }
                    popup.Q.removeGlobalOnLayoutListener(popup.A)
                }
                v.removeOnAttachStateChangeListener(this)
            }

            2 -> { // r1.C_2
                val c = target as r1.C_2
                // This drops c.M from c.l's pending callbacks before the listeners added on attach
                // are removed.
                c.l.removeCallbacks(c.M)
                val a11y = c.g
                a11y.removeAccessibilityStateChangeListener(c.i)
                a11y.removeTouchExplorationStateChangeListener(c.j)
            }

            3 -> { // r1.a_2
                val c = target as r1.a_2
                // ¿Algún ancestro tiene la etiqueta puesta a true?
                val scrolling = generateSequence(c.parent) { it.parent }
                    .any { (it as? View)?.getTag(R.id.is_pooling_container_tag) as? Boolean == true }
                // The walk follows parent links until null and checks only View parents; if any of
                // them has the tag set to true, f is kept and no layout is requested.
                if (!scrolling) {
                    c.f?.a()
                    // f is cleared after a() is called, so a later detach finds null and does not
                    // call it a second time.
                    c.f = null
                    c.requestLayout()
                }
            }

            else -> { // D_2
                v.removeOnAttachStateChangeListener(this)
                (target as D_2).d(null)
            }
        }
    }
}
