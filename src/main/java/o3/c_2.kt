/*
 * Implementers provide only b; the Factory's create hands its configuration to b, so both names
 * return the same helper.
 */
package o3

// SupportSQLiteOpenHelper.Factory under its R8 name: the factory's create is named b.
interface c_2 : androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    fun b(configuration: P3.b_2): d_2

    override fun create(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): d_2 = b(configuration)
}
