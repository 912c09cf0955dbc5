/*
 * Stores generated and scanned code records in a Room database, and also starts EmojiCompat
 * metadata loading on a background thread, builds a SQLite open helper from a configuration and
 * loads typefaces. Every method works through the context chosen at construction. getDao builds
 * the database once, keeps it in MyDatabase.instance, and both save methods use it. saveCreateData
 * first counts matching rows and then either updates the stored time or inserts a new row. Both
 * save methods catch and print their exceptions, so callers never see a failed save.
 */
package app.storage

import app.concurrent.CallbackRunnable

import app.database.CodeDao
import app.database.DatabaseCallback
import app.database.DatabaseMigration
import app.database.UpdateTimeQuery
import app.database.Transactions

import app.ui.compose.CountQuery
import app.database.InsertLambda

import F1.D_2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.unit.Density
import androidx.emoji2.text.EmojiCompat
import androidx.room.Room
import F1.a
import F1.c
import P3.a
import P3.b
import P3.c
import P3.d

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.e
import androidx.compose.runtime.k
import androidx.compose.runtime.l

class DatabaseProvider(context: Context, kind: Int) : D2.j, o3.c_2 {

    /**
     * Passes kind 0, which falls to the else branch, so this form keeps the application context.
     */
    constructor(context: Context) : this(context, 0)

    // Kinds 2 and 3 keep the given context, the others its application context.
    @JvmField
    val context: Context = when (kind) {
        1 -> context.applicationContext
        2 -> context
        3 -> context
        else -> context.applicationContext
    }

    /**
     * The pool has no core threads and at most one thread, and core timeout is allowed, so its
     * only thread ends after 15 idle seconds and nothing lingers after loading. The executor is
     * handed to the runnable together with the callback.
     */
    override fun a(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactory = D2.a_2("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(CallbackRunnable(this, 1, callback, executor))
    }

    /**
     * The name must be non-null and non-empty, so both null and "" throw before any helper is
     * built; the callback is carried over unchanged.
     */
    override fun b(configuration: P3.b_2): o3.d_2 {
        val callback = configuration.d as androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
        val name = configuration.c as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Rebuilds the configuration with this provider's context, the same name and callback, and
        // true as its last argument, then unpacks those fields into the returned helper.
        val noBackupConfiguration = P3.b_2(context, name, callback, true)
        return p3.h_2(
            noBackupConfiguration.b as Context,
            noBackupConfiguration.c as String?,
            noBackupConfiguration.d as androidx.sqlite.db.SupportSQLiteOpenHelper.Callback,
            noBackupConfiguration.a
        )
    }

    fun getDao(): CodeDao {
        // The database is built only while MyDatabase.instance is null; later calls reuse the
        // stored instance.
        val database = MyDatabase.instance ?: synchronized(MyDatabase) {
            val builder = Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "rv_qr_code_db")
            // No migration required, and a downgrade may recreate the tables.
            builder.fallbackToDestructiveMigration()
            // Allowing main-thread queries lets getDao and the DAO calls run on any thread.
            builder.allowMainThreadQueries()
            // These steps migrate version 2 to 3 and 3 to 4.
            builder.addMigrations(DatabaseMigration(2, 3, 0))
            builder.addMigrations(DatabaseMigration(3, 4, 1))
            builder.addCallback(DatabaseCallback(0))
            val created = builder.build()
            MyDatabase.instance = created
            created
        }
        return database.dao()
    }

    suspend fun saveCreateData(modal: CreateDataModal) {
        try {
            // Counts rows with the same data, type number and bar code colour, and converts the
            // Number result to Int.
            val data = (Transactions.R(
                getDao().database, true, false,
                CountQuery(modal.data, modal.typeNumber, modal.barCodeColor)
            ) as Number).toInt()
            // A single matching code without a personalized image only gets its time updated.
            if (data == 1 && modal.personalizedQrCodePath.isNullOrEmpty()) {
                val dao = getDao()
                Transactions.R(
                    dao.database, false, true,
                    UpdateTimeQuery(modal.typeNumber, modal.barCodeColor, modal.data, modal.timeInMillis)
                )
            } else {
                // Reached for a count of 0, a count of 2 or more, or a count of 1 when a
                // personalized image path is set; for example, a count of 1 with a non-empty path
                // still inserts a new row.
                val dao = getDao()
                Transactions.S(
                    dao.database, false, true,
                    InsertLambda(
                        17,
                        dao,
                        modal
                    )
                )
            }
        } catch (e: Exception) {
            // Failures are only printed, so the caller cannot tell whether the row was saved.
            e.printStackTrace()
        }
    }

    suspend fun saveScanData(modal: ScanDataModal) {
        try {
            val dao = getDao()
            // Scans skip the duplicate count, so every call inserts a new row.
            Transactions.S(
                dao.database, false, true,
                InsertLambda(
                    16,
                    dao,
                    modal
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createTypeface(font: F1.A_2?): Typeface? {
        var typeface: Typeface? = null
        // A null font skips loading, so the method returns null.
        if (font is F1.A_2) {
            val typefaceCreated: Typeface =
                (if (context.isRestricted) null else
                    j2.l_2.a(context, font.a, TypedValue(), 0, null, false))!!
            // On API 26+ the font's variation settings are applied through a shared Paint.
            if (Build.VERSION.SDK_INT >= 26) {
                val settings = font.c.a
                if (!settings.isEmpty()) {
                    // Reuses the Paint kept in D_2.a and stores a new one there only the first
                    // time none is found.
                    var paint = D_2.a.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        D_2.a.set(paint)
                    }
                    C3.a_2.k(paint)
                    paint.typeface = typefaceCreated
                    val density = Density(context)
                    C3.a_2.l(paint, Q1.a_2.a(null, F1.C_2(density, 0), settings, 31))
                    // With non-empty settings, this returns the Paint's resulting typeface instead
                    // of the loaded one.
                    return paint.typeface
                }
            }
            typeface = typefaceCreated
        }
        return typeface
    }
}
