/*
 * Serves as a no-argument callback that does one of two jobs, set by the public constructor used.
 * Kind 0 fills a QrContentViewModel with a bitmap, content and type info for a created code, then
 * starts FullScreenDialogsActivity through the launcher. Kind 1 stores a newly chosen language
 * code and name, switches the application locales and runs the done callback. The shared untyped
 * fields mean different things for each kind.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.LocaleList
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import app.barcode.BarcodeBitmaps
import app.image.ImageFileLoader
import app.image.loadBitmap
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref

// kind 0 opens the result screen for a created code, kind 1 applies the chosen app language
class ResultSaveAction private constructor(
    val kind: Int,
    val data: Any?,
    val state: Any?,
    val context: Context,
    val languageNames: Any?,
    val languageTags: Serializable?,
    val callback: Any?,
) : () -> Unit {

    /**
     * Language mode: data holds the current tag, state the selected tag, and callback runs at the
     * end whether or not anything changed.
     */
    constructor(
        currentLanguage: String,
        selectedLanguage: MutableState<String>,
        context: Context,
        languageNames: Array<String>,
        languageTags: Array<String>,
        onDone: () -> Unit,
    ) : this(1, currentLanguage, selectedLanguage, context, languageNames, languageTags, onDone)

    /**
     * Created-code mode: data is the category list checked at dispatch, state is the record,
     * languageNames holds the view model and languageTags the shared loader reference.
     */
    constructor(
        createdTypes: List<*>,
        dataModal: CreateDataModal,
        viewModel: QrContentViewModel,
        loaderRef: Ref.ObjectRef<ImageFileLoader?>,
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
    ) : this(0, createdTypes, dataModal, context, viewModel, loaderRef, launcher)

    override fun invoke() {
        if (this.kind == 0) {
            val dataModal = state as CreateDataModal
            // The bitmap source is picked in this order: a listed category uses rawContent,
            // typeCode 35 uses data, an empty personalized path generates a plain code from data,
            // and any other record loads the image at its path.
            if ((data as List<*>).contains(dataModal.category)) {
                val bitMap = dataModal.rawContent?.let {
                    BitmapFactoryHelper.createBitmap(it, dataModal.getTypeInfo(), dataModal.formatCode)
                }
                val generateQrCodeBitmap = dataModal.rawContent?.let {
                    BarcodeBitmaps.createQrBitmap(dataModal.getTypeInfo(), bitMap, it, dataModal.formatCode)
                }
                // Nothing is assigned when rawContent is null, so the view model keeps its
                // previous bitmap.
                if (generateQrCodeBitmap != null) {
                    (languageNames as QrContentViewModel).qrBitmap = generateQrCodeBitmap
                }
            } else if (dataModal.typeCode == 35) {
                val bitMap2 = dataModal.data?.let {
                    BitmapFactoryHelper.createBitmap(it, dataModal.getTypeInfo(), dataModal.formatCode)
                }
                val generateQrCodeBitmap2 = dataModal.data?.let {
                    BarcodeBitmaps.createQrBitmap(dataModal.getTypeInfo(), bitMap2, it, dataModal.formatCode)
                }
                if (generateQrCodeBitmap2 != null) {
                    (languageNames as QrContentViewModel).qrBitmap = generateQrCodeBitmap2
                }
            } else if (dataModal.personalizedQrCodePath!!.isEmpty()) {
                (languageNames as QrContentViewModel).updateBitmap(
                    AppUtils.generateQrCode(
                        dataModal.data
                    )
                )
            } else {
                // the loader is created once and shared through the reference
                val loaderRef = languageTags as Ref.ObjectRef<ImageFileLoader?>
                if (loaderRef.element == null) {
                    loaderRef.element = ImageFileLoader(context)
                }
                loaderRef.element!!.loadBitmap(
                    dataModal.personalizedQrCodePath!!
                )?.let {
                    (languageNames as QrContentViewModel).updateBitmap(it)
                }
            }
            dataModal.rawContent?.let {
                (languageNames as QrContentViewModel).content = it
            }
            (languageNames as QrContentViewModel).updateTypeInfo(
                dataModal.getTypeInfo()
            )
            // The static dialog type is set before the launch, so it is already in place when the
            // intent is sent.
            FullScreenDialogsActivity.dialogType = ScanSource.CREATE_HISTORY_RESULT
            (callback as ActivityResultLauncher<Intent>).launch(
                Intent(context, FullScreenDialogsActivity::class.java)
            )
            return
        }
        val snapshotState = state as MutableState<String>
        // Picking the current language again skips every write and locale change but still runs
        // the callback.
        if ((data as String) != snapshotState.value) {
            AppUtils.languageManager.setLanguageCode(
                context, snapshotState.value
            )
            // The name is taken at the selected tag's position in languageTags, so the two arrays
            // must stay parallel; for example, tag "en" at index 2 stores languageNames[2] with
            // each line break turned into a dash.
            AppUtils.languageManager.setLanguageName(
                context, (languageNames as Array<String>)[
                    (languageTags as Array<String>).indexOf(snapshotState.value)
                ].replace("\n", "-")
            )
            try {
                // The locale list holds only the selected tag; a failure here is printed and
                // swallowed, and the saved code and name stay written.
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.wrap(
                        LocaleList(
                            *arrayOf<Locale?>(
                                Locale.forLanguageTag(
                                    snapshotState.value
                                )
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        (callback as () -> Unit).invoke()
    }
}
