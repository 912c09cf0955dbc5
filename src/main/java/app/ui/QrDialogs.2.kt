package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.LocalHostActivity
import app.scaffold.DialogScaffold
import app.state.rememberContentState
import app.theme.LocalAppColors
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.viewmodels.MainViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

@JvmField
var cachedValue: B.A_2? = null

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

@Composable
fun telegramDialog(
  onDismissRequest: () -> Unit,
  onShowResult: () -> Unit,
  onPersonalizedQr: (String, String, BarcodeFormat2) -> Unit,
) {
  val viewModel: QrContentViewModel = viewModel()
  val context = LocalContext.current
  val activity = LocalHostActivity.current!!
  val colors = LocalAppColors.current
  val contentState = rememberContentState()
  val isSubscribed = AppUtils.isSubscribed.collectAsState()
  val isTablet = isTabletLayout()
  // The extra content unlocks with a subscription or once the count reaches 3, so a count of 2
  // without a subscription stays locked.
  val isUnlocked = isSubscribed.value || AppUtils.languageManager.getCount(context) >= 3
  val createQrViewModel = QrActions.getCreateQrViewModel()
  FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "TelegramDialog")
  val username = remember { mutableStateOf("") }
  val errorMessage = remember { mutableStateOf<String?>(null) }
  val linkRef = Ref.ObjectRef<String>()
  // The link starts as a single space and is set again by validation before it is used.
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
  val createQrViewModel = QrActions.getCreateQrViewModel()
  FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "XDialog")
  val profileUrl = remember { mutableStateOf("") }
  val errorMessage = remember { mutableStateOf<String?>(null) }
  val label = remember { mutableStateOf(context.getString(2131755588)) }
  val selectedType = remember { mutableIntStateOf(1) }
  val linkRef = Ref.ObjectRef<String>()
  linkRef.element = ""
  // Type 2 has its own hint; 1 and any unknown type share the same one.
  val hintRes = when (selectedType.intValue) {
    1 -> 2131755418
    2 -> 2131755417
    else -> 2131755418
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
  // On an empty username linkRef is left untouched here and the error is reported before the phone
  // is checked, so a later phone error replaces it.
  if (usernameState.value.length > 0) {
    link = "https://t.me/" + usernameState.value
    linkRef.element = link
    onError(null)
  } else {
    onError(context.getString(2131755118))
    link = " "
  }
  // Only input whose first character is a digit gets past this test; whitespace anywhere is
  // stripped before the all-digits check, so "12 34" yields "1234".
  if (phoneState.value.length > 0 && Pattern.compile("^\\d").matcher(phoneState.value).find()) {
    val digits = Regex("\\s").replace(phoneState.value, "")
    if (Regex("^\\d*$").matches(digits)) {
      // The phone digits are appended to the link built above; with an empty username that base is
      // a single space, though the method still returns false.
      linkRef.element = link + Regex("\\s").replace(phoneState.value, "")
    } else {
      onError(context.getString(2131755337))
    }
  } else {
    onError(context.getString(2131755336))
  }
  // The result depends only on both fields being non-empty; a phone with letters still returns
  // true after reporting its error.
  return phoneState.value.length > 0 && usernameState.value.length > 0
}

// Prefixes a bare handle with the twitter.com address unless a full link was entered.
fun validateXInput(
  onError: (String?) -> Unit,
  context: Context,
  urlState: MutableState<String>,
  typeState: MutableIntState,
  linkRef: Ref.ObjectRef<String>,
): Boolean {
  // Trimming every char up to ' ' makes an all-whitespace entry count as empty, but the untrimmed
  // value is what goes into the link.
  if (urlState.value.trim { it <= ' ' }.length > 0) {
    // Only these two https prefixes are kept as they are; any other full address, such as one
    // without "www" over http, gets the prefix added again.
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
  // The error text depends on the selected type: 1 picks one message, every other value the other.
  onError(context.getString(if (typeState.intValue == 1) 2131755606 else 2131755603))
  return false
}

// Runs the update, then every collected clean-up; clean-up failures are combined and rethrown at the end.
suspend fun runWithCleanUps(items: List<Any?>, api: x2.j) {
  val cleanUps = ArrayList<suspend () -> Any?>()
  // Clean-ups are collected into the list while the update runs, so they can only be run after
  // this call returns.
  api.a(x2.f_2(items, cleanUps, null))
  val failure = Ref.ObjectRef<Throwable?>()
  // Every clean-up runs even when an earlier one throws; the first failure is kept and later ones
  // are attached to it as suppressed.
  for (cleanUp in cleanUps) {
    try {
      cleanUp()
    } catch (e: Throwable) {
      val first = failure.element
      if (first == null) {
        failure.element = e
      } else {
        first.addSuppressed(e)
      }
    }
  }
  val first = failure.element
  if (first != null) {
    throw first
  }
}

fun semanticsValueOrNull(config: y1.j, key: y1.t_2): Any? {
  return config.c.g(key)
}

@Composable
fun mainViewModel(): MainViewModel {
  // The first call stores the view model in a static field, and all later calls return that same
  // instance whatever their owner.
  if (MainViewModel.instance == null) {
    MainViewModel.instance = viewModel<MainViewModel>()
  }
  return MainViewModel.instance as MainViewModel
}

@Composable
fun localizedString(id: Int): String {
  return currentResources().getString(id)
}

fun windowBounds(coordinates: o1.v_2): X0.c_2 {
  val bounds = o1.f0_2.f(coordinates)
  // Each corner is packed as two float bit patterns in one Long, x in the high 32 bits and y in
  // the low 32, and unpacked the same way below.
  val topLeft = coordinates.y(
    (bounds.a.toRawBits().toLong() shl 32) or (bounds.b.toRawBits().toLong() and 0xffffffffL)
  )
  val bottomRight = coordinates.y(
    (bounds.c.toRawBits().toLong() shl 32) or (bounds.d.toRawBits().toLong() and 0xffffffffL)
  )
  return X0.c_2(
    Float.fromBits((topLeft shr 32).toInt()),
    Float.fromBits((topLeft and 0xffffffffL).toInt()),
    Float.fromBits((bottomRight shr 32).toInt()),
    Float.fromBits((bottomRight and 0xffffffffL).toInt()),
  )
}
