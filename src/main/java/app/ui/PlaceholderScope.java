/*
 * An empty implementation of Listener with no state or members of its own.
 */
package app.ui;

import listeners.Listener;

public final class PlaceholderScope implements Listener {}
