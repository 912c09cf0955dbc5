/*
 * Builds the Compose dialogs for a QR generator: a file-type grid, a two-page allow/deny pager, a
 * contact dialog that can show a rendered QR, and a Skype input form. Each dialog reads the
 * context, activity and colours from composition locals and routes back presses to
 * onDismissRequest. Each then wraps its body in CustomDialog with a DialogHeader.
 * validateSkypeInput checks that form, writes the QR text and link into Ref holders, and reports
 * errors through callbacks. The other helpers turn drawable resources into painters, draw a
 * QrPainter into a bitmap, and test points and width constraints.
 */
package app.ui

import android.annotation.SuppressLint
import qrcode.QrPainter
import qrstyle.QrStyleBuilder
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Patterns
import android.util.TypedValue
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.CustomDialog
import app.data.AppPreferences
import app.theme.LocalAppColors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import app.qrcode.QrContentViewModel
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.g
import androidx.compose.runtime.getValue
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import X0.a
import X0.b
import X0.c
import X0.d


fun validateSkypeInput(
    onError: (String?) -> Unit,
    onEmail: (String?) -> Unit,
    context: Context,
    skypeName: MutableState<String>,
    email: MutableState<String>,
    qrText: Ref.ObjectRef<String>, skypeLink: Ref.ObjectRef<String>
): Boolean {
    // 0 = nothing usable, 1 = Skype ID only, 2 = e-mail only, 3 = both
    var filledFields: Int
    // The predicate strips spaces and control characters, so a whitespace-only name counts as
    // empty.
    if (skypeName.value.trim { it <= ' ' }.isEmpty()) {
        if (email.value.trim { it <= ' ' }.isEmpty()) {
            // The Skype error appears only when both fields are blank. A blank name with a filled
            // e-mail leaves the existing Skype error as it is.
            onError(context.getString(R.string.please_enter_skype_id))
        }
        filledFields = 0
    } else {
        onError(null)
        filledFields = 1
    }
    var isEmailValid: Boolean
    if (email.value.trim { it <= ' ' }.isNotEmpty()) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.value).matches()) {
            onEmail(context.getString(R.string.please_enter_valid_email))
            isEmailValid = false
        } else {
            // Adding rather than assigning lets a name plus an e-mail reach 3, which the else
            // branch handles.
            filledFields += 2
            onEmail(null)
            isEmailValid = true
        }
    } else {
        // A blank e-mail is optional, so it counts as valid and does not block a Skype-only
        // result.
        isEmailValid = true
    }
    when (filledFields) {
        1 -> {
            qrText.element = context.getString(R.string.skype_id1) + skypeName.value
            skypeLink.element = "skype://" + skypeName.value
        }
        2 -> {
            qrText.element = context.getString(R.string.email1) + email.value
            skypeLink.element = "skype://" + email.value
        }
        else -> {
            qrText.element = context.getString(R.string.skype_id1) + skypeName.value + "\n" + context.getString(R.string.email1) + email.value
            skypeLink.element = "skype://" + skypeName.value
        }
    }

    // Success needs at least one usable field and no malformed e-mail.
    if (filledFields != 0 && isEmailValid) {
        return true
    }
    skypeLink.element = ""
    return false

}

/**
 * Chooses the grid column count from the window width class, then shows the thirteen item codes
 * inside a CustomDialog.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun showFileTypeDialog(onDismissRequest:()->Unit){
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = LocalAppColors.current
    val isPremium = AppPreferences.premiumState.collectAsState()
    val windowSizeClass = calculateWindowSizeClass(activity)
    val widthSizeClass = windowSizeClass.widthSizeClass
    val isCompact = widthSizeClass == WindowWidthSizeClass.Compact
    // More columns on wider screens
    val columns = when (widthSizeClass) {
        WindowWidthSizeClass.Compact -> 3
        WindowWidthSizeClass.Medium -> 4
        // Only expanded width depends on orientation. For example, an expanded landscape window
        // gets 5 columns and an expanded portrait window gets 4.
        WindowWidthSizeClass.Expanded -> if (isLandscape()) 5 else 4
        else -> 3
    }
    val itemsList = listOf("pdf","fl","mg","ac","cl","st","al","dfr","psc","fa","cm","sw","mi")

    BackHandler { onDismissRequest() }

    CustomDialog(
        activity = activity,
        header = { DialogHeader(onDismissRequest = onDismissRequest) },
        backgroundColor = colors.background
    ) {
        // PersonalizedButtonContent returns a composable lambda, which is invoked directly with
        // the current composer and 0.
        PersonalizedButtonContent(columns, windowSizeClass, colors, isCompact, activity, context, itemsList, isPremium as MutableState<*>).invoke(currentComposer, 0)
    }
}

/**
 * Shows a two-page pager whose pages match itemsList, with index 0 as "don't allow" and index 1 as
 * the upper-cased "allow".
 */
@Composable
fun showChoiceDialog(onDismissRequest:()->Unit){
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val selectedPage = remember { mutableIntStateOf(0) }
    val itemsList = listOf( context.getString(R.string.dont_allow), context.getString(R.string.allow).uppercase())
    val pagerState = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    // Keyed on currentPage, so the effect runs again after every page change and mirrors the pager
    // into selectedPage.
    LaunchedEffect(pagerState.currentPage) {
        selectedPage.intValue = pagerState.currentPage
    }

    BackHandler { onDismissRequest() }

    val activity = LocalActivity.current!!
    CustomDialog(
        activity = activity,
        header = { DialogHeader(onDismissRequest = onDismissRequest) },
        backgroundColor = colors.background
    ) {
        ChoiceDialogContent(colors, pagerState, selectedPage, itemsList, scope)
    }

}

/**
 * Picks a type icon from the QR content. On wide screens it also renders the content as a styled
 * QR bitmap for ContactDialogContent.
 */
@Composable
fun showContactDialog(onDismissRequest:()->Unit){
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = LocalAppColors.current
    val scrollState = rememberScrollState()
    val secondScrollState = rememberScrollState()
    val isLandscape = isLandscape()
    val isPremium = AppPreferences.premiumState.collectAsState()
    val qrContent = loadQrContent()
    val contactViewModel = getContactViewModel()
    val contactName = rememberTextState(contactViewModel.name, R.string.title_url)

    DisposableEffect(null) {
        onDispose { }
    }

    BackHandler { onDismissRequest() }

    // Icon shown for the current QR type
    val iconRes = when (qrContent.qrType?.ordinal) {
        1 -> R.drawable.type_upi
        2 -> R.drawable.type_my_card
        3 -> R.drawable.type_clipboard
        4 -> R.drawable.type_contact
        5 -> R.drawable.type_location
        6 -> R.drawable.type_event
        7 -> R.drawable.type_wifi
        8 -> R.drawable.type_email
        9 -> R.drawable.type_text
        10 -> R.drawable.type_sms
        11 -> R.drawable.type_product
        12 -> R.drawable.type_instagram
        13 -> R.drawable.type_twitter
        14 -> R.drawable.type_spotify
        15 -> R.drawable.type_whatsapp
        16 -> R.drawable.type_viber
        17 -> R.drawable.type_youtube
        18 -> R.drawable.type_facebook
        19 -> R.drawable.type_skype
        20 -> R.drawable.type_snapchat
        21 -> R.drawable.type_telegram
        else -> R.drawable.type_url
    }
    var qrBitmap: Bitmap? = null
    val drawable = ContextCompat.getDrawable(context, iconRes)
    try {
        // Below a screen width of 650 no bitmap is built, so qrBitmap reaches the content as null.
        if (MainActivity.screenWidth > 650f) {
            val qrOptions = QrStyleBuilder.build { drawable }
            qrBitmap = drawableToBitmap(QrPainter({ qrContent.displayText }, qrOptions))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    CustomDialog(
        activity = activity,
        header = { DialogHeader(title = contactName, onDismissRequest = onDismissRequest) },
        backgroundColor = colors.background
    ) {
        ContactDialogContent(
            scrollState, colors, contactViewModel, context, qrContent, secondScrollState,
            iconRes, contactName, activity, isPremium, isLandscape, qrBitmap
        )
    }

}

/**
 * Collects a Skype name and an e-mail, and hands the holders and callbacks to InputFieldsContent,
 * which fills the holders.
 */
@Composable
fun showSkypeDialog(onDismissRequest:()->Unit, onShowResult:()->Unit, onPersonalizedQr:(Any?, Any?, Any?)->Unit){
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = LocalAppColors.current
    val scrollState = rememberScrollState()
    val isPremium = AppPreferences.premiumState.collectAsState()
    val isLandscape = isLandscape()
    // Personalising is allowed for premium users or from the third launch on. A non-premium user
    // on launch 2 gets false.
    val canPersonalize = isPremium.value || AppPreferences.getLaunchCount(context) >= 3
    val qrContentViewModels = loadQrContent()
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "SkypeDialog")
    val skypeName = remember { mutableStateOf("") }
    val emailId = remember { mutableStateOf("") }
    val skypeNameError = remember { mutableStateOf<String?>(null) }
    val emailError = remember { mutableStateOf<String?>(null) }
    // The holders are not remembered, so every recomposition creates them again and seeds them
    // with a single space.
    val skypeText = Ref.ObjectRef<String>()
    skypeText.element = " "
    val skypeLink = Ref.ObjectRef<String>()
    skypeLink.element = " "

    CustomDialog(
        activity = activity,
        header = { DialogHeader(activity = activity, onDismissRequest = onDismissRequest) },
        backgroundColor = colors.background
    ) {
        InputFieldsContent(
            scrollState, colors, context, activity, skypeName, skypeNameError as MutableState<String>, emailId,
            emailError as MutableState<String>, isPremium as MutableState<Boolean>, isLandscape, canPersonalize,
            skypeText as Ref.ObjectRef<Any?>, qrContentViewModels, skypeLink as Ref.ObjectRef<Any?>,
            formCallback(onShowResult), formCallback(onPersonalizedQr), 1
        ).invoke(currentComposer, 0)
    }

}

/**
 * Forces left-to-right layout so the QR content is not mirrored in right-to-left locales. The
 * launcher's result callback is empty, so any returned result is dropped.
 */
@SuppressLint("RestrictedApi")
@Composable
fun showQrImage(context: Context, align: Boolean, qrBitmap: Bitmap?, content: QrContentViewModel?) {
    val qrImageViewModel = getQrImageViewModel()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        QrImageContent(context, content, qrImageViewModel, launcher, align, qrBitmap)
    }
}


/**
 * Returns a vector painter when the resolved resource path ends in ".xml" and a bitmap painter
 * otherwise.
 */
@Composable
fun loadDrawableResource(@DrawableRes resId: Int): Painter {
    val context = LocalContext.current
    // Reading the configuration local makes this composable recompose when the configuration
    // changes.
    LocalConfiguration.current
    val resources: Resources = context.resources
    val value = TypedValue()
    // Passing true resolves resource references, so value.string holds the final file path that is
    // used for the type check.
    resources.getValue(resId, value, true)
    val isVector: Boolean = value.string!=null &&
            value.string.toString().endsWith(".xml")

    return if (isVector) {
        // Load as VectorPainter
        val theme = context.theme
        val parser = resources.getXml(resId)

        // Parse the vector drawable from XML
        var type: Int
        // Skips prolog events until the first element. A document without an element throws on the
        // next check.
        while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
            type != XmlPullParser.END_DOCUMENT
        ) {
        }

        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }

        // Any XML root other than "vector", such as a shape or selector, throws. The vector is
        // parsed again on each composition because it is not remembered.
        if (parser.name == "vector") {
            val imageVector = parseVectorDrawable(theme, resources, parser, value.changingConfigurations).a
            rememberVectorPainter(imageVector)
        } else {
            throw IllegalArgumentException(
                "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
            )
        }
    } else {
        // Load as BitmapPainter
        val theme = context.theme
        // The bitmap is decoded once per path, resource id and theme. A drawable that is not a
        // BitmapDrawable fails the cast and is rethrown as ResourceResolutionException.
        val imageBitmap = remember(value.string, resId, theme) {
            try {
                val drawable = resources.getDrawable(resId, null)
                (drawable as BitmapDrawable).bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: " + value.string, e)
            }
        }
        BitmapPainter(imageBitmap)
    }
}

/**
 * Caches the first DialogViewModel in a static field. Later callers receive that instance whatever
 * their ViewModel store owner.
 */
@Composable
fun getDialogViewModel(): DialogViewModel {
    if (DialogViewModel.instance == null) {
        DialogViewModel.instance = viewModel<DialogViewModel>()
    }
    return DialogViewModel.instance as DialogViewModel
}

/**
 * Uses the painter's intrinsic size, or 600 for any side that is not positive. An intrinsic size
 * of -1 by -1 yields a 600 by 600 bitmap.
 */
fun drawableToBitmap(drawable: QrPainter): Bitmap {
    // Create a bitmap with the drawable dimensions or default size
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 600
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 600
    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)
    // The bounds must cover the whole canvas before draw, or the QR would be drawn at the
    // painter's previous bounds.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

// createSelectionHandles, adjustSelectionOffset, getHandleOffset and moveSelectionToOffset were foundation's
// text-selection internals (SelectionAdjustment's adjustToBoundaries and updateSelectionBoundary over
// SelectionLayout, SelectableInfo and Selection.AnchorInfo), which Compose keeps internal; nothing here calls them.

fun X0.c_2.containsPoint(x: Float, y: Float): Boolean {
    val left = a
    return x <= c && left <= x && y <= d && b <= y
}

fun resolveMaxWidth(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The width cap comes from O1.a_2.h only when softWrap is set or overflow is 2, 4 or 5, and
    // O1.a_2.d accepts the constraints. Otherwise it is Int.MAX_VALUE.
    val maxWidth = if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && O1.a_2.d(constraints)) {
        O1.a_2.h(constraints)
    } else {
        Int.MAX_VALUE
    }
    // When O1.a_2.j differs from the cap, the width goes through v0.X_2.n and R4.a_2.l between
    // those two values. The result is packed by R4.a_2.v with 0 and O1.a_2.g.
    return R4.a_2.v(
        0,
        if (O1.a_2.j(constraints) != maxWidth) R4.a_2.l(v0.X_2.n(width), O1.a_2.j(constraints), maxWidth) else maxWidth,
        0,
        O1.a_2.g(constraints)
    )
}
