/*
 * Builds the QR-creation dialogs for a contact card, Snapchat, WhatsApp, Telegram and X, plus a
 * two-tab options pager and small pointer, text and layout helpers. In each dialog the input is
 * held in remembered state; on submit a validator checks it, writes the QR payload into a
 * Ref.ObjectRef holder and reports field errors through a callback. The composable then hands the
 * payload to onPersonalizedQr, saves it through the create-QR view model only for premium users or
 * free users under the count threshold, and calls onShowResult. Some view models are cached in
 * static instance fields, so later calls reuse the first one created.
 */
package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.R
import android.content.Context
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.UpgradeActivity
import android.content.Intent
import android.util.Patterns
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.activity.LocalHostActivity
import app.scaffold.DialogScaffold
import app.state.rememberContentState
import app.theme.LocalAppColors
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.qrcode.MainViewModel
import java.util.ArrayList
import o1.y
import X0.a
import X0.b
import X0.c
import X0.d
import y1.c
import y1.g
import app.util.makeToast

/**
 * Shows a tab row over a horizontal pager with two pages. Both share one pagerState: tapping a tab
 * scrolls the pager, and swiping the pager moves the tab indicator. Each page change is reported
 * to the tabs view model.
 */
@Composable
fun ComposeOptionsPanel() {
    val context = LocalContext.current
    val colors = ThemeColors.current
    // The second title is uppercased, while the first is kept as the resource gives it. The
    // pager's pageCount lambda reads tabs.size, so it has two pages.
    val tabs = listOf(context.getString(R.string.page), context.getString(R.string.location).uppercase())
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val coroutineScope = rememberCoroutineScope()
    val tabsViewModel = getTabsViewModel()
    val scanHistoryViewModel = getScanHistoryViewModel()
    // Wrapping the page index in derivedStateOf means the effect key and the tab row only see a
    // change when the settled page index changes.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }

    // The effect restarts on every page change, and it also runs once for the starting page on
    // first composition.
    LaunchedEffect(currentPage) {
        tabsViewModel.onPageChanged(context, currentPage)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TabRow(
                selectedTabIndex = currentPage,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                containerColor = colors.primary,
                contentColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[currentPage]))
                },
                divider = {},
                tabs = {
                    tabs.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(title) }
                        )
                    }
                }
            )
            // Each page gets its own index and shares the same two view model instances.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                OptionsPage(page, tabsViewModel, scanHistoryViewModel)
            }
        }
    }
}

/**
 * Collects contact fields in a scrollable form inside AlertDialogHost. On Generate it validates
 * them through buildVCard. It passes the readable summary to onPersonalizedQr and then shows the
 * result. The vCard payload is saved only for premium users or for free users below the count
 * threshold.
 */
@Composable
fun ShowCreateMyCardDialog(
    onDismissRequest: () -> Unit,
    onShowResult: () -> Unit,
    onPersonalizedQr: (String) -> Unit
) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = ThemeColors.current
    val scrollState = rememberScrollState()
    val isTablet =isTabletLayout()
    val premiumUser = AppUtils.isPremiumUser.collectAsState()
    // limit is true for a premium user or when the stored count is 3 or more. For example, a free
    // user with count 2 has limit false and the card is saved, while at count 3 it is shown but
    // not saved.
    val limit = premiumUser.value || AppUtils.getVersionCount(context) >= 3

    val createQRViewModel = getCreateQrViewModel()

    // vCard payload and the readable summary of the same contact
    val barcodeValue = Ref.ObjectRef<String>()
    // Both holders are recreated and reset to empty on every recomposition. They only carry the
    // output of buildVCard to the code that runs right after it in the same click handler.
    barcodeValue.element = ""
    val displayText = Ref.ObjectRef<String>()
    displayText.element = ""

    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    // The custom key is set again on each recomposition, which tags later crash reports with this
    // screen name.
    firebaseCrashlytics.setCustomKey("CurrentScreen", "CreateMyCard")
    AlertDialogHost(
        activity = activity,
        onDismissButton = { AdvanceCloseButton(activity, onDismissRequest) },
        colorState = colors.background,
        onConfirmButton = {
            val dimens = LocalLayoutScope.current
            val name = remember { mutableStateOf("") }
            val phone = remember { mutableStateOf("") }
            val phone2 = remember { mutableStateOf("") }
            val email = remember { mutableStateOf("") }
            val address = remember { mutableStateOf("") }
            val company = remember { mutableStateOf("") }
            val note = remember { mutableStateOf("") }
            val nameError = remember { mutableStateOf<String?>(null) }
            val phoneError = remember { mutableStateOf<String?>(null) }
            val emailError = remember { mutableStateOf<String?>(null) }
            with(dimens) {
                // scrollState is remembered outside the dialog slot, so the scroll position
                // survives recompositions of the form.
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    AdvanceMediumTitle(context.getString(R.string.create_my_card))
                    VSpace(12)
                    AdvanceTextField(context,name)
                    // The error line is shown only while the state is non-null. buildVCard sets it
                    // to null again once the field passes.
                    nameError.value?.let { AdvanceErrorText(text = it) }
                    VSpace(12)
                    AdvanceNumberTextField(context,phone)
                    phoneError.value?.let { AdvanceErrorText(text = it) }
                    VSpace(12)
                    // The second phone has no error line because buildVCard never reports an error
                    // for it.
                    AdvanceNumberTextField(context,phone2)
                    VSpace(12)
                    AdvanceTextField(context,email, KeyboardType.Email, EmailVisualTransformation())
                    emailError.value?.let { AdvanceErrorText(text = it) }
                    VSpace(12)
                    AdvanceTextField(context,address,singleLine = false)
                    VSpace(12)
                    AdvanceTextField(context,company)
                    VSpace(12)
                    AdvanceTextField(context,note)

                    VSpace(if (isTablet) 30 else 20)

                    // buildVCard writes both holders and all three error states in one pass, so
                    // every failing required field shows its message at once.
                    AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
                        if (buildVCard(
                                barcodeValue,
                                displayText,
                                name.value,
                                phone.value,
                                phone2.value,
                                email.value,
                                address.value,
                                company.value,
                                note.value,
                                context,
                                { nameError.value = it },
                                { phoneError.value = it },
                                { emailError.value = it }
                            )
                        ) {
                            // The readable summary goes to the callback, while the vCard text in
                            // barcodeValue is what gets saved.
                            onPersonalizedQr(displayText.element)

                            // Premium users save directly. The else branch only matters for free
                            // users, because limit is already true for premium users.
                            if(premiumUser.value) {
                                createQRViewModel.generateAndSaveQRCode(context, barcodeValue.element, AppConstants.TYPE_QR, "", "MyCard")
                            }
                            else if(!limit)
                                createQRViewModel.generateAndSaveQRCode(context, barcodeValue.element, AppConstants.TYPE_QR, "", "MyCard")
                            // The result screen is shown for every valid card, whether it was
                            // saved or not.
                            onShowResult.invoke()
                        }
                        else{
                            // The toast appears in addition to the per-field error texts that
                            // buildVCard has already set.
                            AppUtils.makeToast(context, context.getString(R.string.please_fill_all_fields))
                        }
                    })
                    VSpace(if (isTablet) 30 else 20)
                }
            }
        }
    )
}

/**
 * Assembles a vCard line by line into barcodeValue and a labelled summary into displayText. Name,
 * first phone and email are required. The second phone, address, company and note are appended
 * only when they are non-empty. If any required field fails, both holders are cleared and the
 * function returns false.
 */
fun buildVCard(
    barcodeValue: Ref.ObjectRef<String>,
    displayText: Ref.ObjectRef<String>,
    name: String,
    phone: String,
    phone2: String,
    email: String,
    address: String,
    company: String,
    note: String,
    context: Context,
    setNameError: (String?) -> Unit,
    setPhoneError: (String?) -> Unit,
    setEmailError: (String?) -> Unit
): Boolean {
    var FN = false
    var TEL = false
    var MAIL = false
    // The payload restarts from BEGIN:VCARD, but displayText is appended to. The caller must
    // therefore pass a holder that was reset to an empty string.
    barcodeValue.element = "BEGIN:VCARD"
    // A name made only of spaces counts as missing, but an accepted name is written untrimmed.
    if (name.trim().isNotEmpty()) {
        displayText.element = displayText.element + context.getString(R.string.full_name) + name
        barcodeValue.element += "\nFN:$name"
        setNameError(null)
        FN = true
    } else {
        setNameError(context.getString(R.string.please_enter_name))
    }
    if (phone.isNotEmpty()) {
        // Digits, plus signs and whitespace are accepted in any order, and whitespace is removed
        // before writing. For example, "+1 555 0100" becomes TEL;HOME:+15550100, while "555-0100"
        // fails because of the hyphen.
        val pattern = Pattern.compile("^[\\d+\\s]*$")
        val matcher = pattern.matcher(phone)
        if (matcher.matches()) {
            displayText.element = displayText.element + "\n" + context.getString(R.string.phone) + Pattern.compile("\\s").matcher(phone).replaceAll("")
            barcodeValue.element += "\nTEL;HOME:${Pattern.compile("\\s").matcher(phone).replaceAll("")}"
            setPhoneError(null)
            TEL = true
        } else {
            setPhoneError(context.getString(R.string.enter_valid_phone))
        }
    } else {
        // An empty phone gets the same message as a malformed one.
        setPhoneError(context.getString(R.string.enter_valid_phone))
    }
    // The second phone is optional. If it does not match the pattern it is skipped without an
    // error. If it matches, it is joined to the phone summary after a comma, as in "..., 5550101".
    if (phone2.isNotEmpty()) {
        val pattern = Pattern.compile("^[\\d+\\s]*$")
        val matcher = pattern.matcher(phone2)
        if (matcher.matches()) {
            displayText.element += ", ${Pattern.compile("\\s").matcher(phone2).replaceAll("")}"
            barcodeValue.element += "\nTEL;HOME:${Pattern.compile("\\s").matcher(phone2).replaceAll("")}"
        }
    }
    if (email.trim().isNotEmpty()) {
        // The check uses Android's Patterns.EMAIL_ADDRESS on the untrimmed text, so leading or
        // trailing spaces make the match fail.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            displayText.element = displayText.element + "\n" + context.getString(R.string.email) + email
            barcodeValue.element += "\nEMAIL;HOME:$email"
            setEmailError(null)
            MAIL = true
        } else {
            setEmailError(context.getString(R.string.invalid_email))
        }
    } else {
        setEmailError(context.getString(R.string.enter_email))
    }
    if (address.isNotEmpty()) {
        displayText.element = displayText.element + "\n" + context.getString(R.string.address) + address
        // CRLF is first turned into LF, and then each LF becomes the two characters backslash and
        // n. The address therefore stays on one ADR line: "1 Main St\r\nTown" becomes "1 Main
        // St\nTown" written literally.
        barcodeValue.element += "\nADR;HOME:${address.replace("\r\n", "\n").replace("\n", "\\n")}"
    }
    if (company.isNotEmpty()) {
        displayText.element = displayText.element + "\n" + context.getString(R.string.company) + company
        barcodeValue.element += "\nORG:$company"
    }
    if (note.isNotEmpty()) {
        displayText.element = displayText.element + "\n" + context.getString(R.string.note) + ":" + note
        barcodeValue.element += "\nNOTE:$note"
    }
    // The VERSION line is appended after the properties, just before END:VCARD.
    barcodeValue.element += "\nVERSION:4.0\nEND:VCARD"
    // All three required flags must be set. Otherwise both holders are emptied, so the caller
    // never receives a partial card.
    if (FN && TEL && MAIL) {
        return true
    } else {
        displayText.element = ""
        barcodeValue.element = ""
    }
    return false
}

/**
 * Checks the Snapchat entry and writes the link into barcodeValue. An entry that is empty after
 * trimming sets an error chosen by the username or URL mode and returns false.
 */
fun resolveSnapchatLink(setAlternateError: (String?) -> Unit, context: Context, snapChatLink: MutableState<String>, snapchatType: MutableIntState, barcodeValue: Ref.ObjectRef<String>): Boolean {
    var result = false
    var text = snapChatLink.value
    var foundVisible = false
    var startIndex = 0
    // For an empty string endIndex is -1, so the loop does not run and the substring below is
    // empty.
    var endIndex = text.length - 1

    // Skip whitespace and control characters at both ends
    while (startIndex <= endIndex) {
        // While no visible character has been found, the loop reads from the front; after that, it
        // reads from the back. For "  abc \n" it stops at startIndex 2 and endIndex 4, giving
        // "abc".
        val char = if (!foundVisible) text[startIndex] else text[endIndex]
        val isCharVisible = char.code > 32


        if (!foundVisible) {
            if (isCharVisible) {
                foundVisible = true
            } else {
                startIndex++
            }
        } else {
            if (isCharVisible) {
                break
            } else {
                endIndex--
            }
        }
    }

    // For all-invisible input, startIndex ends at endIndex + 1, so the substring is empty.
    val snapChatLinkTrimmed = text.substring(startIndex, endIndex + 1)

    if (snapChatLinkTrimmed.isNotEmpty()) {
        // The trimmed text is only used for the emptiness check. The prefix tests and the final
        // link use the untrimmed value.
        if (!snapChatLink.value.startsWith("https://t.snapchat.com/") &&
            !snapChatLink.value.startsWith("https://snapchat.com/add/") &&
            !snapChatLink.value.startsWith("https://www.snapchat.com/add/")
        ) {
            val domainValue = if (snapchatType.intValue == 1) {
                snapChatLink.value.replace(Regex("\\s"), "").lowercase(Locale.getDefault())
            } else {
                snapChatLink.value
            }

            barcodeValue.element= "https://snapchat.com/add/$domainValue"
            result = true
        } else {
            // An entry that already starts with one of the three accepted prefixes is used as the
            // link unchanged.
            barcodeValue.element= snapChatLink.value
            result = true
        }
    } else {
        setAlternateError(context.getString(if (snapchatType.intValue == 1) R.string.please_enter_a_valid_username else R.string.please_enter_a_valid_url))
    }
    return result
}

/**
 * Builds the Snapchat dialog: a text field, a username/URL toggle and a button. The button's title
 * is state, and once it is switched to the upgrade text, the next click opens UpgradeActivity
 * instead of validating again.
 */
@Composable
fun ShowSnapchatDialog(
    onDismissRequest: () -> Unit,
    onShowResult: () -> Unit,
    onPersonalizedQr: (String) -> Unit
) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = ThemeColors.current
    val scrollState = rememberScrollState()
    val isTablet =isTabletLayout()
    val premiumUser = AppUtils.isPremiumUser.collectAsState()
    val limit = premiumUser.value || AppUtils.getVersionCount(context) >= 3
    val createQRViewModel = getCreateQrViewModel()

    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    firebaseCrashlytics.setCustomKey("CurrentScreen", "SnapchatDialog")

    // State variables
    val snapChatLink = remember { mutableStateOf("") }
    val alternateError = remember { mutableStateOf<String?>(null) }
    val buttonTitle = remember { mutableStateOf(context.getString(R.string.submit)) }
    val toggleActive = remember { mutableIntStateOf(1) } // 1 for username, 2 for URL
    val barcodeValue = Ref.ObjectRef<String>()
    barcodeValue.element = ""
    // This is recomputed on each recomposition from the toggle, so the field label follows the
    // selected mode at once.
    val displayPlaceholder = if (toggleActive.intValue == 2) R.string.snapchat_url_placeholder else R.string.snapchat_username_placeholder

    AlertDialogHost(
        activity = activity,
        onDismissButton = { AdvanceCloseButton(activity, onDismissRequest) },
        colorState = colors.background,
        onConfirmButton = {
            val dimens = LocalLayoutScope.current
            with(dimens) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    AdvanceMediumTitle(context.getString(R.string.snapchat))
                    VSpace(12)
                    AdvanceTextField(context,snapChatLink, KeyboardType.Text, label = context.getString(displayPlaceholder))

                    // When an error is shown, the error text and a 4 gap replace the larger gap
                    // above the toggle.
                    if(alternateError.value==null) {
                        VSpace(if (isTablet) 30 else 20)
                    }
                    else {
                        AdvanceErrorText(text = alternateError.value!!)
                        VSpace(4)
                    }

                    AdvanceToggle2(context.getString(R.string.username), context.getString(
                        R.string.url
                    ),toggleActive)
                    VSpace(if (isTablet) 30 else 20)


                    // Because limit already includes premium users, this branch runs when limit is
                    // true and the button shows the upgrade text. It then opens UpgradeActivity
                    // with action=maxReached and finishes the host activity.
                    AdvanceButton(text= buttonTitle.value, onClick = {
                        if((premiumUser.value || limit) && buttonTitle.value == context.getString(R.string.upgrade)) {
                            activity.startActivity(Intent(context, UpgradeActivity::class.java).putExtra("action","maxReached"))
                            activity.finish()
                        }

                        else{
                            // On success the link is passed on, and it is saved only on the
                            // premium or under-limit paths. onShowResult runs in either case.
                            if(resolveSnapchatLink({ alternateError.value = it }, context, snapChatLink, toggleActive, barcodeValue)){
                                onPersonalizedQr(barcodeValue.element)

                                if(premiumUser.value) {
                                    createQRViewModel.generateAndSaveQRCode(activity, barcodeValue.element, AppConstants.TYPE_QR, "", AppConstants.SNAPCHAT)
                                    // Dismissal after saving only happens when the button had
                                    // already been switched to the upgrade title.
                                    if(buttonTitle.value == context.getString(R.string.upgrade))
                                        onDismissRequest()
                                }
                                else if(!limit){
                                    createQRViewModel.generateAndSaveQRCode(activity, barcodeValue.element, AppConstants.TYPE_QR, "", AppConstants.SNAPCHAT)
                                    if(buttonTitle.value == context.getString(R.string.upgrade))
                                        onDismissRequest()
                                }

                                onShowResult()
                            }
                            else if(premiumUser.value || limit){
                                buttonTitle.value = context.getString(R.string.upgrade)
                                alternateError.value = context.getString(R.string.free_user_limit_exceeded)
                            }
                        }
                    })
                    VSpace(if (isTablet) 30 else 20)
                }
            }
        }
    )
}

fun resolveWhatsAppLink(barcodeValue: Ref.ObjectRef<String>, context: Context, countryCode: MutableState<String>, phoneNumber: MutableState<String>, setAlternateError: (String?) -> Unit): Boolean {
    var result = false
    var phoneValid = false
    val prefix: String
    if (countryCode.value.isNotEmpty()) {
        prefix = "https://wa.me/${countryCode.value}"
        barcodeValue.element = prefix
        setAlternateError(null)
    }
    else {
        // All messages go through one callback, so a later phone error overwrites this one, and
        // only the last message is shown.
        setAlternateError(context.getString(R.string.please_enter_country_code))
        // When the code is missing, the prefix is a single space, but the result is false in that
        // case anyway.
        prefix = " "
    }
    // The phone must start with a digit, so "+44…" is rejected with the enter_valid_phone message.
    if (phoneNumber.value.isNotEmpty() && Pattern.compile("^\\d").matcher(phoneNumber.value).find()) {
        val pattern = Pattern.compile("\\s")
        val matcher = pattern.matcher(phoneNumber.value)
        val noSpace = matcher.replaceAll("")
        val pattern2 = Pattern.compile("^\\d*$")
        val matcher2 = pattern2.matcher(noSpace)
        // After whitespace is stripped every character must be a digit. For example, "77a0" gives
        // the incorrect_phone message.
        if (matcher2.matches()) {
            val pattern1 = Pattern.compile("\\s")
            val matcher1 = pattern1.matcher(phoneNumber.value)
            val noSpace1 = matcher1.replaceAll("")
            // Only on this success path is the holder overwritten with the prefix and digits.
            barcodeValue.element = prefix + noSpace1
            phoneValid = true
        }
        else {
            setAlternateError(context.getString(R.string.incorrect_phone))
        }
    }
    else {
        setAlternateError(context.getString(R.string.enter_valid_phone))
    }
    if (phoneValid && countryCode.value.isNotEmpty()) {
        result = true
    }
    return result
}
/**
 * Builds the WhatsApp dialog: a country-code dropdown, a phone field and a button. The
 * country-code list is loaded from ResultViewModel when the dialog enters composition. searchText
 * is the state the dropdown is given, and it is read as the country code on submit.
 */
@Composable
fun ShowWhatsAppDialog(
    onDismissRequest: () -> Unit,
    onShowResult: () -> Unit,
    onPersonalizedQr: (String) -> Unit
) {
    // This view model comes from viewModel() in the current owner and is not cached in a static
    // field like the ones returned by the get…ViewModel helpers.
    val resultViewModel: ResultViewModel = viewModel()
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = ThemeColors.current
    val scrollState = rememberScrollState()
    val premiumUser = AppUtils.isPremiumUser.collectAsState()
    val isTablet =isTabletLayout()
    val limit = premiumUser.value || AppUtils.getVersionCount(context) >= 3
    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    firebaseCrashlytics.setCustomKey("CurrentScreen", "WhatsAppDialog")
    val createQRViewModel = getCreateQrViewModel()
    val whatsAppNumberReceiver = remember { mutableStateOf("") }
    val alternateError = remember { mutableStateOf<String?>(null) }
    val barcodeValue = Ref.ObjectRef<String>()
    // The holder is reset to a single space on every recomposition. resolveWhatsAppLink replaces
    // it before it is read.
    barcodeValue.element = " "

    // The Unit key makes the load run once each time the dialog enters composition.
    LaunchedEffect(Unit) {
        resultViewModel.loadCountryCodes(context)
    }
    // The dropdown gets an empty list until the flow emits the loaded codes.
    val options = resultViewModel.countryCodes.collectAsState(initial = emptyList())
    val searchText = remember { mutableStateOf("") }

    AlertDialogHost(
        activity = activity,
        onDismissButton = { AdvanceCloseButton(activity, onDismissRequest) },
        colorState = colors.background,
        onConfirmButton = {
            val dimens = LocalLayoutScope.current
            val buttonText = remember { mutableStateOf(context.getString(R.string.submit)) }
            with(dimens) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    AdvanceMediumTitle(context.getString(R.string.whatsapp))
                    VSpace(12)
                    DropdownExposedDemo(options = options.value,searchText,context)
                    VSpace(12)
                    AdvanceErrorNumberTextField(context, whatsAppNumberReceiver,label = context.getString(R.string.whatsapp_num_placeholder),alternateError = alternateError)
                    VSpace(if (isTablet) 14 else 10)
                    AdvanceButton(text= buttonText.value, onClick = {
                        if(premiumUser.value && buttonText.value == context.getString(R.string.upgrade)) {
                            activity.startActivity(
                                Intent(
                                    context,
                                    UpgradeActivity::class.java
                                ).putExtra("action", "maxReached")
                            )
                            activity.finish()
                        }

                        else {
                            // The same searchText state that the dropdown receives is passed as
                            // the country code.
                            if (resolveWhatsAppLink(
                                    barcodeValue,
                                    context,
                                    searchText,
                                    whatsAppNumberReceiver,
                                    setAlternateError = {
                                        alternateError.value = it

                                    }
                                )
                            ) {
                                onPersonalizedQr(barcodeValue.element)
                                if(premiumUser.value) {
                                    createQRViewModel.generateAndSaveQRCode(
                                        activity,
                                        barcodeValue.element,
                                        AppConstants.TYPE_QR,
                                        "",
                                        AppConstants.WHATSAPP
                                    )
                                    if(buttonText.value == context.getString(R.string.upgrade))
                                        onDismissRequest()
                                }
                                else if(!limit) {
                                    createQRViewModel.generateAndSaveQRCode(
                                        activity,
                                        barcodeValue.element,
                                        AppConstants.TYPE_QR,
                                        "",
                                        AppConstants.WHATSAPP
                                    )
                                    if(buttonText.value == context.getString(R.string.upgrade))
                                        onDismissRequest()
                                }
                                onShowResult()
                            } else if (premiumUser.value || limit) {
                                buttonText.value = context.getString(R.string.upgrade)
                                alternateError.value =
                                    context.getString(R.string.free_user_limit_exceeded)
                            }
                        }
                    }
                    )
                    VSpace(if (isTablet) 30 else 20)
                }
            }}
            )
}

/**
 * Counts consecutive clicks to choose a selection granularity, starts a selection at the pointer,
 * and extends it while the pointer drags. Only the first pointer change of the down event is
 * considered.
 */
suspend fun AwaitPointerEventScope.trackVelocityAndFling(
    observer: TextFieldMouseSelectionObserver,
    clicksCounter: ClickCounter,
    down: PointerEvent
) {
    // Count consecutive clicks that land close together in time and position
    val prevClick = clicksCounter.prevClick
    val newClick = down.changes[0]
    if (prevClick != null) {
        val viewConfiguration = clicksCounter.viewConfiguration
        // A click counts as a repeat only if it arrives within the double-tap timeout and lands
        // within the touch slop of the previous one. For a mouse the slop is scaled by
        // mouseToTouchSlopRatio. Any other click resets the count to 1.
        if (newClick.uptimeMillis - prevClick.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
            val slop = if (prevClick.type == PointerType.Mouse) viewConfiguration.touchSlop * mouseToTouchSlopRatio else viewConfiguration.touchSlop
            if ((prevClick.position - newClick.position).getDistance() < slop) {
                clicksCounter.clicks++
            } else {
                clicksCounter.clicks = 1
            }
        } else {
            clicksCounter.clicks = 1
        }
    } else {
        clicksCounter.clicks = 1
    }
    // The down change is stored so the next call can compare against it.
    clicksCounter.prevClick = newClick

    val downChange = down.changes[0]
    // One click selects nothing extra, two select a word, and three or more select a paragraph.
    val adjustment = when (clicksCounter.clicks) {
        1 -> SelectionAdjustment.None
        2 -> SelectionAdjustment.Word
        else -> SelectionAdjustment.Paragraph
    }

    val manager = observer.manager
    // A selection starts only for an enabled manager with non-empty text and an existing layout
    // result. Otherwise the function returns without consuming anything.
    val started = if (manager.enabled && manager.value.text.isNotEmpty() && manager.state?.layoutResult != null) {
        manager.focusRequester?.requestFocus()
        manager.dragBeginPosition = downChange.position
        // Resetting the previous raw offset to -1 marks that no drag offset has been recorded yet
        // for this gesture.
        manager.previousRawDragOffset = -1
        manager.enterSelectionMode(true)
        observer.updateSelection(manager.value, manager.dragBeginPosition, true, adjustment)
        true
    } else {
        false
    }
    if (!started) return

    // Word and paragraph selections count as consumed even without movement
    var dragConsumed = adjustment != SelectionAdjustment.None
    // drag returns true when the pointer is lifted normally, and false when the gesture is
    // cancelled.
    val shouldConsumeUp = drag(downChange.id) { change ->
        if (observer.onDrag(change.position, adjustment)) {
            change.consume()
            dragConsumed = true
        }
    }
    // The up events are consumed only when the drag finished normally and the gesture selected
    // something, so plain clicks still reach other handlers.
    if (shouldConsumeUp && dragConsumed) {
        currentEvent.changes.fastForEach {
            if (it.changedToUp()) it.consume()
        }
    }
    // onDragDone runs once for every gesture that started a selection, whether the drag completed
    // or not.
    observer.onDragDone()
}


/**
 * Waits for a long press on the first pointer. If the press stayed within the touch slop, it
 * reports start, each drag delta, and then stop or cancel to the tracker.
 */
suspend fun AwaitPointerEventScope.handlePointerStop(tracker: StopCallbacks, event: PointerEvent) {
    try {
        val firstDown = event.changes.first()
        // A null result means the pointer was lifted or cancelled before the long-press timeout,
        // and then no callbacks are made.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        val movementThreshold = if (firstDown.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * mouseToTouchSlopRatio
        } else {
            viewConfiguration.touchSlop
        }
        // If the pointer moved beyond the slop before the long press fired, the function returns
        // without calling the tracker.
        if ((firstDown.position - longPress.position).getDistance() < movementThreshold) {
            tracker.onStart(longPress.position)
            val completed = drag(longPress.id) { change ->
                tracker.onDrag(change.positionChange())
                change.consume()
            }
            // On a normal lift the up changes are consumed before onStop. An interrupted drag
            // calls onCancel instead.
            if (completed) {
                currentEvent.changes.fastForEach {
                    if (it.changedToUp()) it.consume()
                }
                tracker.onStop()
            } else {
                tracker.onCancel()
            }
        }
    } catch (e: CancellationException) {
        // On coroutine cancellation the tracker is told to cancel, and then the exception is
        // rethrown so the cancellation still propagates.
        tracker.onCancel()
        throw e
    }
}

/**
 * The answer comes from a boolean resource, so it depends on the resource qualifiers of the
 * current configuration.
 */
@Composable
fun isTabletLayout() = currentResources().getBoolean(R.bool.isTablet)

/**
 * The argument is a dimension resource id. Its value in pixels is divided by the density, so 48 px
 * at density 2.0 gives 24.0.
 */
@Composable
fun pxToDp(px: Int) = currentResources().getDimension(px)/LocalDensity.current.density

/**
 * Returns a cache that matches the layout direction, the resolved style, the density and font
 * scale values, and the font resolver. It first tries the one passed in, then the last one
 * created, and otherwise builds a new one and records it as the last.
 */
internal fun rememberTextLayoutCache(
    cache: TextLayoutCache?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamily: FontFamily.Resolver
): TextLayoutCache {
    // Direction and font resolver are compared by identity, while density is compared by its two
    // numbers. The style is compared after resolveDefaults, so styles that resolve to the same
    // defaults match.
    if (cache != null && layoutDirection === cache.direction && resolveDefaults(style, layoutDirection) == cache.style && density.density == cache.density.density && density.fontScale == cache.density.fontScale && fontFamily === cache.fontFamily) {
        return cache
    }

    // TextLayoutCache.cached holds a single shared cache, and every newly created cache replaces
    // it.
    val last = TextLayoutCache.cached
    return if (last != null && layoutDirection === last.direction && resolveDefaults(style, layoutDirection) == last.style && density.density == last.density.density && density.fontScale == last.density.fontScale && fontFamily === last.fontFamily)
        last
    else
        TextLayoutCache(
            layoutDirection,
            resolveDefaults(style, layoutDirection),
            Density(density.density,density.fontScale),
            fontFamily
        ).also { TextLayoutCache.cached = it }
}

/**
 * The first view model obtained is stored in a static field. Every later call returns that same
 * object, whatever ViewModelStoreOwner is current.
 */
@Composable
fun getInterstitialAdsViewModel(): InterstitialAdsViewModel {
    if (InterstitialAdsViewModel.instance == null) {
        InterstitialAdsViewModel.instance = viewModel<InterstitialAdsViewModel>()
    }
    return InterstitialAdsViewModel.instance as InterstitialAdsViewModel
}

fun allPointersMatchType(event: PointerEvent): Boolean {
    // This is true only when every change comes from a mouse, and it is also true for an event
    // with no changes.
    return event.changes.all { it.type == PointerType.Mouse }
}

/**
 * Reads events in the Main pass until every change in one event has just gone down, even if
 * already consumed, and returns that event. An event with no changes also ends the loop.
 */
suspend fun AwaitPointerEventScope.runOnMainUntilIdle(): PointerEvent {
    var event: PointerEvent
    // Wait until every pointer of the event has just gone down
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.fastAll { it.changedToDownIgnoreConsumed() })
    return event
}

fun TextFieldValue.toExtractedText(): ExtractedText {
    return ExtractedText().also {
        it.text = text
        it.startOffset = 0
        it.partialEndOffset = text.length
        // A partialStartOffset of -1 marks the report as the full text rather than a partial
        // change, which is why startOffset is 0 and partialEndOffset is the whole length.
        it.partialStartOffset = -1
        it.selectionStart = selection.start
        it.selectionEnd = selection.end
        // The single-line flag is set only when the text contains no newline.
        it.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }
}

@JvmField
var cachedValue: Any? = null

/**
 * Shows a dialog whose confirm button and dismiss request both call onDismissRequest.
 */
@Composable
fun dismissibleDialog(onDismissRequest: () -> Unit) {
  val colors = LocalAppColors.current
  CustomDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { DismissDialogButton(colors, onDismissRequest) },
    icon = { DismissDialogIcon() },
    title = { DismissDialogTitle() },
    text = { DismissDialogText() },
  )
}

/**
 * Sets up the state for the Telegram dialog and places TelegramDialogContent in a DialogScaffold
 * with a top bar that can dismiss. The country codes are loaded once per entry into composition,
 * and the username, phone, error and link holder are passed down for the content to use.
 */
@Composable
fun telegramDialog(
  onDismissRequest: () -> Unit,
  onShowResult: () -> Unit,
  onPersonalizedQr: (String, String, BarcodeFormat2) -> Unit,
) {
  val viewModel: ResultViewModel = viewModel()
  val context = LocalContext.current
  val activity = LocalHostActivity.current!!
  val colors = LocalAppColors.current
  val contentState = rememberContentState()
  val isSubscribed = AppUtils.isSubscribed.collectAsState()
  val isTablet = isTabletLayout()
  // isUnlocked is true for subscribers or when the stored count is 3 or more.
  val isUnlocked = isSubscribed.value || AppUtils.languageManager.getCount(context) >= 3
  val createQrViewModel = getCreateQrViewModel()
  FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "TelegramDialog")
  val username = remember { mutableStateOf("") }
  val errorMessage = remember { mutableStateOf<String?>(null) }
  val linkRef = Ref.ObjectRef<String>()
  // The link holder is reset to a single space on every recomposition.
  linkRef.element = " "
  LaunchedEffect(Unit) {
    viewModel.loadCountryCodes(context)
  }
  val countryCodes = viewModel.countryCodes.collectAsState(initial = emptyList())
  val phoneNumber = remember { mutableStateOf("") }
  DialogScaffold(
    activity,
    topBar = { TelegramTopBar(activity, onDismissRequest) },
    containerColor = colors.background,
  ) {
    TelegramDialogContent(
      contentState,
      colors,
      context,
      activity,
      countryCodes,
      phoneNumber,
      username,
      errorMessage,
      isSubscribed,
      isTablet,
      isUnlocked,
      linkRef,
      createQrViewModel,
      onShowResult,
      onPersonalizedQr,
    )
  }
}

/**
 * Sets up the state for the X dialog and places XDialogContent in a DialogScaffold. selectedType
 * picks the input hint, and the label, URL, error and link holder are passed down.
 */
@Composable
fun xDialog(
  onDismissRequest: () -> Unit,
  onShowResult: () -> Unit,
  onPersonalizedQr: (String, String, BarcodeFormat2) -> Unit,
) {
  val context = LocalContext.current
  val activity = LocalHostActivity.current!!
  val colors = LocalAppColors.current
  val contentState = rememberContentState()
  val isSubscribed = AppUtils.isSubscribed.collectAsState()
  val isTablet = isTabletLayout()
  val isUnlocked = isSubscribed.value || AppUtils.languageManager.getCount(context) >= 3
  val createQrViewModel = getCreateQrViewModel()
  FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "XDialog")
  val profileUrl = remember { mutableStateOf("") }
  val errorMessage = remember { mutableStateOf<String?>(null) }
  val label = remember { mutableStateOf(context.getString(R.string.option_username)) }
  val selectedType = remember { mutableIntStateOf(1) }
  val linkRef = Ref.ObjectRef<String>()
  linkRef.element = ""
  // Type 2 gives the URL hint, and any other value falls back to the username hint.
  val hintRes = when (selectedType.intValue) {
    1 -> R.string.hint_enter_username
    2 -> R.string.hint_enter_url
    else -> R.string.hint_enter_username
  }
  DialogScaffold(
    activity,
    topBar = { XTopBar(activity, onDismissRequest) },
    containerColor = colors.background,
  ) {
    XDialogContent(
      contentState,
      colors,
      hintRes,
      context,
      activity,
      profileUrl,
      errorMessage,
      label,
      selectedType,
      isSubscribed,
      isTablet,
      isUnlocked,
      linkRef,
      createQrViewModel,
      onShowResult,
      onPersonalizedQr,
    )
  }
}

// Builds the t.me link from the username and the phone digits; each problem is reported through onError.
fun validateTelegramInput(
  linkRef: Ref.ObjectRef<String>,
  context: Context,
  usernameState: MutableState<String>,
  phoneState: MutableState<String>,
  onError: (String?) -> Unit,
): Boolean {
  val link: String
  // Any non-empty username is accepted, including one made only of spaces. Without a username the
  // link prefix becomes a single space.
  if (usernameState.value.length > 0) {
    link = "https://t.me/" + usernameState.value
    linkRef.element = link
    onError(null)
  } else {
    onError(context.getString(R.string.error_enter_username))
    link = " "
  }
  var phoneValid = false
  if (phoneState.value.length > 0 && Pattern.compile("^\\d").matcher(phoneState.value).find()) {
    val digits = Regex("\\s").replace(phoneState.value, "")
    if (Regex("^\\d*$").matches(digits)) {
      linkRef.element = link + Regex("\\s").replace(phoneState.value, "")
      phoneValid = true
    } else {
      // Because onError(null) was sent for a valid username, a phone error sent here replaces it
      // as the shown message.
      onError(context.getString(R.string.error_invalid_phone))
    }
  } else {
    onError(context.getString(R.string.error_enter_phone))
  }
  // The result is true only for a non-empty username and an accepted phone; a phone with letters
  // reports its error and gives false.
  return phoneValid && usernameState.value.length > 0
}

// Prefixes a bare handle with the twitter.com address unless a full link was entered.
fun validateXInput(
  onError: (String?) -> Unit,
  context: Context,
  urlState: MutableState<String>,
  typeState: MutableIntState,
  linkRef: Ref.ObjectRef<String>,
): Boolean {
  // The trim only checks emptiness, and the untrimmed value is used in the link. The selected type
  // changes only the error message, not how the link is built.
  if (urlState.value.trim { it <= ' ' }.length > 0) {
    linkRef.element = if (!urlState.value.startsWith("https://twitter.com/") &&
      !urlState.value.startsWith("https://www.twitter.com/")
    ) {
      "https://twitter.com/" + urlState.value
    } else {
      urlState.value
    }
    onError(null)
    return true
  }
  onError(context.getString(if (typeState.intValue == 1) R.string.error_invalid_username else R.string.error_invalid_url))
  return false
}

// Runs the update, then every collected clean-up; clean-up failures are combined and rethrown at the end.
suspend fun runWithCleanUps(items: List<Any?>, api: x2.j) {
  val cleanUps = ArrayList<suspend () -> Any?>()
  // The cleanUps list is handed to this call and is only iterated after it returns, so every entry
  // present by then is run below.
  api.a(x2.f_2(items, cleanUps, null))
  val failure = Ref.ObjectRef<Throwable?>()
  // Clean-ups run in list order. Each Throwable, cancellation included, is caught so the remaining
  // ones still run.
  for (cleanUp in cleanUps) {
    try {
      cleanUp()
    } catch (e: Throwable) {
      val first = failure.element
      if (first == null) {
        // The first failure becomes the one that is thrown, and later failures are attached to it
        // with addSuppressed.
        failure.element = e
      } else {
        first.addSuppressed(e)
      }
    }
  }
  val first = failure.element
  if (first != null) {
    // The exception is thrown only after every clean-up has had its turn.
    throw first
  }
}

fun semanticsValueOrNull(config: y1.j, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? {
  return config.c.g(key)
}

@Composable
fun mainViewModel(): MainViewModel {
  // Like the interstitial helper, the first MainViewModel obtained is kept in a static field and
  // returned from then on.
  if (MainViewModel.instance == null) {
    MainViewModel.instance = viewModel<MainViewModel>()
  }
  return MainViewModel.instance as MainViewModel
}

@Composable
fun localizedString(id: Int): String {
  // The string is looked up through currentResources() rather than a captured Context.
  return currentResources().getString(id)
}

/**
 * Gets bounds from coordinates, passes two corners through coordinates.y, and returns the four
 * resulting floats in a new X0.c_2.
 */
fun windowBounds(coordinates: o1.v_2): X0.c_2 {
  val bounds = o1.f0_2.f(coordinates)
  // Each corner packs two floats into one Long: the first float's raw bits go in the high 32 bits
  // and the second's in the low 32 bits. For example, 1.0f and 2.0f give 0x3F80000040000000. The
  // mask stops a negative low value from sign-extending into the high half.
  val topLeft = coordinates.y(
    (bounds.a.toRawBits().toLong() shl 32) or (bounds.b.toRawBits().toLong() and 0xffffffffL)
  )
  val bottomRight = coordinates.y(
    (bounds.c.toRawBits().toLong() shl 32) or (bounds.d.toRawBits().toLong() and 0xffffffffL)
  )
  // The returned Longs are split the same way: shifting right by 32 gives the first float, and
  // masking the low 32 bits gives the second.
  return X0.c_2(
    Float.fromBits((topLeft shr 32).toInt()),
    Float.fromBits((topLeft and 0xffffffffL).toInt()),
    Float.fromBits((bottomRight shr 32).toInt()),
    Float.fromBits((bottomRight and 0xffffffffL).toInt()),
  )
}
