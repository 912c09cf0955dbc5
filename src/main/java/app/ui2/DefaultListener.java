/*
 * Empty Listener implementation that declares no members of its own.
 */
package app.ui2;

import listeners.Listener;

public final class DefaultListener implements Listener {
}
