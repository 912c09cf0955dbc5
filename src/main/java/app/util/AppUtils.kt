/*
 * Keeps app-wide state and helpers in one singleton. It holds flags and flows that screens read,
 * such as loading, premium, current screen and the last result, along with sharing, saving and
 * clipboard actions, QR bitmap creation, a network check, a click throttle and language syncing
 * between the stored preferences and the app locale. Almost all preference access goes through
 * AdsConfig, which many alias properties and functions below return or forward to. The two
 * language routines share the IsUpdateLanguageDueToAppUpdates flag: applyStoredLanguage clears it,
 * while syncLanguageOnLaunch treats a missing flag as true and, while it is true, pushes the
 * stored language onto the app locale and then clears it.
 */
package app.util

import app.barcode.ListItemModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PermissionActivity
import qrcode.QrPainter
import qrstyle.QrStyleBuilder
import render.QrBitmapRenderer
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object AppUtils {
     @JvmField
     var isAppRated = false
     /**
      * Holds the same MutableStateFlow instance as AdsConfig.adFreeState, so isPremiumFlow,
      * isPremiumUser and isSubscribed below all observe one flow.
      */
     val isPremium = AdsConfig.adFreeState
     var isAdLoaded = false
     var isInterstitialShown = false
    var lastSharedUri : Uri? = null

    /**
     * Returns true only when the active network reports NET_CAPABILITY_VALIDATED. With no active
     * network, the capabilities come back null and the result is false, and any exception during
     * the lookup is logged and also gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        try{// true when the active network has validated internet access
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        }catch (ex : Exception){
            ex.printStackTrace()
            return false
        }


    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        // Acts only on API level 29 exactly and does nothing on any other level; on 29 it also
        // does nothing when no view has focus.
        if (Build.VERSION.SDK_INT == 29) {
           if (activity.currentFocus != null) {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * Both bars get transparent scrims in light and dark, and the detection lambda always answers
     * true, so the auto style always picks its dark variant with light bar icons.
     */
    fun applyEdgeToEdge(activity: AppCompatActivity) =
        activity.run {
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    Color.Transparent.toArgb(), Color.Transparent.toArgb()
                ) { true },
                navigationBarStyle = SystemBarStyle.auto(
                    Color.Transparent.toArgb(), Color.Transparent.toArgb()
                ) { true }
            )
        }

    var isOnboardingDone = false
    @JvmField
    var isSplashDone = false

    /**
     * Written through setLoadingState. Collectors receive each change, but setting the value it
     * already holds emits nothing, because StateFlow drops equal values.
     */
    @JvmField
    val loadingState = MutableStateFlow(false)

    /**
     * context here holds the text to encode, and null throws at the !!. The painter gets a lambda
     * that returns that text and a style built from an empty block, so it uses QrStyleBuilder's
     * defaults, and QrBitmapRenderer turns the result into the bitmap.
     */
    fun generateQrCode(context: String?): Bitmap {
        val text = context!!
        return QrBitmapRenderer.render(QrPainter({ text }, QrStyleBuilder.build { }))
    }

    @JvmStatic
    fun shareContent(context: Context, bitmap: Bitmap?, url: String?, NoOfScan: String?, playStore: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (bitmap != null) {
            try {
                val cachePath: File = File(context.cacheDir, "images")
                cachePath.mkdirs()
                // playStore is prepended to a random UUID, so "Share" gives Share followed by the
                // UUID and .png, and null gives a literal "null" prefix; the random part keeps
                // repeated shares from overwriting one another.
                val file: File = File(cachePath, playStore + UUID.randomUUID() + ".png")
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.close()
                val imageUri: Uri =
                    FileProvider.getUriForFile(context, context.getPackageName()+ ".provider", file)
                shareIntent.type = "image/png"
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                shareIntent.putExtra(Intent.EXTRA_TITLE, NoOfScan)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, playStore)

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        } else {
            shareIntent.type = "text/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.putExtra(Intent.EXTRA_TITLE, NoOfScan)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, playStore)
        }

        // NEW_TASK is needed so the chooser can be started from a Context that is not an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(Intent.createChooser(shareIntent, context.resources.getString(
            R.string.share)))
    }

    /**
     * Points at AdsConfig. Because it is a var, reassigning it changes what the language routines
     * and other callers of languageManager use, while the alias getters further down always return
     * AdsConfig itself.
     */
    @JvmField
    var languageManager = AdsConfig

    // The preferences store ("MyPreferences" in device-protected storage).
    val preferences: AdsConfig
        get() = AdsConfig
    /**
     * Picks the privacy or the terms fragment of the same policy page and opens it in a viewer; a
     * failure, such as no app able to handle the link, is logged and ignored.
     */
    fun openPrivacyOrTerms(context: Context, isPrivacy: Boolean) {
        val url = if (isPrivacy) {
            "https://www.appmaker.example/privacy-policy.html#privacy/"
        } else {
            "https://www.appmaker.example/privacy-policy.html#terms/"
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the bitmap as a PNG in Pictures/QRCODE, named Picture_ plus the current time in
     * 12-hour form (a time of 14:05:09 contributes 020509). On API 29 and above it goes through
     * MediaStore; below that it needs WRITE_EXTERNAL_STORAGE.
     */
    fun saveBitmapToGallery(
        activity: Activity,
        requireContext: Context,
        bitmap: Bitmap,
        onSaved: (String) -> Unit
    ) {
        val name = "Picture_" + SimpleDateFormat("yyyyMMddhhmmss", Locale.ENGLISH).format(Date()) + ".png"
        val outputStream: OutputStream?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val resolver = requireContext.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/QRCODE/"
                )
                val imageUri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                try {
                    // The row's Uri opens the output stream; any exception while opening or
                    // compressing is logged and returns before onSaved runs.
                    outputStream = imageUri?.let {
                        resolver.openOutputStream(it)
                    }
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // On this path onSaved receives only the display name, whereas the older path
                // below passes the full file path.
                onSaved(name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If the user has already declined once, so that a rationale should be shown, the
                // deny screen opens; otherwise the normal permission screen opens. Both get
                // Permission Type 1, and the save is dropped rather than retried.
                val intent = (if (activity.shouldShowRequestPermissionRationale(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) Intent(
                    requireContext,
                    DenyPermissionActivity::class.java
                ) else Intent(requireContext, PermissionActivity::class.java)).apply {
                    putExtra("Permission Type", 1)
                }
                requireContext.startActivity(intent)
                return
            }
            try {
                val directory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + "/QRCODE"
                val file = File(directory)
                // The file is written only when the folder exists or can be created; otherwise
                // nothing happens and onSaved is not called.
                if (file.exists() || file.mkdirs()) {
                    val file2 = File(file, name)
                    val absolutePath = file2.absolutePath
                    println(absolutePath)
                    outputStream = try {
                        FileOutputStream(file2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    // A quality of 90 here and 100 above makes no difference, because PNG is
                    // lossless and Bitmap.compress ignores the quality value for it.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    // Scanning the file makes it show up in gallery apps without waiting for a
                    // system rescan; no completion callback is passed.
                    MediaScannerConnection.scanFile(
                        requireContext,
                        arrayOf<String>(file2.path),
                        arrayOf<String>("image/png"), null
                    )
                    onSaved(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString() + "/QRCODE" + "/" + name
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * False while a throttle window is open; only postResetDelayed clears it and only
     * resetFlagTask sets it again.
     */
    var canPostReset = true

    // re-enables postResetDelayed once the delay has passed
    val resetFlagTask = Runnable { canPostReset = true }

    /**
     * Works as a throttle: a call returns true and blocks later calls until resetFlagTask runs
     * delayMs later on the main looper, and calls in between return false. With 500 ms, calls at
     * 0, 300 and 600 ms return true, false and true.
     */
    fun postResetDelayed(delayMs: Long): Boolean {
        if (!canPostReset) return false
        canPostReset = false
        mainHandler.postDelayed(resetFlagTask, delayMs)
        return true
    }

    /**
     * Bound to the main looper, so the reset always runs on the UI thread; its position after
     * postResetDelayed does not matter, because the function runs only after the object has
     * finished initialising.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Replaces the primary clip with resultURL as plain text under the label RESULTURL.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, resultURL: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("RESULTURL", resultURL)
        clipboard.setPrimaryClip(clip)
    }

    @JvmField
    var lastResultText: String = ""

    @JvmField
    var pendingLanguages = arrayOf<String>()

    /**
     * Has the same effect as setting loadingState.value directly; MutableStateFlow accepts writes
     * from any thread.
     */
    fun setLoadingState(isLoading: Boolean) {
        AppUtils.loadingState.value = isLoading
    }

    // colour resource ids
    val languageIcons = listOf(
        ListItemModel(R.color.qr_color_1),
        ListItemModel(R.color.qr_color_2),
        ListItemModel(R.color.qr_color_3),
        ListItemModel(R.color.qr_color_4),
        ListItemModel(R.color.qr_color_5),
        ListItemModel(R.color.qr_color_6),
        ListItemModel(R.color.qr_color_7),
        ListItemModel(R.color.qr_color_8),
        ListItemModel(R.color.qr_color_9),
        ListItemModel(R.color.qr_color_10),
        ListItemModel(R.color.qr_color_11),
        ListItemModel(R.color.qr_color_12),
        ListItemModel(R.color.qr_color_13),
        ListItemModel(R.color.qr_color_14),
        ListItemModel(R.color.qr_color_15),
        ListItemModel(R.color.qr_color_16),
        ListItemModel(R.color.qr_color_17),
        ListItemModel(R.color.qr_color_18),
        ListItemModel(R.color.qr_color_19),
        ListItemModel(R.color.qr_color_20),
        ListItemModel(R.color.qr_color_21),
        ListItemModel(R.color.qr_color_22),
        ListItemModel(R.color.qr_color_23),
        ListItemModel(R.color.qr_color_24),
    )

    /**
     * Chooses a language from the system and app locales and stores it with its display name. It
     * starts from the system language, and if the app locale is set but does not start with that
     * language, it uses the last supported value the app locale does start with, or nothing. For
     * example, system en with app locale fr_FR and fr supported gives fr.
     */
    fun applyStoredLanguage(context: Context) {
        // 1) load arrays once
        val languageIcons = context.resources.getStringArray(R.array.languageList)
        val languageValues = context.resources.getStringArray(R.array.languageListValues)

        // Taken from the system configuration, so it ignores the app's own locale override.
        val languangeName = Resources.getSystem().configuration.locales[0].getLanguage()

        // 2) read the app locale
        val systemTag = AppCompatDelegate.getApplicationLocales()[0].toString()

        // 3) pick base language, starting from the system language
        var baseLang = languangeName
        // An empty app-locale list makes get(0) return null, which toString turns into "null", so
        // this check treats that case as unset and keeps the system language.
        if (systemTag.isNotEmpty() && !systemTag.isBlank() && !systemTag.equals("null", ignoreCase = true)) {
            if (!systemTag.startsWith(languangeName, false)) {
                // app locale differs from the system language -> take the matching supported language
                baseLang = ""
                // The loop does not break, so when several supported values are prefixes of the
                // app locale, the last one in languageListValues wins.
                for(i in languageValues) {
                    if (systemTag.startsWith(i, false)) {
                        baseLang = i
                    }
                }
            }
        }

        // 4) store the language only if baseLang is not empty and valid
        AppUtils.languageManager.initPrefs(context)
        // The flag is cleared before anything is stored and even when nothing is stored, so later
        // launches take the app-locale branch of syncLanguageOnLaunch.
        languageManager.prefs!!.edit().putBoolean("IsUpdateLanguageDueToAppUpdates", false).apply()

        // A system language that is not in languageListValues stores nothing, leaving the previous
        // stored language in place.
        if (baseLang.isNotEmpty() && !baseLang.isBlank() && baseLang in languageValues) {
            languageManager.setLanguage(context, baseLang)
            // languageList and languageListValues are parallel arrays, so the same index gives the
            // display name; newlines in the name become hyphens before it is stored.
            val languageIcon = languageIcons[languageValues.indexOf(baseLang)]
            languageManager.setLanguageIcon(
                context,
                languageIcon.replace("\n", "-")
            )
        }
    }

    /**
     * While IsUpdateLanguageDueToAppUpdates is true, or was never written, the stored
     * SEL_LANGUAGE_NAME (default en) is saved again with its name and applied as the app locale
     * where needed, and the flag is then cleared. Once the flag is false, the app locale wins and
     * the first supported value it starts with is stored instead.
     */
    fun syncLanguageOnLaunch(activity: LaunchingActivity) {
        // Get current app locale
        val systemTag = AppCompatDelegate.getApplicationLocales()[0].toString()

        // Load language names and codes
        val languageIcons = activity.resources.getStringArray(R.array.languageList)
        val languageValues = activity.resources.getStringArray(R.array.languageListValues)
        Log.e("<xyz>","2")

        // If this flag is true, the stored language is applied to the app locale
        languageManager.initPrefs(activity)
        val needsSync = languageManager.prefs!!.getBoolean("IsUpdateLanguageDueToAppUpdates", true)
        if (needsSync) {
            Log.e("<xyz>","3")
            // Read stored language value
            languageManager.initPrefs(activity)
            val storedLang = languageManager.prefs!!.getString("SEL_LANGUAGE_NAME", "en") ?: "en"

            // Try to find icon + ISO code for this language
            for (iso in languageValues) {
                if (storedLang==iso) {
                    languageManager.setLanguage(activity,iso)
                    val languageIcon = languageIcons[languageValues.indexOf(iso)]
                    languageManager.setLanguageIcon(
                        activity,
                        languageIcon.replace("\n", "-")
                    )
                    break
                }
            }

            // startsWith also accepts a region form, so an app locale of en_US with en stored
            // changes nothing. An unset app locale reads as "null", which does not start with a
            // code such as en, so the locale gets set.
            if (!systemTag.startsWith(storedLang)) {
                val locale = java.util.Locale.forLanguageTag(storedLang)
                val localeList = android.os.LocaleList(locale)
                // AppCompat may recreate the started activities to apply the new locale.
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.wrap(localeList)
                )
            }

            languageManager.initPrefs(activity)
            languageManager.prefs!!.edit().putBoolean("IsUpdateLanguageDueToAppUpdates", false).apply()
            // Returning here skips the app-locale branch on the same launch, so the stored
            // language takes priority exactly once.
            return
        }
        Log.e("<xyz>","4 ${languageManager.currentLanguage(activity)}")

        // Otherwise the app locale takes priority
        if (!systemTag.startsWith(languageManager.currentLanguage(activity))) {
            Log.e("<xyz>","5")
            // Try to match the app locale with our list
            for (iso in languageValues) {
                Log.e("<xyz>","6 ${systemTag.startsWith(iso)}")
                if (systemTag.startsWith(iso)) {
                    Log.e("<xyz>","7 ${iso}")
                    // Save this language as current
                    languageManager.setLanguage(activity, iso)
                    val languageIcon = languageIcons[languageValues.indexOf(iso)]
                    languageManager.setLanguageIcon(activity, languageIcon.replace("\n", "-"))
                    break
                }
            }
        }
    }

    // The preferences store under the other names the code reads it by (AdsConfig, "MyPreferences").
    val _languageManager: AdsConfig
        get() = AdsConfig
    val adsConfig: AdsConfig
        get() = AdsConfig
    val counters: AdsConfig
        get() = AdsConfig
    val settings: AdsConfig
        get() = AdsConfig
    val ads: AdsConfig
        get() = AdsConfig
    val adCounter: AdsConfig
        get() = AdsConfig
    val tracker: AdsConfig
        get() = AdsConfig
    /**
     * Declared as AppConfig but returns AdsConfig, which compiles only because AdsConfig is an
     * AppConfig.
     */
    val config: AppConfig
        get() = AdsConfig

    val prefs: SharedPreferences?
        get() = AdsConfig.prefs

    fun initPrefs(context: Context) = AdsConfig.initPrefs(context)

    fun count(context: Context): Int = AdsConfig.count(context)
    fun getVersionCount(context: Context): Int = AdsConfig.getVersionCount(context)
    fun networkCount(context: Context): Int = AdsConfig.getCount(context)
    fun threshold(context: Context): Int = AdsConfig.getThreshold(context)
    /**
     * A null context throws at the !! before AdsConfig is reached.
     */
    fun setPromptShown(context: Context?, isShown: Boolean) = AdsConfig.setPromptShown(context!!, isShown)

    // The stored purchase; isPremium (the flow) is what the screens observe.
    fun isPremium(context: Context): Boolean = AdsConfig.isRemoveAdsAll(context)
    val isPremiumFlow: MutableStateFlow<Boolean>
        get() = isPremium
    val isPremiumUser: MutableStateFlow<Boolean>
        get() = isPremium
    val isSubscribed: MutableStateFlow<Boolean>
        get() = isPremium

    /**
     * Starts on Screen.SCAN; as a StateFlow, it gives new collectors the current screen at once
     * and then every later change.
     */
    val currentScreen = MutableStateFlow(Screen.SCAN)

    // The fields of the last calendar or geo code shown.
    var fields = arrayOf<String?>()

    // Runs before super.onCreate, as applyEdgeToEdge does in the other activities.
    fun setupActivity(activity: AppCompatActivity) = applyEdgeToEdge(activity)

    // generateQrCode, isNetworkAvailable and postResetDelayed under the names other callers use.
    fun createQrBitmap(text: String?): Bitmap = generateQrCode(text)
    fun createBitmap(text: String?): Bitmap = generateQrCode(text)
    @JvmStatic
    fun generateQrDefault(text: String?): Bitmap = generateQrCode(text)
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)
    /**
     * The same throttle as postResetDelayed: true means the click may go ahead, and false means it
     * falls inside an open window.
     */
    fun isClickAllowed(delayMs: Long): Boolean = postResetDelayed(delayMs)

    // saveBitmapToGallery under the name the result screens' save buttons call (ResultActionRunner).
    fun shareBitmap(activity: Activity, requireContext: Context, bitmap: Bitmap, onSaved: (String) -> Unit) =
        saveBitmapToGallery(activity, requireContext, bitmap, onSaved)

    // generateQrCode under the name the URL form calls (ScanResultAction).
    fun getBitmapFromName(text: String?): Bitmap = generateQrCode(text)

    // Whether the code on the result screen is a product barcode: its barcode dialog is then the
    // product one (DialogStateUpdater kind 26).
    @JvmField
    var isProductBarcode = false
}
