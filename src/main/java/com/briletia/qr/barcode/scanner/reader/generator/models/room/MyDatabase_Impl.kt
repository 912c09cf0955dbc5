/*
 * Provides Room's database wiring for MyDatabase. It watches the CreateDataModal and ScanDataModal
 * tables for changes and opens the schema through MyDatabaseOpenDelegate. It declares no
 * auto-migrations and no migration specs. It supplies one DataDao_Impl, created lazily and bound
 * to this database.
 */
package com.briletia.qr.barcode.scanner.reader.generator.models.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import database.DataDao
import database.DataDao_Impl
import database.MyDatabaseOpenDelegate
import kotlin.reflect.KClass

class MyDatabase_Impl : MyDatabase() {
    /**
     * The DAO is built on the first access and then reused, so every dataDao() call returns the
     * same instance.
     */
    val lazyDao: Lazy<DataDao> = lazy { DataDao_Impl(this) }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "CreateDataModal", "ScanDataModal")

    override fun createOpenDelegate(): RoomOpenDelegate =
        MyDatabaseOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val linkedHashMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        // Registers DataDao with an empty converter list, meaning the DAO needs no type
        // converters.
        linkedHashMap.put(DataDao::class, emptyList())
        return linkedHashMap
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun dataDao(): DataDao =
        lazyDao.value
}
