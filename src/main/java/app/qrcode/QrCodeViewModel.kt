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

/**
 * The index states below select entries from the lists further down. setQrCodeData resets all of
 * them together with the logo fields.
 */
class QrCodeViewModel : ViewModel() {
    var qrCodeData: String = "Hello"

    @JvmField
    var qrCodeDataToShowText: String = "Hello"

    var qrCodeType: BarcodeFormat2 = BarcodeFormat2.TYPE_TEXT

    var qrBitmap: Bitmap? = null

    var logoBitmap: Bitmap? = null

    var qrDrawable: QrPainter? = null

    @JvmField
    val eyeIndex = mutableIntStateOf(0)

    @JvmField
    val frameIndex = mutableIntStateOf(0)

    @JvmField
    val ballIndex = mutableIntStateOf(0)

    @JvmField
    val gradientEnabled = mutableStateOf(false)

    @JvmField
    val solidColorIndex = mutableIntStateOf(0)

    @JvmField
    val gradientIndex = mutableIntStateOf(0)

    /**
     * The background starts at 1 rather than 0, because index 0 in QrOptionsLambda means color
     * value 0.
     */
    @JvmField
    val backgroundIndex = mutableIntStateOf(1)

    val logoType = mutableIntStateOf(0)

    var drawable: Drawable? = null

    /**
     * roundLogo is a val, so the logo is always cropped round and always given the round shape.
     */
    val roundLogo: Boolean = true

    val liveData = MutableLiveData<Bitmap>()

    /**
     * liveDataAlias is the same object as liveData, not a copy.
     */
    val liveDataAlias = liveData

    /**
     * The list order is the index order: stored positions point into these lists, so reordering
     * changes what a saved index selects.
     */
    val pixelShapes: List<PixelShape> = listOf(C_2.a, B_2(), E_2(), D_2(), f4.H_2.a, G_2(), F_2())
    val brushes: List<FrameShape> = listOf(f4.d_2.a, f4.g_2.a, f4.e_2(), f4.b_2(G_2()), f4.b_2(F_2()), f4.c_2(), f4.f_2(), f4.f_2(0.5f, true, false, false, false), f4.f_2(0.5f, false, true, false, false), f4.f_2(0.5f, false, false, true, false), f4.f_2(0.5f, false, false, false, true), f4.f_2(0.5f, true, true, false, false), f4.f_2(0.5f, true, false, true, false), f4.f_2(0.5f, true, false, false, true), f4.f_2(0.5f, false, true, true, false), f4.f_2(0.5f, false, true, false, true), f4.f_2(0.5f, false, false, true, true), f4.f_2(0.5f, false, true, true, true), f4.f_2(0.5f, true, false, true, true), f4.f_2(0.5f, true, true, false, true), f4.f_2(0.5f, true, true, true, false))
    val eyeShapes: List<BallShape> = listOf(r_2.a, f4.p_2(f4.H_2.a), f4.p_2(D_2()), f4.p_2(G_2()), f4.p_2(F_2()), q_2(), s_2(0.2f, false, false, false, false, 62), s_2(0.5f, true, false, false, false, 2), s_2(0.5f, false, true, false, false, 2), s_2(0.5f, false, false, true, false, 2), s_2(0.5f, false, false, false, true, 2), s_2(0.5f, true, true, false, false, 2), s_2(0.5f, true, false, true, false, 2), s_2(0.5f, true, false, false, true, 2), s_2(0.5f, false, true, true, false, 2), s_2(0.5f, false, true, false, true, 2), s_2(0.5f, false, false, true, true, 2), s_2(0.5f, false, true, true, true, 2), s_2(0.5f, true, false, true, true, 2), s_2(0.5f, true, true, false, true, 2), s_2(0.5f, true, true, true, false, 2))
    val fillColorResIds: List<ListItemModel> = listOf(ListItemModel(2131099824), ListItemModel(2131099825), ListItemModel(2131099836), ListItemModel(2131099841), ListItemModel(2131099842), ListItemModel(2131099843), ListItemModel(2131099844), ListItemModel(2131099845), ListItemModel(2131099846), ListItemModel(2131099847), ListItemModel(2131099826), ListItemModel(2131099827), ListItemModel(2131099828), ListItemModel(2131099829), ListItemModel(2131099830), ListItemModel(2131099831), ListItemModel(2131099832), ListItemModel(2131099833), ListItemModel(2131099834), ListItemModel(2131099835), ListItemModel(2131099837), ListItemModel(2131099838), ListItemModel(2131099839), ListItemModel(2131099840))
    /**
     * Each preset's third value is its direction, which cycles through 1 to 4. QrOptionsLambda
     * maps 3 to the same orientation as any unknown value.
     */
    val gradientPresets: List<GradientModel> = listOf(GradientModel(2131099788, 2131099806, 1), GradientModel(2131099798, 2131099816, 2), GradientModel(2131099799, 2131099817, 3), GradientModel(2131099800, 2131099818, 4), GradientModel(2131099801, 2131099819, 1), GradientModel(2131099802, 2131099820, 2), GradientModel(2131099803, 2131099821, 3), GradientModel(2131099804, 2131099822, 4), GradientModel(2131099805, 2131099823, 1), GradientModel(2131099789, 2131099807, 2), GradientModel(2131099790, 2131099808, 3), GradientModel(2131099791, 2131099809, 4), GradientModel(2131099792, 2131099810, 1), GradientModel(2131099793, 2131099811, 2), GradientModel(2131099794, 2131099812, 3), GradientModel(2131099795, 2131099813, 4), GradientModel(2131099796, 2131099814, 1), GradientModel(2131099797, 2131099815, 2))
    val backgroundColorResIds: List<ListItemModel> = listOf(ListItemModel(2131099766), ListItemModel(2131099767), ListItemModel(2131099778), ListItemModel(2131099781), ListItemModel(2131099782), ListItemModel(2131099783), ListItemModel(2131099784), ListItemModel(2131099785), ListItemModel(2131099786), ListItemModel(2131099787), ListItemModel(2131099768), ListItemModel(2131099769), ListItemModel(2131099770), ListItemModel(2131099771), ListItemModel(2131099772), ListItemModel(2131099773), ListItemModel(2131099774), ListItemModel(2131099775), ListItemModel(2131099776), ListItemModel(2131099777), ListItemModel(2131099779), ListItemModel(2131099780))
    /** The built-in logo choice (LaunchAction) under the names it uses: drawable, logoType and a new render. */
    var logoDrawable: Drawable?
        get() = drawable
        set(value) { drawable = value }
    val logoSelection get() = logoType
    fun updateQrCode(context: Context) = generateQrBitmap(context)

    /** The colour and gradient grids' selection (ListItemContent) under the names they read. */
    val selectedColorIndex get() = solidColorIndex
    val selectedGradientIndex get() = gradientIndex
    val isGradientSelected get() = gradientEnabled

    /** The colour grid's items (GridItemsContent kind 0): fillColorResIds under the name the grid reads. */
    val colorItems: List<ListItemModel>
        get() = fillColorResIds

    /** The gradient grid's items (GridItemsContent's other kind): gradientPresets under the grid's name. */
    val gradientItems: List<GradientModel>
        get() = gradientPresets

    val qrDrawableResIds: List<Int> = listOf(2131230960, 2131230845, 2131230916, 2131230941, 2131230938, 2131230950, 2131230947, 2131230952, 2131230907, 2131230935, 2131230937, 2131230939, 2131230922, 2131230890, 2131230919, 2131230906, 2131230884, 2131230946, 2131230940, 2131230936, 2131230926, 2131230903, 2131230951, 2131230945)

    /**
     * This sets new content and resets every style choice to its default before it draws. The
     * defaults include background 1 and no logo.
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
        // Both logo sources are cleared so that no earlier logo carries over to the new content.
        drawable = null
        logoBitmap = null
        qrBitmap = null
        generateQrBitmap(context)
    }

    fun generateQrBitmap(context: Context) {
        // The drawable's text source (kind 14 of the R8-merged CallbackDelegate): the view model's QR data.
        val qrConfiguration = { qrCodeData }
        // Options are built through QrOptionsLambda index 0, which reads the current view model
        // state at this moment. Later state changes need another call to this method.
        val options = QrStyleBuilder.build(QrOptionsLambda(this, context, 0))
        val vector = QrPainter(qrConfiguration, options)
        qrDrawable = vector

        // fall back to 600px when the drawable has no intrinsic size
        val width = vector.intrinsicWidth.takeIf { it > 0 } ?: 600
        val height = vector.intrinsicHeight.takeIf { it > 0 } ?: 600
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas before drawing, or the drawable renders at its old
        // bounds.
        vector.setBounds(0, 0, canvas.width, canvas.height)
        vector.draw(canvas)
        // The bitmap is handed over through liveData. qrBitmap is not set here.
        this.liveData.k(bitmap)
    }

    companion object {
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

fun QrCodeViewModel.updateLogo(context: Context) = generateQrBitmap(context)
