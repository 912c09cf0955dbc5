/*
 * Holds the state of a QR code designer and renders the code: the encoded text, the chosen style
 * indices kept in Compose state, and fixed catalogues of shapes, colours, gradients and logo
 * images. setQrCodeData stores new content, resets every selection to its default and then calls
 * generateQrBitmap. generateQrBitmap builds style options through QrOptionsLambda, wraps them with
 * the text in a QrPainter and draws that into a bitmap handed to liveData. The selection indices
 * are positions in the catalogue lists here, so they must stay within those lists' sizes. The
 * companion's instance holds the most recently constructed view model, so several screens reach
 * the same one.
 */
package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.GradientModel
import app.barcode.ListItemModel
import f4.B_2
import f4.C_2
import f4.D_2
import f4.E_2
import f4.F_2
import f4.G_2
import qrshape.PixelShape
import f4.q_2
import f4.r_2
import f4.s_2
import qrshape.BallShape
import app.util.BarcodeFormat2
import androidx.compose.runtime.k
import androidx.lifecycle.k
import androidx.compose.runtime.s
import qrcode.QrPainter
import qrshape.FrameShape
import qrstyle.QrStyleBuilder
import com.briletia.qr.barcode.scanner.reader.generator.R

class QrCodeViewModel : ViewModel() {
    /**
     * The text that is encoded. generateQrBitmap's painter reads it through a lambda that captures
     * the view model, so it gets the value current when the painter asks for it.
     */
    var qrCodeData: String = "Hello"

    /**
     * Display form of the content; code here only stores it and sets it in setQrCodeData.
     */
    @JvmField
    var qrCodeDataToShowText: String = "Hello"

    var qrCodeType: BarcodeFormat2 = BarcodeFormat2.TYPE_TEXT

    /**
     * Cleared by setQrCodeData; generateQrBitmap does not write it, because its output goes to
     * liveData instead.
     */
    var qrBitmap: Bitmap? = null

    /**
     * Source image for the logo when logoType is 1; a null value leaves the logo drawable null.
     */
    var logoBitmap: Bitmap? = null

    /**
     * The painter from the latest generateQrBitmap call, replaced on each render.
     */
    var qrDrawable: QrPainter? = null

    /**
     * eyeIndex, frameIndex and ballIndex start at 0 and go back to 0 in setQrCodeData. As Compose
     * state, composables that read them can observe writes to them.
     */
    @JvmField
    val eyeIndex = mutableIntStateOf(0)

    @JvmField
    val frameIndex = mutableIntStateOf(0)

    @JvmField
    val ballIndex = mutableIntStateOf(0)

    /**
     * Chooses the colour block in QrOptionsLambda: true uses gradientPresets[gradientIndex], false
     * uses fillColorResIds[solidColorIndex].
     */
    @JvmField
    val gradientEnabled = mutableStateOf(false)

    /**
     * Must lie in 0..23, the positions of fillColorResIds, or the colour block throws
     * IndexOutOfBoundsException.
     */
    @JvmField
    val solidColorIndex = mutableIntStateOf(0)

    /**
     * Must lie in 0..17 for gradientPresets; it is read only while gradientEnabled is true.
     */
    @JvmField
    val gradientIndex = mutableIntStateOf(0)

    /**
     * 0 means a transparent background (colour int 0). Any other value n uses
     * backgroundColorResIds[n], so 1 is the second entry and 22 or more would throw.
     */
    @JvmField
    val backgroundIndex = mutableIntStateOf(1)

    /**
     * 0 means no logo, 1 takes logoBitmap, and any other value takes drawable.
     */
    val logoType = mutableIntStateOf(0)

    /**
     * Logo for logoType values other than 0 and 1; it is used as is, without cropping.
     */
    var drawable: Drawable? = null

    /**
     * Fixed at true, so logoType 1 always goes through the circular crop and QrOptionsLambda
     * always picks its round logo shape.
     */
    val roundLogo: Boolean = true

    /**
     * Receives each rendered bitmap; liveDataAlias is the same object under a second name.
     */
    val liveData = MutableLiveData<Bitmap>()

    val liveDataAlias = liveData

    /**
     * Seven pixel shapes in a fixed order that any index into this list depends on.
     */
    val pixelShapes: List<PixelShape> = listOf(C_2.a, B_2(), E_2(), D_2(), f4.H_2.a, G_2(), F_2())
    /**
     * 21 frame shapes: seven built without the four flags, then f_2 at 0.5f with the flags running
     * through every combination that has one, two or three set (4 + 6 + 4 = 14).
     */
    val brushes: List<FrameShape> = listOf(f4.d_2.a, f4.g_2.a, f4.e_2(), f4.b_2(G_2()), f4.b_2(F_2()), f4.c_2(), f4.f_2(), f4.f_2(0.5f, true, false, false, false), f4.f_2(0.5f, false, true, false, false), f4.f_2(0.5f, false, false, true, false), f4.f_2(0.5f, false, false, false, true), f4.f_2(0.5f, true, true, false, false), f4.f_2(0.5f, true, false, true, false), f4.f_2(0.5f, true, false, false, true), f4.f_2(0.5f, false, true, true, false), f4.f_2(0.5f, false, true, false, true), f4.f_2(0.5f, false, false, true, true), f4.f_2(0.5f, false, true, true, true), f4.f_2(0.5f, true, false, true, true), f4.f_2(0.5f, true, true, false, true), f4.f_2(0.5f, true, true, true, false))
    /**
     * 21 ball shapes built the same way: six fixed ones, an s_2 at 0.2f with no flag set, then the
     * fourteen one-to-three-flag combinations at 0.5f.
     */
    val eyeShapes: List<BallShape> = listOf(r_2.a, f4.p_2(f4.H_2.a), f4.p_2(D_2()), f4.p_2(G_2()), f4.p_2(F_2()), q_2(), s_2(0.2f, false, false, false, false, 62), s_2(0.5f, true, false, false, false, 2), s_2(0.5f, false, true, false, false, 2), s_2(0.5f, false, false, true, false, 2), s_2(0.5f, false, false, false, true, 2), s_2(0.5f, true, true, false, false, 2), s_2(0.5f, true, false, true, false, 2), s_2(0.5f, true, false, false, true, 2), s_2(0.5f, false, true, true, false, 2), s_2(0.5f, false, true, false, true, 2), s_2(0.5f, false, false, true, true, 2), s_2(0.5f, false, true, true, true, 2), s_2(0.5f, true, false, true, true, 2), s_2(0.5f, true, true, false, true, 2), s_2(0.5f, true, true, true, false, 2))
    /**
     * 24 solid colours, indexed by solidColorIndex.
     */
    val fillColorResIds: List<ListItemModel> = listOf(ListItemModel(R.color.qr_color_1), ListItemModel(R.color.qr_color_2), ListItemModel(R.color.qr_color_3), ListItemModel(R.color.qr_color_4), ListItemModel(R.color.qr_color_5), ListItemModel(R.color.qr_color_6), ListItemModel(R.color.qr_color_7), ListItemModel(R.color.qr_color_8), ListItemModel(R.color.qr_color_9), ListItemModel(R.color.qr_color_10), ListItemModel(R.color.qr_color_11), ListItemModel(R.color.qr_color_12), ListItemModel(R.color.qr_color_13), ListItemModel(R.color.qr_color_14), ListItemModel(R.color.qr_color_15), ListItemModel(R.color.qr_color_16), ListItemModel(R.color.qr_color_17), ListItemModel(R.color.qr_color_18), ListItemModel(R.color.qr_color_19), ListItemModel(R.color.qr_color_20), ListItemModel(R.color.qr_color_21), ListItemModel(R.color.qr_color_22), ListItemModel(R.color.qr_color_23), ListItemModel(R.color.qr_color_24))
    /**
     * 18 gradients. The third argument is the direction, cycling 1, 2, 3, 4, which the colour
     * block maps to vertical, horizontal, left-diagonal and right-diagonal, so the preset at index
     * 2 is left-diagonal.
     */
    val gradientPresets: List<GradientModel> = listOf(GradientModel(R.color.gradient_start_1, R.color.gradient_end_1, 1), GradientModel(R.color.gradient_start_2, R.color.gradient_end_2, 2), GradientModel(R.color.gradient_start_3, R.color.gradient_end_3, 3), GradientModel(R.color.gradient_start_4, R.color.gradient_end_4, 4), GradientModel(R.color.gradient_start_5, R.color.gradient_end_5, 1), GradientModel(R.color.gradient_start_6, R.color.gradient_end_6, 2), GradientModel(R.color.gradient_start_7, R.color.gradient_end_7, 3), GradientModel(R.color.gradient_start_8, R.color.gradient_end_8, 4), GradientModel(R.color.gradient_start_9, R.color.gradient_end_9, 1), GradientModel(R.color.gradient_start_10, R.color.gradient_end_10, 2), GradientModel(R.color.gradient_start_11, R.color.gradient_end_11, 3), GradientModel(R.color.gradient_start_12, R.color.gradient_end_12, 4), GradientModel(R.color.gradient_start_13, R.color.gradient_end_13, 1), GradientModel(R.color.gradient_start_14, R.color.gradient_end_14, 2), GradientModel(R.color.gradient_start_15, R.color.gradient_end_15, 3), GradientModel(R.color.gradient_start_16, R.color.gradient_end_16, 4), GradientModel(R.color.gradient_start_17, R.color.gradient_end_17, 1), GradientModel(R.color.gradient_start_18, R.color.gradient_end_18, 2))
    /**
     * 22 background colours. QrOptionsLambda never reads entry 0, because backgroundIndex 0 means
     * transparent.
     */
    val backgroundColorResIds: List<ListItemModel> = listOf(ListItemModel(R.color.qr_background_1), ListItemModel(R.color.qr_background_2), ListItemModel(R.color.qr_background_3), ListItemModel(R.color.qr_background_4), ListItemModel(R.color.qr_background_5), ListItemModel(R.color.qr_background_6), ListItemModel(R.color.qr_background_7), ListItemModel(R.color.qr_background_8), ListItemModel(R.color.qr_background_9), ListItemModel(R.color.qr_background_10), ListItemModel(R.color.qr_background_11), ListItemModel(R.color.qr_background_12), ListItemModel(R.color.qr_background_13), ListItemModel(R.color.qr_background_14), ListItemModel(R.color.qr_background_15), ListItemModel(R.color.qr_background_16), ListItemModel(R.color.qr_background_17), ListItemModel(R.color.qr_background_18), ListItemModel(R.color.qr_background_19), ListItemModel(R.color.qr_background_20), ListItemModel(R.color.qr_background_21), ListItemModel(R.color.qr_background_22))
    /** The built-in logo choice (LaunchAction) under the names it uses: drawable, logoType and a new render. */
    var logoDrawable: Drawable?
        get() = drawable
        set(value) { drawable = value }
    /**
     * logoSelection is the logoType state object itself, so writes through it change the value the
     * options read.
     */
    val logoSelection get() = logoType
    /**
     * Same as generateQrBitmap, so logoType and the logo sources must be set first, since
     * rendering reads them.
     */
    fun updateQrCode(context: Context) = generateQrBitmap(context)

    /** The colour and gradient grids' selection (ListItemContent) under the names they read. */
    val selectedColorIndex get() = solidColorIndex
    /**
     * These return the same state objects, not snapshots of their values.
     */
    val selectedGradientIndex get() = gradientIndex
    val isGradientSelected get() = gradientEnabled

    /** The colour grid's items (GridItemsContent kind 0): fillColorResIds under the name the grid reads. */
    val colorItems: List<ListItemModel>
        get() = fillColorResIds

    /** The gradient grid's items (GridItemsContent's other kind): gradientPresets under the grid's name. */
    val gradientItems: List<GradientModel>
        get() = gradientPresets

    /**
     * 24 logo image resources in a fixed order.
     */
    val qrDrawableResIds: List<Int> = listOf(R.drawable.ic_more_logos, R.drawable.logo_app, R.drawable.type_instagram, R.drawable.type_twitter, R.drawable.type_spotify, R.drawable.type_whatsapp, R.drawable.type_viber, R.drawable.type_youtube, R.drawable.type_facebook, R.drawable.type_skype, R.drawable.type_snapchat, R.drawable.type_telegram, R.drawable.type_my_card, R.drawable.type_contact, R.drawable.type_location, R.drawable.type_event, R.drawable.type_clipboard, R.drawable.type_url, R.drawable.type_text, R.drawable.type_sms, R.drawable.type_product, R.drawable.type_email, R.drawable.type_wifi, R.drawable.type_upi)

    /**
     * Replaces the content and restores every style selection to its default before rendering, so
     * a new code never inherits the previous style. backgroundIndex returns to 1 because 0 would
     * mean a transparent background.
     */
    fun setQrCodeData(context: Context, qrCodeData: String, qrCodeDataToShowText: String, qrCodeType: BarcodeFormat2) {
        this.qrCodeData = qrCodeData
        this.qrCodeDataToShowText = qrCodeDataToShowText
        this.qrCodeType = qrCodeType
        eyeIndex.intValue = 0
        frameIndex.intValue = 0
        ballIndex.intValue = 0
        gradientEnabled.value = false
        solidColorIndex.intValue = 0
        gradientIndex.intValue = 0
        backgroundIndex.intValue = 1
        logoType.intValue = 0
        drawable = null
        logoBitmap = null
        // Cleared along with both logo sources, so no earlier image carries over.
        qrBitmap = null
        // Runs last, after every field is set, since the painter and the option blocks read them.
        generateQrBitmap(context)
    }

    /**
     * Renders the current state into a new bitmap. The options come from QrOptionsLambda kind 0
     * through QrStyleBuilder.build, the painter combines them with the text source, and the result
     * is drawn at the painter's own size.
     */
    fun generateQrBitmap(context: Context) {
        // The drawable's text source (kind 14 of the R8-merged CallbackDelegate): the view model's QR data.
        val qrConfiguration = { qrCodeData }
        val options = QrStyleBuilder.build(QrOptionsLambda(this, context, 0))
        val vector = QrPainter(qrConfiguration, options)
        qrDrawable = vector

        // fall back to 600px when the drawable has no intrinsic size
        val width = vector.intrinsicWidth.takeIf { it > 0 } ?: 600
        val height = vector.intrinsicHeight.takeIf { it > 0 } ?: 600
        // With the fallback, each render allocates 600 × 600 × 4 bytes (1,440,000 bytes) for
        // ARGB_8888.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The painter draws within its bounds, so they are set to the full canvas before draw.
        vector.setBounds(0, 0, canvas.width, canvas.height)
        vector.draw(canvas)
        // Hands the finished bitmap to liveData through k.
        this.liveData.k(bitmap)
    }

    companion object {
        /**
         * Set in init, so it points at the most recently constructed view model.
         */
        @JvmField
        var instance: QrCodeViewModel? = null
    }

    // The latest one made is the one the designer, its crop screen and the hub's screens share (the callers
    // fill it in their own activity before starting the designer's).
    init {
        instance = this
    }
}

/**
 * The crop screen's logo update (ResultActionRunner kind 3) under the names it uses: logoResIds is
 * qrBitmap, the picked image the crop screen starts from (ScreenEffectLambda stores it there), which
 * setQrCodeData clears together with the two logo sources; updateLogo draws the code again.
 */
var QrCodeViewModel.logoResIds: Bitmap?
    get() = qrBitmap
    set(value) { qrBitmap = value }

/**
 * Same render as generateQrBitmap, run after the crop screen stores its image.
 */
fun QrCodeViewModel.updateLogo(context: Context) = generateQrBitmap(context)
