// b_2 stands for a merged R8 class of unrelated statics (text units, fonts, modifiers, images, Room calls); each
// member hands on to what its call sites need.
package z5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object b_2 {
    /** value.sp as the compiled code passes it: the packed TextUnit (unit type Sp in the high word, the float bits low). */
    @JvmStatic
    fun L(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** Font(resId): a font resource of normal weight and style. */
    @JvmStatic
    fun j(resId: Int): Font = Font(resId)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun B(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Room's performSuspending(db, isReadOnly, inTransaction, block): a DAO query on a connection. */
    @JvmStatic
    suspend fun <R> R(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** Room's performSuspending(db, isReadOnly, inTransaction, block), as the DAO's writes call it. */
    @JvmStatic
    suspend fun <R> S(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha), composed with the given composer. */
    @JvmStatic
    fun k(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
                if (defaults and 32 != 0) 1.0f else alpha)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** Image(bitmap, contentDescription, modifier), composed with the given composer. */
    @JvmStatic
    fun l(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Image(bitmap, contentDescription, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
