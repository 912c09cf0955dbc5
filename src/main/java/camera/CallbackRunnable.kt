package camera

/** The same merged runnable as app.concurrent.CallbackRunnable, under the name ActionRunnable kind 8 imports (its kind 20). */
typealias CallbackRunnable = app.concurrent.CallbackRunnable
