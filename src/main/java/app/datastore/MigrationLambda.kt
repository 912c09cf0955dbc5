package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import values.ValueHolder

internal class MigrationLambda(private val repository: StoreRepository?) {
    constructor() : this(null)

    // Completion action of the state flow: hands control back to the repository
    public suspend operator fun invoke(f: FlowCollector<Any?>, throwable: Throwable?) {
          // Instances made with the no-argument constructor have no repository, so this call
          // throws NullPointerException.
          repository!!.migrate()
    }

    public suspend operator fun invoke(it: ValueHolder, readData: Boolean): Any? {
          return it.process()
    }
}
