/*
 * Adapts a one-argument function to a LiveData Observer, forwarding every emitted value and
 * ignoring what the function returns.
 */
package app.qrcode

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to its function (kind 0, as HistoryObserverCoroutine
 * builds it).
 */
class FunctionObserver(val function: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
