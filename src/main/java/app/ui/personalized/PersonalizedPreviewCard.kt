/*
 * Lays out a promotional card under a generated code. A stretched background image sits behind a
 * row holding the code's bitmap, when there is one, and a centred column with a title, a subtitle
 * and a button. The large flag scales the bitmap and the fonts. The button runs a remembered
 * PersonalizedTryItAction built from the context, the item, the designer view model and an
 * activity-result launcher.
 */
package app.ui.personalized

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.ui.PersonalizedTryItAction
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The personalized card under a created QR code's result (ResultScreenContent's `ad`): the first commit's
 * PersonalizedPreviewComposable with its body CardContentLambda2, which place their parts with ConstraintLayout
 * (they stay out of the build: README), here in a Box and a Row: the card's image (R.drawable.personalized_card_image), the code just
 * created, the title (R.string.personalized_qr) and subtitle (R.string.personalized_card_subtitle) at 28/25 sp on a large card and 18/16 sp otherwise, and
 * "Try it" (ComposeButtonContent's label R.string.try_it_button) on the card's colour, whose click is PersonalizedTryItAction:
 * the code goes to the designer's view model and the designer opens through the activity-result launcher.
 */
@Composable
fun PersonalizedPreviewCard(context: Context, large: Boolean, bitmap: Bitmap?, qrItem: QrContentViewModel) {
    // Reuses the view model already stored in QrCodeViewModel.instance, so the designer edits that
    // same object. Only when none is stored is a new one obtained from the composition's owner.
    val designer = QrCodeViewModel.instance ?: viewModel<QrCodeViewModel>()
    // The result callback is empty because the card needs the launcher only to start the designer,
    // not to read its answer.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // The click action is rebuilt only when one of its four inputs changes, so recompositions of
    // the card keep the same instance.
    val onTryIt = remember(context, qrItem, designer, launcher) { PersonalizedTryItAction(context, qrItem, designer, launcher) }
    // The card spans the width and is at most 500 dp tall. Its background takes whatever height
    // the row gives the box.
    Box(modifier = Modifier.padding(bottom = 10.dp).heightIn(max = 500.dp).fillMaxWidth()) {
        // FillBounds stretches the image without keeping its aspect ratio, so it covers the whole
        // card behind the row.
        Image(
            painterResource(R.drawable.personalized_card_image), stringResource(R.string.personalized_card_image_description),
            modifier = Modifier.matchParentSize(), contentScale = ContentScale.FillBounds
        )
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Without a bitmap the code's slot is left out and the text column takes the whole
            // row. A large card shows the code at 120 dp, any other card at 90 dp.
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), "url", modifier = Modifier.size(if (large) 120.dp else 90.dp))
            }
            // weight(1f) gives the column all the width left after the code image, so the texts
            // centre in the remaining space.
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // maxLines = 1 keeps a long title from growing the card's height. Text beyond one
                // line is cut off rather than wrapped.
                Text(
                    stringResource(R.string.personalized_qr), color = Color.Yellow, fontSize = if (large) 28.sp else 18.sp,
                    fontFamily = FontFamily(Font(R.font.font_bold)), textAlign = TextAlign.Center, maxLines = 1
                )
                Text(
                    stringResource(R.string.personalized_card_subtitle), color = Color.White, fontSize = if (large) 25.sp else 16.sp,
                    textAlign = TextAlign.Center, maxLines = 1
                )
                // The button colour is fixed rather than taken from the theme. Each click calls
                // the remembered action, which sends the code to the designer and starts it
                // through the launcher.
                Button(
                    onClick = { onTryIt.invoke() },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFCFF20)),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                    contentPadding = PaddingValues(8.dp)
                ) {
                    Text(stringResource(R.string.try_it_button), fontSize = 20.sp, maxLines = 1)
                }
            }
        }
    }
}
