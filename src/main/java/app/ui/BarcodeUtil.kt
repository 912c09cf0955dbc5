/*
 * Collects static helpers that turn BarcodeFormat2 values and their `~`-separated payloads into
 * bitmaps, icons, categories and readable text, plus two dialog composables, a window-bounds
 * measurement and store-search launchers. The dialogs gather shared state (the current Activity,
 * colors, premium flag, sheet state) and hand a header lambda and a content lambda to z.c_2.a,
 * while validateInput checks dialog text and reports the error through a callback.
 * createBarcodeBitmap, getBarcodeIconRes, formatCodeText and toBarcodeCategory all switch on the
 * enum ordinal, so their tables depend on BarcodeFormat2's declaration order. formatCodeText also
 * overwrites the shared AppData.codeParts each time it runs.
 */
package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.R
import R0.d
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import androidx.core.view.autofill.AutofillIdCompat

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import android.view.View

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import app.data.AppData
import app.util.BarcodeFormat2
import app.util.ScanSource
import app.theme.LocalAppColors
import app.qrcode.HistoryStore
import app.ui.rememberAdsViewModel as getInterstitialAdsViewModel
import ui.isLargeScreen as isTabletLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import java.lang.reflect.InvocationTargetException
import java.util.regex.Pattern

import kotlin.math.min
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.l
import androidx.compose.runtime.m

// The R8-merged supertype (y3.b_2) held none of the members below; the class stands on its own.
abstract class BarcodeUtil {

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        @Composable
        fun ShowDismissableDialog(onDismissRequest: () -> Unit) {
            // These values are read once per composition and handed to the content lambda below,
            // so the dialog body works from this snapshot.
            val context = LocalContext.current
            // The `!!` and the cast throw if the local has no value or holds something other than
            // an Activity, so this dialog must be composed inside an Activity.
            val activity = e.h_2.a.current!! as Activity
            val colors = LocalAppColors.current
            // collectAsState subscribes to the flow, so a change in premium status recomposes the
            // dialog; the State object itself is passed on so the content can read the latest
            // value.
            val isPremium = AppData.isPremium.collectAsState()
            val isTablet = isTabletLayout()
            val sheetState = A2.a_2.U()
            val adsViewModel = getInterstitialAdsViewModel()
            // The Unit key makes the interstitial load run once when the dialog enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                adsViewModel.loadInterstitialAd(activity)
            }
            // Six string resource ids, in display order, that are handed to the content composable
            // as its option titles.
            val optionTitles = listOf(
                R.string.option_title_1,
                R.string.option_title_2,
                R.string.option_title_3,
                R.string.option_title_4,
                R.string.option_title_5,
                R.string.option_title_6
            )
            // The system back gesture closes the dialog through the same callback as the header's
            // dismiss action.
            BackHandler { onDismissRequest() }
            z.c_2.a(
                activity,
                null,
                { DismissableDialogHeader(onDismissRequest) },
                null,
                null,
                null,
                colors.background,
                0L,
                {
                    // The content lambda captures the values gathered above, so it sees the same
                    // context, activity and sheet state as the header.
                    DismissableDialogContent(
                        context, activity, colors, sheetState, isPremium, optionTitles, isTablet
                    )
                }
            )
        }

        @JvmStatic
        @Composable
        fun ShowTextDialog(
            onDismissRequest: () -> Unit,
            onShowResult: () -> Unit,
            onPersonalizedQr: P4.f_2
        ) {
            // Gathers the same shared values as ShowDismissableDialog, plus the unlock flag and
            // the view model the text content needs.
            val context = LocalContext.current
            // Same requirement as in ShowDismissableDialog: the cast throws unless an Activity is
            // provided.
            val activity = e.h_2.a.current!! as Activity
            val colors = LocalAppColors.current
            val sheetState = A2.a_2.U()
            val isPremium = AppData.isPremium.collectAsState()
            val isTablet = isTabletLayout()
            // The feature counts as unlocked for premium users, or once the stored safe-scan count
            // reaches 3. For example, a count of 2 without premium gives false, and a count of 3
            // gives true. The value is computed at composition time from the prefs read.
            val isUnlocked = isPremium.value || AppData.prefs.getSafeScanCount(context) >= 3
            val qrViewModel = getQrViewModel()
            // This sits directly in the composable body, not in an effect, so the key is set again
            // on each recomposition; the value stays the same each time.
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "TextDialog")
            // remember keeps the typed text across recompositions. It starts empty, so
            // validateInput rejects it until the user types something.
            val textState = remember { mutableStateOf("") }
            // null means there is no error to show. This matches what validateInput reports: null
            // on success, or a message string on failure.
            val errorState = remember { mutableStateOf<String?>(null) }
            z.c_2.a(
                activity,
                null,
                { TextDialogHeader(activity, onDismissRequest) },
                null,
                null,
                null,
                colors.background,
                0L,
                {
                    // The State objects are passed on rather than their values, so the content can
                    // both read and replace the text and the error.
                    TextDialogContent(
                        sheetState, colors, context, activity, textState, errorState, isPremium,
                        qrViewModel, onShowResult, isTablet, isUnlocked, onPersonalizedQr
                    )
                }
            )
        }

        // The two dialogs as the Java compiled-form callers call them: their callbacks are P4.a_2 (Function0<Any?>).
        @JvmStatic
        @Composable
        fun ShowDismissableDialog(onDismissRequest: P4.a_2) = ShowDismissableDialog(onDismissRequest = { onDismissRequest.invoke() })

        /**
         * Adapts the P4.a_2 callbacks into Kotlin lambdas and calls the main overload;
         * onPersonalizedQr is already the type that overload expects, so it is forwarded
         * unchanged.
         */
        @JvmStatic
        @Composable
        fun ShowTextDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
            ShowTextDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }, onPersonalizedQr)

        // DrawSelectionHandle is foundation's TextFieldSelectionHandle: TextFieldSelectionManager, SelectionHandle
        // and their layout helpers are internal to Compose, and BasicTextField draws its own selection handles.

        @JvmStatic
        fun validateInput(
            context: Context,
            textState: State<String>,
            onResult: (String?) -> Unit
        ): Boolean {
            // trim with `it <= ' '` also strips control characters, so input made only of spaces,
            // tabs or newlines fails. For example, "  \n" trims to length 0 and takes the error
            // branch.
            if (textState.value.trim { it <= ' ' }.length > 0 && textState.value != "") {
                // Clears any earlier error before reporting success.
                onResult(null)
                return true
            }
            // Reports the localized error text through the callback; the return value lets the
            // caller stop without reading the state again.
            onResult(context.getString(R.string.error_enter_text))
            return false
        }

        /** validateInput as the Java callers call it: their setters are Function1<Any?, Any?> (P4.c_2). */
        @JvmStatic
        fun validateInput(context: Context, textState: State<String>, onResult: P4.c_2): Boolean =
            validateInput(context, textState) { onResult.invoke(it) }

        /**
         * Renders payload data as a barcode bitmap with ZXing. The result is null when the ordinal
         * has no matching format, and also when the writer throws WriterException.
         */
        @JvmStatic
        fun createBarcodeBitmap(data: String, type: BarcodeFormat2, color: Int): Bitmap? {
            // A local copy is needed because a zero color is replaced below.
            var barcodeColor = color
            val writer = MultiFormatWriter()
            try {
                // Keyed by BarcodeFormat2 ordinal
                val matrix: BitMatrix? = when (type.ordinal) {
                    // Ordinals 8, 23 and 34 all encode as EAN-13. One-dimensional formats request
                    // 1080 or 1300 wide by 720 high, while Data Matrix and Aztec request a 1080
                    // square.
                    8 -> writer.encode(data, BarcodeFormat.EAN_13, 1080, 720)
                    22 -> writer.encode(data, BarcodeFormat.EAN_8, 1080, 720)
                    23, 34 -> writer.encode(data, BarcodeFormat.EAN_13, 1080, 720)
                    24 -> writer.encode(data, BarcodeFormat.UPC_E, 1080, 720)
                    25 -> writer.encode(data, BarcodeFormat.UPC_A, 1080, 720)
                    26 -> writer.encode(data, BarcodeFormat.CODE_39, 1300, 720)
                    27 -> writer.encode(data, BarcodeFormat.CODE_93, 1300, 720)
                    28 -> writer.encode(data, BarcodeFormat.CODE_128, 1300, 720)
                    29 -> writer.encode(data, BarcodeFormat.ITF, 1080, 720)
                    30 -> writer.encode(data, BarcodeFormat.PDF_417, 1300, 720)
                    31 -> writer.encode(data, BarcodeFormat.CODABAR, 1300, 720)
                    32 -> writer.encode(data, BarcodeFormat.DATA_MATRIX, 1080, 1080)
                    33 -> writer.encode(data, BarcodeFormat.AZTEC, 1080, 1080)
                    else -> null
                }
                // A null matrix comes from the else branch, meaning an ordinal not listed above,
                // so control falls through to the null return.
                if (matrix != null) {
                    // Color 0 is fully transparent in ARGB, so it is treated as "no color given"
                    // and becomes opaque black (0xFF000000).
                    if (barcodeColor == 0) {
                        barcodeColor = android.graphics.Color.BLACK
                    }
                    val width = matrix.width
                    val height = matrix.height
                    // One int per module in row-major order. For example, a 1300×720 matrix gives
                    // 936,000 entries, and pixel (x, y) is stored at y*width + x.
                    val pixelValues = IntArray(width * height)
                    for (y in 0 until height) {
                        val rowOffset = y * width
                        for (x in 0 until width) {
                            // Set modules take the chosen color and the rest are opaque white.
                            pixelValues[rowOffset + x] = if (matrix.get(x, y)) barcodeColor else android.graphics.Color.WHITE
                        }
                    }
                    // ARGB_8888 keeps the full 32-bit color, and the stride passed to setPixels
                    // equals width because the array rows are packed with no padding.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixelValues, 0, width, 0, 0, width, height)
                    return bitmap
                }
            } catch (t: WriterException) {
                // Only WriterException is caught here; any other exception thrown by encode
                // reaches the caller.
                t.printStackTrace()
            }
            return null
        }

        // Finds the nearest ancestor responder node and asks it to bring the given bounds into view
        @JvmStatic
        suspend fun visitAncestors(delegatableNode: DelegatableNode, boundsProvider: () -> X0.c_2?) {
            // Compose's own ancestor walk (the layout node chain, the node kind masks) is internal; its public
            // form finds the nearest BringIntoViewModifierNode the same way and hands it the bounds.
            delegatableNode.bringIntoView(boundsProvider)
        }

        /**
         * Returns the app window's bounds in pixels, widened over a navigation-bar strip or cutout
         * safe-inset strip that lies exactly against a screen edge. Multi-window mode skips both
         * widening passes.
         */
        @JvmStatic
        fun getUsableBounds(activity: Activity): Rect {
            val usableBounds = Rect()
            val configuration = activity.resources.configuration
            // This stays null unless the later reflection finds a DisplayCutout.
            var cutout: DisplayCutout? = null
            // Reads the bounds from the hidden window configuration, falling back to the display size
            try {
                // Reads the hidden Configuration.windowConfiguration field. Multi-window mode asks
                // for its getBounds, and full-screen mode asks for getAppBounds, which excludes
                // system decorations.
                val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfigField.isAccessible = true
                val windowConfiguration = windowConfigField.get(configuration)
                if (activity.isInMultiWindowMode) {
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(windowConfiguration)
                    usableBounds.set(bounds as Rect)
                } else {
                    val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                        .invoke(windowConfiguration)
                    usableBounds.set(bounds as Rect)
                }
            } catch (e: NoSuchFieldException) {
                // Each failed reflective lookup logs a warning and falls back to the display's
                // rect size, so usableBounds is always set before the adjustments below.
                Log.w("m1", e)
                activity.windowManager.defaultDisplay.getRectSize(usableBounds)
            } catch (e: NoSuchMethodException) {
                Log.w("m1", e)
                activity.windowManager.defaultDisplay.getRectSize(usableBounds)
            } catch (e: IllegalAccessException) {
                Log.w("m1", e)
                activity.windowManager.defaultDisplay.getRectSize(usableBounds)
            } catch (e: InvocationTargetException) {
                Log.w("m1", e)
                activity.windowManager.defaultDisplay.getRectSize(usableBounds)
            }
            // getRealSize gives the full physical size, including system bars. The edge checks
            // below compare against it.
            val currentDisplay = activity.windowManager.defaultDisplay
            val p3 = Point()
            currentDisplay.getRealSize(p3)
            // Only a full-screen window can border the physical edges, so the navigation-bar
            // correction is limited to that case.
            if (!activity.isInMultiWindowMode) {
                val res = activity.resources
                // Looks up the platform dimension resource by name; an id of 0 means it was not
                // found, and the bar height is then taken as 0.
                val idNavBarHeight = res.getIdentifier("navigation_bar_height", "dimen", "android")
                val navBarHeight = if (idNavBarHeight > 0) {
                    res.getDimensionPixelSize(idNavBarHeight)
                } else {
                    0
                }
                // Only the first matching edge is widened. For example, with a real height of
                // 2400, a bottom of 2274 and a bar of 126, 2274+126 equals 2400, so the bottom
                // becomes 2400. A bar on the right is detected the same way against the real
                // width, and a left edge equal to the bar height is reset to 0.
                if (usableBounds.bottom + navBarHeight == p3.y) {
                    usableBounds.bottom += navBarHeight
                } else if (usableBounds.right + navBarHeight == p3.x) {
                    usableBounds.right += navBarHeight
                } else if (usableBounds.left == navBarHeight) {
                    usableBounds.left = 0
                }
            }
            // The cutout pass runs only if the bounds still fall short of the real size in either
            // dimension.
            if ((usableBounds.width() < p3.x || usableBounds.height() < p3.y) && !activity.isInMultiWindowMode) {
                try {
                    // DisplayInfo and Display.getDisplayInfo are hidden framework members, so they
                    // are reached by reflection; the no-argument constructor builds an empty
                    // instance for the call to fill.
                    val DisplayInfoClass = Class.forName("android.view.DisplayInfo")
                    val ctor = DisplayInfoClass.getConstructor()
                    ctor.isAccessible = true
                    val displayInfo = ctor.newInstance()
                    val getDisplayInfo =
                        currentDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    getDisplayInfo.isAccessible = true
                    getDisplayInfo.invoke(currentDisplay, displayInfo)
                    val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                    displayCutoutField.isAccessible = true
                    val displayCutout = displayCutoutField[displayInfo]
                    // The `is` check leaves cutout null when the field holds null or an unexpected
                    // type.
                    if (displayCutout is DisplayCutout) {
                        cutout = displayCutout
                    }
                } catch (e: ClassNotFoundException) {
                    // A failed lookup only logs; the cutout stays null and the bounds are returned
                    // as they stood after the navigation-bar pass.
                    Log.w("m1", e)
                } catch (e: NoSuchMethodException) {
                    Log.w("m1", e)
                } catch (e: NoSuchFieldException) {
                    Log.w("m1", e)
                } catch (e: IllegalAccessException) {
                    Log.w("m1", e)
                } catch (e: InvocationTargetException) {
                    Log.w("m1", e)
                } catch (e: java.lang.InstantiationException) {
                    Log.w("m1", e)
                }
                // Each side is widened only when its gap equals that side's safe inset. For
                // example, with top = 80 and safeInsetTop = 80, top becomes 0. With a real width
                // of 1080, right = 1000 and safeInsetRight = 80, right becomes 1080.
                if (cutout != null) {
                    if (usableBounds.left == cutout.safeInsetLeft) {
                        usableBounds.left = 0
                    }
                    if (p3.x - usableBounds.right == cutout.safeInsetRight) {
                        usableBounds.right += cutout.safeInsetRight
                    }
                    if (usableBounds.top == cutout.safeInsetTop) {
                        usableBounds.top = 0
                    }
                    if (p3.y - usableBounds.bottom == cutout.safeInsetBottom) {
                        usableBounds.bottom += cutout.safeInsetBottom
                    }
                }
            }
            return usableBounds
        }

        /**
         * Wraps the View's autofill id in the compat type on API 26 and above, where
         * View.getAutofillId exists; older versions get null.
         */
        @JvmStatic
        fun createAutofillId(view: View): AutofillIdCompat? {
            if (Build.VERSION.SDK_INT >= 26) {
            val autofillId = view.autofillId
            return AutofillIdCompat.toAutofillIdCompat(autofillId)
            }
            return null
        }

        // Keyed by BarcodeFormat2 ordinal
        @JvmStatic
        fun getBarcodeIconRes(barcodeType: BarcodeFormat2): Int {
            // Ordinals 8 and 34 share the product icon, ordinal 29 uses the ITF-14 icon, and any
            // ordinal outside 0..34 gets the URL icon.
            return when (barcodeType.ordinal) {
                0 -> R.drawable.type_my_card
                1 -> R.drawable.type_contact
                2 -> R.drawable.type_location
                3 -> R.drawable.type_event
                4 -> R.drawable.type_clipboard
                5 -> R.drawable.type_url
                6 -> R.drawable.type_text
                7 -> R.drawable.type_sms
                8 -> R.drawable.type_product
                9 -> R.drawable.type_email
                10 -> R.drawable.type_wifi
                11 -> R.drawable.type_instagram
                12 -> R.drawable.type_twitter
                13 -> R.drawable.type_spotify
                14 -> R.drawable.type_whatsapp
                15 -> R.drawable.type_viber
                16 -> R.drawable.type_youtube
                17 -> R.drawable.type_facebook
                18 -> R.drawable.type_skype
                19 -> R.drawable.type_snapchat
                20 -> R.drawable.type_telegram
                21 -> R.drawable.type_upi
                22 -> R.drawable.type_ean_8
                23 -> R.drawable.type_ean_13
                24 -> R.drawable.type_upc_e
                25 -> R.drawable.type_upc_a
                26 -> R.drawable.type_code_39
                27 -> R.drawable.type_code_93
                28 -> R.drawable.type_code_128
                29 -> R.drawable.type_itf_14
                30 -> R.drawable.type_pdf_417
                31 -> R.drawable.type_codabar
                32 -> R.drawable.type_data_matrix
                33 -> R.drawable.type_aztec
                34 -> R.drawable.type_product
                else -> R.drawable.type_url
            }
        }

        // getTagHolder is customview-poolingcontainer's listener-holder lookup: the holder class is private to
        // that library, whose public API is View.addPoolingContainerListener / callPoolingContainerOnRelease.

        @JvmStatic
        fun formatCodeText(context: Context, codeData: String, type: BarcodeFormat2): String? {
            AppData.codeParts = codeData.split(Pattern.compile("~")).dropLastWhile { it.isEmpty() }.toTypedArray()
            var s = ""
            // Keyed by BarcodeFormat2 ordinal
            when (type.ordinal) {
                1 -> {
                    for (index in 0 until AppData.codeParts.size) {
                        val part = AppData.codeParts[index]
                        if (part != null && part.length > 0) {
                            when (index) {
                                0 -> s = s + context.getString(R.string.label_name) + " " + AppData.codeParts[0] + "\n"
                                1 -> s = s + context.getString(R.string.label_phone) + " " + AppData.codeParts[1] + "\n"
                                2 -> s = s + context.getString(R.string.label_email) + " " + AppData.codeParts[2] + "\n"
                                3 -> s = s + context.getString(R.string.label_address) + " " + AppData.codeParts[3] + "\n"
                                4 -> s = s + context.getString(R.string.label_organization) + " " + AppData.codeParts[4] + "\n"
                                5 -> s = s + context.getString(R.string.label_website) + " " + AppData.codeParts[5] + "\n"
                            }
                        } else {
                            Log.e("scanned", "Empty")
                        }
                    }
                    return s
                }
                // Anything other than exactly one part is read as latitude at index 0 and
                // longitude at index 1; a single part is returned as it is.
                2 -> {
                    val parts = AppData.codeParts
                    if (parts.size != 1) {
                        return context.getString(R.string.label_latitude) + " " + AppData.codeParts[0] + "\n" +
                                context.getString(R.string.label_longitude) + " " + AppData.codeParts[1]
                    }
                    return parts[0]
                }
                // The part count decides the layout: 3 adds a description, 4 adds start and end,
                // and 5 adds start, end and description. For example, "Party~Hall~Mon~Tue" has 4
                // parts and gives name, location, start Mon and end Tue. Other counts show only
                // name and location, and a missing location becomes empty.
                3 -> {
                    val details = context.getString(R.string.label_name) + " " + AppData.codeParts[0] + "\n" +
                            context.getString(R.string.label_location) + " " + AppData.codeParts.getOrElse(1) { "" }
                    return when (AppData.codeParts.size) {
                        3 -> details + "\n" + context.getString(R.string.label_description) + " " + AppData.codeParts[2]
                        4 -> details + "\n" + context.getString(R.string.label_start) + " " + AppData.codeParts[2] + "\n" +
                                context.getString(R.string.label_end) + " " + AppData.codeParts[3]
                        5 -> details + "\n" + context.getString(R.string.label_start) + " " + AppData.codeParts[2] + "\n" +
                                context.getString(R.string.label_end) + " " + AppData.codeParts[3] + "\n" +
                                context.getString(R.string.label_description) + " " + AppData.codeParts[4]
                        else -> details
                    }
                }
                // The phone comes from index 0 and the message from index 1; a payload with no `~`
                // shows an empty message.
                7 -> {
                    return context.getString(R.string.label_phone) + " " + AppData.codeParts[0] + "\n" +
                            context.getString(R.string.label_message) + " " + AppData.codeParts.getOrElse(1) { "" }
                }
                // Works on the raw string, not the parts. For example, "a=xyz&b=1" gives "xyz".
                // With no "=", the start is -1+1 = 0, so "abc" returns "abc" whole.
                21 -> {
                    // Returns the text between the first "=" and the next "&", or the end when none follows.
                    return codeData.substring(
                        codeData.indexOf("=") + 1,
                        codeData.indexOf("&", codeData.indexOf("=") + 1).let { if (it < 0) codeData.length else it }
                    )
                }
                // The header uses two spaces after the label and ends with " \n". Three or more
                // parts add a subject from index 1 and a message from index 2, while exactly two
                // parts treat index 1 as the message.
                9 -> {
                    val header = context.getString(R.string.label_email) + "  " + AppData.codeParts[0] + " \n"
                    val parts = AppData.codeParts
                    if (parts.size > 2) {
                        return header + context.getString(R.string.label_subject) + " " + AppData.codeParts[1] + " \n" +
                                context.getString(R.string.label_message) + " " + AppData.codeParts[2] + " \n"
                    }
                    if (parts.size > 1) {
                        return header + context.getString(R.string.label_message) + " " + AppData.codeParts[1]
                    }
                    return header
                }
                10 -> {
                    // The first part is parsed as a number: 1 none, 2 WPA, 3 WEP. Any other number
                    // leaves s empty, and a non-numeric part makes toInt throw
                    // NumberFormatException.
                    val typeCode = AppData.codeParts[0]?.toInt()
                    if (typeCode == 1) {
                        s = context.getString(R.string.wifi_none)
                    } else if (typeCode == 2) {
                        s = context.getString(R.string.wifi_wpa)
                    } else if (typeCode == 3) {
                        s = context.getString(R.string.wifi_wep)
                    }
                    val label = context.getString(R.string.label_encryption)
                    val secondLabel = context.getString(R.string.label_network_name)
                    val middlePart = label + " " + s + "\n" + secondLabel + " " + AppData.codeParts[1]
                    // The password line is added only when the type is not "1" and a third part
                    // exists. For example, "2~Home~pw" gives WPA, network Home and password pw,
                    // while "1~Home~pw" omits the password.
                    if (AppData.codeParts[0] != "1" && AppData.codeParts.size > 2) {
                        return middlePart + "\n" + context.getString(R.string.label_password) + " " + AppData.codeParts[2]
                    }
                    return middlePart
                }
                else -> return codeData
            }
        }

        /**
         * Keeps the first HistoryStore created here in the static HistoryStore.instance. Every
         * later call returns that same object, whichever ViewModelStoreOwner is current at the
         * time.
         */
        @JvmStatic
        @Composable
        fun getScanHistoryViewModel(): HistoryStore {
            if (HistoryStore.instance == null) {
                HistoryStore.instance = viewModel<HistoryStore>()
            }
            return HistoryStore.instance as HistoryStore
        }

        // isPointInText (whether a text field's selection handle lies within the field's visible bounds) is
        // foundation's TextFieldSelectionManager code: the manager, its layout state and visibleBounds are
        // internal to Compose, and BasicTextField places its own handles, so there is nothing here to hand it to.

        @JvmStatic
        fun openAmazonSearch(context: Context, data: String) {
            // The data is inserted into the URL as given, without encoding. Any exception from
            // this first launch moves on to the store fallbacks below.
            try {
                val url = "http://www.amazon.com/gp/mas/dl/android?s=$data"
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                // The second attempt opens the shopping app's store listing through the market
                // scheme. If no app handles it, the https store page is tried, and an exception
                // from that last launch reaches the caller.
                try {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.amazon.mShop.android.shopping")
                        )
                    )
                } catch (e2: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.mShop.android.shopping")
                        )
                    )
                }
            }
        }

        /**
         * Opens a search URL with the data inserted unencoded; any failure is printed and the call
         * returns normally.
         */
        @JvmStatic
        fun openEbaySearch(context: Context, data: String) {
            try {
                val url = "https://www.ebay.in/sch/i.html?_nkw=$data"
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same pattern as openEbaySearch, with a different search URL: failures are printed and
         * nothing is rethrown.
         */
        @JvmStatic
        fun openFlipkartSearch(context: Context, data: String) {
            try {
                val url = "https://www.flipkart.com/search?q=$data"
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Keyed by BarcodeFormat2 ordinal
        @JvmStatic
        fun toBarcodeCategory(barcodeType: BarcodeFormat2): ScanSource {
            // Ordinals 22 to 33 all map to BARCODE_DIALOG, and 34 maps to PRODUCT_BARCODE. Ordinal
            // 21 has no case, so it falls to else and returns MY_CARD, the same as ordinal 0 and
            // any unknown ordinal.
            return when (barcodeType.ordinal) {
                0 -> ScanSource.MY_CARD
                1 -> ScanSource.CONTACT
                2 -> ScanSource.LOCATION
                3 -> ScanSource.EVENT
                4 -> ScanSource.CLIPBOARD
                5 -> ScanSource.URL
                6 -> ScanSource.TEXT
                7 -> ScanSource.SMS
                8 -> ScanSource.PRODUCT_QRCODE
                9 -> ScanSource.EMAIL
                10 -> ScanSource.WIFI
                11 -> ScanSource.INSTAGRAM
                12 -> ScanSource.TWITTER
                13 -> ScanSource.SPOTIFY
                14 -> ScanSource.WHATSAPP
                15 -> ScanSource.VIBER
                16 -> ScanSource.YOUTUBE
                17 -> ScanSource.FACEBOOK
                18 -> ScanSource.SKYPE
                19 -> ScanSource.SNAPCHAT
                20 -> ScanSource.TELEGRAM
                in 22..33 -> ScanSource.BARCODE_DIALOG
                34 -> ScanSource.PRODUCT_BARCODE
                else -> ScanSource.MY_CARD
            }
        }
    }
}
