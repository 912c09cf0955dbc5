package app.callbacks

/** A callback run with no arguments and no result (a Runnable). */
interface Action : Runnable
