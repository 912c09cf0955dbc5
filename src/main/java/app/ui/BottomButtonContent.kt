package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.briletia.qr.barcode.scanner.reader.generator.R

/** The language grid's bottom button label (ContentSection): Save, which applies the chosen language. */
object BottomButtonContent {
    val label: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.save), fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.so_text_weight_600)))
    }
}
