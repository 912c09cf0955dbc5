/*
 * One Migration class covers two schema steps picked by kind: kind 0 adds a nullable text column
 * defaulting to empty, every other kind a non-null integer column defaulting to 0.
 */
package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema steps of CreateDataModal. Kind 0 (2 to 3) adds the personalized image path, kind 1
 * (3 to 4) the barcode colour; which column came with which version is not in the tree, only that
 * both are the columns the entity has beyond the first ones.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Any kind other than 0, not only 1, runs the barCodeColor step.
        when (kind) {
            // Existing rows take the DEFAULT, so older codes read an empty path.
            0 -> db.execSQL("ALTER TABLE `CreateDataModal` ADD COLUMN `personalizedQrCodePath` TEXT DEFAULT ''")
            else -> db.execSQL("ALTER TABLE `CreateDataModal` ADD COLUMN `barCodeColor` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
