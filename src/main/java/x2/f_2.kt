/*
 * Builds the suspend block that runs data migrations in list order, each one seeing the output of
 * the one before.
 */
package x2

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/**
 * R8's name for datastore-core's migration update block (DataMigrationInitializer.runMigrations' updateData
 * lambda), built as `f_2(migrations, cleanUps, null)`: it folds the starting data through every migration
 * that asks to run, adding that migration's cleanUp to [cleanUps] as it goes.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun f_2(
    migrations: List<Any?>,
    cleanUps: MutableList<suspend () -> Any?>,
    completion: Continuation<*>?,
): suspend (Any?) -> Any? = { startingData ->
    migrations.fold(startingData) { data, item ->
        val migration = item as DataMigration<Any?>
        if (migration.shouldMigrate(data)) {
            // Queued before migrate runs, so a migration that throws part way already has its
            // cleanUp in cleanUps; a skipped migration adds none.
            cleanUps.add { migration.cleanUp() }
            migration.migrate(data)
        } else {
            data
        }
    }
}
