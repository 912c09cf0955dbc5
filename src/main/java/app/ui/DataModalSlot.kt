/*
 * Renders the body of a modal card as a composable function object that is invoked with a
 * ColumnScope, drawing one of two layouts chosen by a stored variant tag. The private primary
 * constructor keeps the model, click payload and extra state as untyped slots. The two public
 * constructors fix each slot's real type for the variant they set. During composition, invoke
 * takes the branch for that variant, casts the slots back to those types, reads the model's bitmap
 * and text, and sends every click to a handle function together with the listener, context or
 * activity it needs.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import app.qrcode.BarcodeViewModel
import app.qrcode.ImageHolder
import app.qrcode.QrContentViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Card content shared by two dialogs: variant 0 shows a QR result, variant 1 shows an image.
 */
class DataModalSlot private constructor(
    private val variant: Int,
    private val item: ViewModel,
    private val resourceId: Int,
    private val listener: BarcodeViewModel,
    private val state: MutableState<Int>,
    private val context: Context,
    private val payload: Any,
    private val valueState: Any,
    private val activity: Activity
) : @Composable (ColumnScope) -> Unit {

    /**
     * QR variant: sets the tag to 0, keeps the no-argument payload callback for the header click,
     * and keeps valueState as a MutableState whose Int is a string resource id used for the title.
     */
    constructor(
        item: QrContentViewModel,
        resourceId: Int,
        listener: BarcodeViewModel,
        state: MutableState<Int>,
        context: Context,
        payload: () -> Unit,
        valueState: MutableState<Int>,
        activity: Activity
    ) : this(0, item, resourceId, listener, state, context, payload, valueState, activity)

    /**
     * Image variant: sets the tag to 1, keeps the bitmap as payload for the primary button, and
     * keeps the caller's ScrollState in the valueState slot. The arguments come in a different
     * order than in the primary constructor, so this mapping must be checked when either signature
     * changes.
     */
    constructor(
        item: ImageHolder,
        scrollState: ScrollState,
        resourceId: Int,
        context: Context,
        state: MutableState<Int>,
        activity: Activity,
        bitmap: Bitmap,
        listener: BarcodeViewModel
    ) : this(1, item, resourceId, listener, state, context, bitmap, scrollState, activity)

    /**
     * The scope parameter is never used; each branch builds its own Column, which the caller's
     * column scope then hosts.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The tag is only set by the two public constructors, so it is always 0 or 1. Every value
        // other than 0 falls into the image layout, whose casts only work with data from the image
        // constructor.
        when (variant) {
            0 -> {
                Column(modifier = Modifier.wrapContentSize().fillMaxWidth()) {
                    Row(
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(resourceId),
                            contentDescription = "url",
                            modifier = Modifier.size(48.dp).padding(0.dp)
                        )
                        // The title comes from valueState and not from state. Because it reads a
                        // MutableState, a new resource id makes the card recompose with new text,
                        // and an id that is not a string resource makes stringResource throw.
                        Text(
                            text = stringResource(((valueState as MutableState<*>).value as Number).toInt()),
                            modifier = Modifier.padding(start = 10.dp),
                            color = Color(0xFF181818),
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.font_regular)),
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        // This weighted spacer takes all free width in the row, which pushes the
                        // bordered action box and its 20dp end gap to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // This cast only succeeds because the QR constructor stored a () -> Unit
                        // as the payload.
                        val onAction = payload as Function0<*>
                        val qrContent = item as QrContentViewModel
                        // The header action gets the callback and the shared state as well as the
                        // model, so the handler can run the caller's code and change the state the
                        // caller watches.
                        Box(
                            modifier = Modifier
                                .size(35.dp)
                                .border(1.dp, Color(0xFF8E8E93), RoundedCornerShape(8.dp))
                                .clickable { handleQrHeaderClick(listener, qrContent, context, onAction, state) },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_data_modal),
                                contentDescription = "url",
                                modifier = Modifier.size(25.dp)
                            )
                        }
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                    // The cast is done again here because the earlier qrContent exists only inside
                    // the header Row's lambda.
                    val qrContent = item as QrContentViewModel
                    // The text area can grow no taller than 50dp and scrolls past that. Its scroll
                    // state is remembered here, unlike the image variant, which uses a ScrollState
                    // supplied by the caller.
                    Box(
                        modifier = Modifier
                            .padding(start = 40.dp, top = 5.dp, end = 40.dp)
                            .align(Alignment.CenterHorizontally)
                            .heightIn(max = 50.dp)
                            .widthIn(min = 150.dp)
                            .verticalScrollbar(rememberScrollState())
                    ) {
                        // At most two lines are shown; the scroll container only comes into play
                        // when those two lines at 18sp are taller than 50dp.
                        Text(
                            text = qrContent.secondaryText,
                            modifier = Modifier.fillMaxWidth().widthIn(min = 200.dp).padding(top = 5.dp),
                            color = Color(0xFF046F0C),
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                    // The bitmap is copied to a local so the null check smart-casts it; when it is
                    // null the image is left out and the buttons move up.
                    val bitmap = qrContent.bitmap
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "url",
                            modifier = Modifier.padding(horizontal = 50.dp, vertical = 1.dp)
                        )
                    }
                    // Each button has weight 1 and the gap has weight 0.1, so they share the space
                    // left after the 20dp side padding in a 1 : 0.1 : 1 ratio. For example, a
                    // 400dp row leaves 360dp, giving about 171.4dp per button and a 17.1dp gap.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 18.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the primary action gets the activity, along with context and
                        // listener, so its handler can work with the hosting screen.
                        Button(
                            onClick = { handleQrPrimaryClick(qrContent, activity, context, listener) },
                            modifier = Modifier.weight(1f).height(45.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF18A25F),
                                contentColor = Color.White
                            )
                        ) {
                            QrPrimaryButtonLabel()
                        }
                        Spacer(modifier = Modifier.weight(0.1f))
                        // An outlined button is given filled-button colors, so it draws a white
                        // container inside its 2dp grey border.
                        OutlinedButton(
                            onClick = { handleQrSecondaryClick(context, qrContent) },
                            modifier = Modifier.weight(1f).height(45.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White,
                                contentColor = Color.DarkGray
                            ),
                            border = BorderStroke(2.dp, Color(0xFF8E8E93))
                        ) {
                            QrSecondaryButtonLabel()
                        }
                    }
                }
            }
            else -> {
                // The image layout has the same header, content box and button row as the QR
                // layout, but its content comes from an ImageHolder.
                Column(modifier = Modifier.wrapContentSize().fillMaxWidth()) {
                    val imageHolder = item as ImageHolder
                    Row(
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(resourceId),
                            contentDescription = "url",
                            modifier = Modifier.size(48.dp).padding(0.dp)
                        )
                        // Here the title id comes from state, the shared MutableState, because in
                        // this variant valueState holds a ScrollState.
                        Text(
                            text = stringResource(state.value),
                            modifier = Modifier.padding(start = 10.dp),
                            color = Color(0xFF181818),
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.font_regular)),
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Unlike the QR header, this action passes only context and the holder,
                        // with no callback or shared state.
                        IconActionButton(R.drawable.ic_image_header, "onclick", false, 48.dp, 28.dp, Color.Transparent, false, false) {
                            handleImageHeaderClick(context, imageHolder)
                        }
                    }
                    // When the holder has no bitmap, the preview is left out and the caption sits
                    // right under the header.
                    val preview = imageHolder.bitmap
                    if (preview != null) {
                        Image(
                            bitmap = preview.asImageBitmap(),
                            contentDescription = "url",
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp, vertical = 1.dp)
                        )
                    }
                    // The cast matches the ScrollState stored by the image constructor. Since the
                    // caller owns that state, it can read or set the caption's scroll position.
                    Box(
                        modifier = Modifier
                            .padding(start = 40.dp, top = 5.dp, end = 40.dp)
                            .align(Alignment.CenterHorizontally)
                            .heightIn(max = 50.dp)
                            .widthIn(min = 150.dp)
                            .verticalScrollbar(valueState as ScrollState),
                        contentAlignment = Alignment.Center
                    ) {
                        // The caption has no line limit, so any text taller than the 50dp cap
                        // scrolls inside the box.
                        Text(
                            text = imageHolder.caption,
                            color = Color(0xFF046F0C),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Center,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 15.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The payload bitmap is separate from the holder's preview bitmap; the
                        // primary action works on this one, whatever the preview shows.
                        val bitmap = payload as Bitmap
                        // The buttons use the same 1 : 0.1 : 1 weights as the QR layout but are
                        // 48dp high instead of 45dp.
                        Button(
                            onClick = { handleImagePrimaryClick(activity, context, bitmap, listener) },
                            modifier = Modifier.weight(1f).height(48.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF18A25F),
                                contentColor = Color.White
                            )
                        ) {
                            ImagePrimaryButtonLabel()
                        }
                        Spacer(modifier = Modifier.weight(0.1f))
                        // The secondary action receives only context and the holder, so it works
                        // on the holder's data and not on the payload bitmap.
                        OutlinedButton(
                            onClick = { handleImageSecondaryClick(context, imageHolder) },
                            modifier = Modifier.weight(1f).height(48.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White,
                                contentColor = Color.DarkGray
                            ),
                            border = BorderStroke(2.dp, Color(0xFF8E8E93))
                        ) {
                            ImageSecondaryButtonLabel()
                        }
                    }
                }
            }
        }
    }
}
