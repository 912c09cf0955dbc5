package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.data.AppData
import app.scaffold.DialogScaffold
import app.theme.LocalAppColors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ui.isLargeScreen as isTabletLayout

/**
 * The create forms' helpers under the class name the compiled-form code calls them by. Holds the SMS
 * check (validateSmsInput) for ShareClickAction, whose error setters and states come untyped, and the
 * SMS create form (SmsDialog, ComposeRowLambda kind 9).
 */
object ComposeScreens {
    /**
     * ComposeSwitchLambda3's kind 16, a one-callback composable the first commit does not hold and nothing
     * composes: a plain stand-in that draws nothing (README).
     */
    @JvmStatic
    @Composable
    fun SettingsScreen(onDismissRequest: P4.a_2) {
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validateSmsInput(
        onPhoneError: Function1<*, *>,
        onMessageError: Function1<*, *>,
        context: Context,
        phoneState: MutableState<*>,
        messageState: MutableState<*>,
        codeRef: Ref.ObjectRef<String>,
        textRef: Ref.ObjectRef<String>,
    ): Boolean = app.ui.validateSmsInput(
        // The setters come as StateSetter, which takes a non-null text: no error is handed on as "".
        { (onPhoneError as (String?) -> Any?).invoke(it ?: "") },
        { (onMessageError as (String?) -> Any?).invoke(it ?: "") },
        context, phoneState as MutableState<String>, messageState as MutableState<String>, codeRef, textRef,
    )

    /**
     * The SMS create form (ComposeRowLambda kind 9): the phone number and message in the create dialogs'
     * scaffold, in the style of the text form (BarcodeUtil.ShowTextDialog), drawn by the first commit's
     * InputFieldsContent type 0. Its error states hold "" for no error, as the personalized button's StateSetter
     * setters write them.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SmsDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
        val context = LocalContext.current
        val activity = LocalActivity.current!!
        val colors = LocalAppColors.current
        val scrollState = rememberScrollState()
        val isPremium = AppData.isPremium.collectAsState()
        val isTablet = isTabletLayout()
        // The personalized button reads unlocked for premium users, or after three or more recorded scans.
        val isUnlocked = isPremium.value || AppData.prefs.getSafeScanCount(context) >= 3
        val qrViewModel = getQrViewModel()
        // Tags crash reports with the screen that is open.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "SmsDialog")
        val phone = remember { mutableStateOf("") }
        val message = remember { mutableStateOf("") }
        val phoneError = remember { mutableStateOf("") }
        val messageError = remember { mutableStateOf("") }
        // Filled by the check on each click: the SMSTO: code and the text shown with it.
        val smsCode = Ref.ObjectRef<String>()
        smsCode.element = ""
        val smsText = Ref.ObjectRef<String>()
        smsText.element = ""
        DialogScaffold(activity, { AdvanceCloseButton(activity) { onDismissRequest.invoke() } }, colors.background) {
            InputFieldsContent(
                scrollState, colors, context, activity, phone, phoneError, message, messageError,
                isPremium as MutableState<Boolean>, isTablet, isUnlocked, smsCode as Ref.ObjectRef<Any?>, qrViewModel,
                smsText as Ref.ObjectRef<Any?>, onShowResult, onPersonalizedQr, 0
            ).invoke(currentComposer, 0)
        }
    }

    /** This modifier scrolling vertically with [state], with a thin bar in [color] (ResultScreenContent imports it from here). */
    fun androidx.compose.ui.Modifier.verticalScrollWithScrollbar(
        state: androidx.compose.foundation.ScrollState, color: androidx.compose.ui.graphics.Color
    ): androidx.compose.ui.Modifier = app.ui.verticalScrollWithScrollbar(this, state, color)

    /**
     * The create forms' "Personalized" button in compiled form (FooterButtons(isUnlocked, onClick, isTablet,
     * composer, changed), as DismissableContent and InputFieldsContent call it): app.ui.CustomDialog.
     */
    @JvmStatic
    fun FooterButtons(
        isUnlocked: Boolean, onClick: P4.a_2, isTablet: Boolean, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = B0.runComposable(composer) { CustomDialog(isUnlocked, { onClick.invoke() }, isTablet) }

    /**
     * The create forms' text field in compiled form (TextInput(value, onValueChange, labelRes, modifier, textStyle,
     * maxLength, keyboardType, errorText, onClear, composer, changed, default), as LabeledTextContent and
     * InputFieldsContent call it): FormTextInput, its $default mask read at modifier (3), textStyle (4),
     * maxLength (5) and keyboardType (6).
     */
    @JvmStatic
    fun TextInput(
        value: String, onValueChange: P4.c_2, labelRes: Int, modifier: androidx.compose.ui.Modifier?,
        textStyle: androidx.compose.ui.text.TextStyle?, maxLength: Int?, keyboardType: Int, errorText: String?,
        onClear: P4.a_2, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        FormTextInput(
            value, { onValueChange.invoke(it) }, labelRes, modifier ?: androidx.compose.ui.Modifier, textStyle,
            if ((default shr 5) and 1 != 0) null else maxLength,
            if ((default shr 6) and 1 != 0) androidx.compose.ui.text.input.KeyboardType.Text else keyboardTypeOf(keyboardType),
            errorText, { onClear.invoke() },
        )
    }

    /**
     * TextInput with one more flag before onClear (TextInputWithError, as OutlinedTextContent and InputFieldsContent
     * call it; their callers leave it false or to its default): the same field.
     */
    @JvmStatic
    fun TextInputWithError(
        value: String, onValueChange: P4.c_2, labelRes: Int, modifier: androidx.compose.ui.Modifier?,
        textStyle: androidx.compose.ui.text.TextStyle?, maxLength: Int?, keyboardType: Int, errorText: String?,
        flag: Boolean, onClear: P4.a_2, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = TextInput(value, onValueChange, labelRes, modifier, textStyle, maxLength, keyboardType, errorText, onClear, composer, changed, default)

    /**
     * The forms' option selectors in compiled form (RadioOptionList / CountryCodeSelector(changed, onSelect,
     * composer, selected, options), as ItemListContent and HomeContentLambda call them): FormOptionList.
     */
    @JvmStatic
    fun RadioOptionList(changed: Int, onSelect: P4.c_2, composer: androidx.compose.runtime.Composer, selected: String, options: List<*>) =
        B0.runComposable(composer) { FormOptionList(selected, options) { onSelect.invoke(it) } }

    @JvmStatic
    fun CountryCodeSelector(changed: Int, onSelect: P4.c_2, composer: androidx.compose.runtime.Composer, selected: String, options: List<*>) =
        B0.runComposable(composer) { FormOptionList(selected, options) { onSelect.invoke(it) } }

    /**
     * The create forms' button as their compiled bodies call it, with the composer: "Create" with its action
     * (CreateResultContent's ScanResultAction, the product form's SubmitAction), which checks the input and
     * draws the code; a little more space above it on wider screens.
     */
    fun SubmitButton(kind: Int, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, isCompact: Boolean) =
        B0.runComposable(composer) {
            androidx.compose.foundation.layout.Column {
                VSpace(if (isCompact) 20 else 30)
                AdvanceButton(text = androidx.compose.ui.res.stringResource(com.briletia.qr.barcode.scanner.reader.generator.R.string.create), onClick = onClick)
                VSpace(20)
            }
        }

    /** IconButton: the top-bar image button (TopBarIconButton) as ToggleContent replays it, (…, composer, changed). */
    @JvmStatic
    fun IconButton(
        iconRes: Int, description: String, flag: Boolean, width: Float, height: Float, tint: Long, premium: Boolean,
        showBadge: Boolean, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = TopBarIconButton(iconRes, description, flag, width, height, tint, premium, showBadge, { onClick() }, composer, changed)

    /**
     * The My Card form's field as QrFormContent calls it (source form): FormTextInput labelled [hintRes], the
     * keyboard as KeyboardType's int value ([inputType]), no error line.
     */
    @Composable
    fun TextInput(value: String, onValueChange: (String) -> Unit, hintRes: Int, maxLength: Int? = null, inputType: Int = 1) =
        FormTextInput(value, onValueChange, hintRes, maxLength = maxLength, keyboardType = keyboardTypeOf(inputType))

    /** The same field with its error line [errorText] (none while null), cleared through [onClearClick]. */
    @Composable
    fun TextInputWithError(
        value: String, onValueChange: (String) -> Unit, hintRes: Int, maxLength: Int? = null, inputType: Int = 1,
        errorText: String?, onClearClick: () -> Unit,
    ) = FormTextInput(
        value, onValueChange, hintRes, maxLength = maxLength, keyboardType = keyboardTypeOf(inputType),
        errorText = errorText, onClear = onClearClick,
    )

    /** "Generate QR" as QrFormContent calls it (source form): [MainContent], [isEditable] giving the tablet spacing. */
    @Composable
    fun ActionButton(isEditable: Boolean, onActionClick: () -> Unit) = MainContent(onActionClick, isEditable)

    /** "Personalized" as QrFormContent calls it (source form): [CustomDialog], unlocked when [isFocused]. */
    @Composable
    fun FooterButtons(isFocused: Boolean, onActionClick: () -> Unit, isEditable: Boolean) =
        CustomDialog(isFocused, onActionClick, isEditable)

    /**
     * The app's fitted text ([app.ui.StyledText]) under the name its restart lambda (StyledTitleContent) replays
     * it by, with the same compiled-form parameters: (modifier, text, color, fontSize, minFontSize, fontFamily,
     * letterSpacing, textDecoration, lineHeight, overflow, maxLines, minLines, style, composer, changed, changed1,
     * default).
     */
    @JvmStatic
    fun StyledText(
        modifier: androidx.compose.ui.Modifier?, text: String, color: Long, fontSize: Long, minFontSize: Long,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, overflow: Int, maxLines: Int,
        minLines: Int, style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, default: Int,
    ) = app.ui.StyledText(
        modifier, text, color, fontSize, minFontSize, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
        maxLines, minLines, style, composer, changed, changed1, default,
    )
}
