/*
 * An Action whose run method does nothing, so invoking it has no effect.
 */
package app.ui.screens;

import app.callbacks.Action;

public final class NoOpCallback implements Action {
    @Override // app.callbacks.Action
    public final void run() {
    }
}
