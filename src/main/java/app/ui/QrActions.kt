/*
 * Provides the create screen, three dialogs, input checks, calendar and browser intents, text
 * hit-testing and a trie encoder as static helpers. LocationDialog and ViberDialog read the
 * context, activity and AppColors locals, keep their field text and error messages in remembered
 * states, and pass them to content lambdas. Both also share one CreateQRViewModel, which
 * getCreateQrViewModel stores in CreateQRViewModel.instance. validateLocation and
 * validateViberContact write the encoded result into Ref.ObjectRef holders and report errors
 * through callbacks. findCharIndexAt, getSelectionBounds and hitTestLine take points packed as two
 * 32-bit floats, x high and y low, as packPointF builds them. writeTrie recurses over key ranges,
 * writing child nodes into side buffers that are appended after their parent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui

import Y0.e
import R0.d
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.Toast
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import model.AppState
import app.util.BarcodeFormat2
import theme.AppColors
import theme.ThemeLocals
import viewmodels.CreateQRViewModel
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.W
import androidx.compose.runtime.Y
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.getValue
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import B1.a
import B1.b
import B1.c
import B1.d
import B1.e
import B1.f
import B1.g
import B1.h
import v0.c
import v0.d
import x5.a0
import x5.c
import x5.d
import x5.d0
import x5.h
import X0.h
import o1.O
import r1.g
import com.briletia.qr.barcode.scanner.reader.generator.R

object QrActions {
    @JvmStatic
    fun MainContent(changed: Int, composer: androidx.compose.runtime.k_2) {
        val comp = composer as androidx.compose.runtime.n_2
        comp.W(-1676913242)
        // The body is skipped only when changed is 0 and comp.y() holds. Any nonzero changed value
        // rebuilds it.
        if (changed == 0 && comp.y()) {
            comp.O()
        } else {
            val context = comp.k(LocalContext) as Context
            val colors = comp.k(ThemeLocals.LocalAppColors) as AppColors
            comp.U(2021605189)
            var selectedSlot = comp.I()
            if (selectedSlot == androidx.compose.runtime.j.a) {
                selectedSlot = androidx.compose.runtime.b_2.v(0)
                comp.f0(selectedSlot)
            }
            val selectedTab = selectedSlot as androidx.compose.runtime.H0_2
            comp.p(false)
            // The order of these two titles is the order passed to the E_2 content lambda together
            // with pagerState and scope.
            val tabTitles = listOf("QR CODE", "BARCODE")
            // The event is logged each time this branch runs, not once per screen, so every
            // rebuild of the body adds another log entry.
            FirebaseAnalytics.getInstance(context).logEvent("Main_Create_Btn_Clk", Bundle())
            comp.U(2021613575)
            var pageCountSlot = comp.I()
            if (pageCountSlot == androidx.compose.runtime.j.a) {
                pageCountSlot = q4.a_2(9)
                comp.f0(pageCountSlot)
            }
            val pageCount = pageCountSlot as P4.a_2
            comp.p(false)
            val pagerState = r0.J_2.b(pageCount, comp, 438)
            var scopeSlot = comp.I()
            if (scopeSlot == androidx.compose.runtime.j.a) {
                scopeSlot = androidx.compose.runtime.b_2.m(comp)
                comp.f0(scopeSlot)
            }
            val scope = scopeSlot as kotlinx.coroutines.CoroutineScope
            // currentPage is read here so that it can be the key of the effect launched below. The
            // effect object holds pagerState and selectedTab, and it is rebuilt when
            // comp.g(pagerState) reports a change or when the slot is still empty.
            val currentPage = pagerState.j()
            comp.U(2021616789)
            val pagerChanged = comp.g(pagerState)
            var effectSlot = comp.I()
            if (pagerChanged || effectSlot == androidx.compose.runtime.j.a) {
                effectSlot = app.ui2.PageIndexSync(pagerState, selectedTab, null)
                comp.f0(effectSlot)
            }
            val syncEffect = effectSlot as P4.e_2
            comp.p(false)
            androidx.compose.runtime.b_2.f(syncEffect, comp, currentPage)
            val modifier = R0.o_2.c
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val alignment = R0.c_2.c
            val boxPolicy = n0.p_2.d(alignment, false)
            val boxHash = comp.P
            val boxLocals = comp.m()
            val boxModifier = R0.a_2.c(fillMaxSize, comp)
            comp.Y()
            val nodeFactory = q1.j.b
            // The Box and the Column below go through the same node steps in the same order:
            // factory or reuse, measure policy, locals, hash, then modifier. The hash setter runs
            // only when comp.O holds or the stored value differs from boxHash.
            if (comp.O) comp.l(nodeFactory) else comp.i0()
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, comp, boxPolicy)
            val setLocals = q1.j.e
            androidx.compose.runtime.b_2.C(setLocals, comp, boxLocals)
            val setHash = q1.j.g
            if (comp.O || comp.I() != boxHash) {
                com.google.android.gms.measurement.internal.a_2.t(boxHash, comp, boxHash, setHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, comp, boxModifier)
            val columnBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val columnPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, comp, 0)
            val columnHash = comp.P
            val columnLocals = comp.m()
            val columnModifier = R0.a_2.c(columnBase, comp)
            comp.Y()
            if (comp.O) comp.l(nodeFactory) else comp.i0()
            androidx.compose.runtime.b_2.C(setMeasurePolicy, comp, columnPolicy)
            androidx.compose.runtime.b_2.C(setLocals, comp, columnLocals)
            if (comp.O || comp.I() != columnHash) {
                com.google.android.gms.measurement.internal.a_2.t(columnHash, comp, columnHash, setHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, comp, columnModifier)
            // The header call and the R4.a_2.e call on the next line both receive the same
            // pagerState. This lets the scope passed to the E_2 lambda act on the very pager that
            // R4.a_2.e renders.
            B0.X3_2.m(selectedTab.h(), androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)), colors.background, Y0.q_2.e,
                M0.l_2.d(-1475917166, app.ui2.B_2(selectedTab, 0), comp), app.ui2.DialogSlots.TopSlot,
                M0.l_2.d(674617490, app.ui2.E_2(tabTitles, pagerState, scope, 0), comp), comp, 1797168)
            R4.a_2.e(pagerState, fillMaxSize, null, null, 0.0f, null, null, false, null, null, null, app.ui2.DialogSlots.BottomSlot, comp, 48)
            comp.p(true)
            comp.p(true)
        }
        val restartScope = comp.s()
        if (restartScope != null) restartScope.d = app.ui2.PreviewSectionSwitch(changed, 0)
    }

    @JvmStatic
    fun LocationDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2, composer: androidx.compose.runtime.k_2, changed: Int) {
        val comp = composer as androidx.compose.runtime.n_2
        comp.W(-783803527)
        // The mask 0x93 keeps the 1, 2, 16 and 128 bits. The test equals 146 only when 2, 16 and
        // 128 are set and 1 is clear. Bit 16 can come only from changed, because onShowResult is
        // not checked here. The body is skipped only when comp.y() also holds.
        if (((changed or (if (comp.i(onDismissRequest)) 4 else 2) or (if (comp.i(onPersonalizedQr)) 256 else 128)) and 0x93) == 146 && comp.y()) {
            comp.O()
        } else {
            val context = comp.k(LocalContext) as Context
            val activity = comp.k(e.h_2.a)!! as Activity
            val colors = comp.k(ThemeLocals.LocalAppColors) as AppColors
            val scrollState = A2.a_2.U(comp)
            val unlocked = androidx.compose.runtime.b_2.l(AppState.unlockedFlow, comp)
            val isTabletLayout = LayoutUtils.isTabletLayout(comp)
            // The flag is true when unlockedFlow holds true or the usage count has reached 3. For
            // example, a locked state with a count of 2 gives false, and a count of 3 gives true.
            val unlockedOrCounted = (unlocked.getValue() as Boolean) || AppState.usage.getCount(context) >= 3
            comp.U(491469156)
            // There are three text states that start as empty strings and two error states that
            // start as null. The error states are shaped for the onLatitudeError and
            // onLongitudeError callbacks, which validateLocation calls with null or a message.
            var latitudeSlot = comp.I()
            if (latitudeSlot == androidx.compose.runtime.j.a) {
                latitudeSlot = androidx.compose.runtime.b_2.y("")
                comp.f0(latitudeSlot)
            }
            val latitudeText = latitudeSlot as androidx.compose.runtime.X_2<Any?>
            var longitudeSlot = com.google.android.gms.measurement.internal.a_2.g(comp, false, 491470788)
            if (longitudeSlot == androidx.compose.runtime.j.a) {
                longitudeSlot = androidx.compose.runtime.b_2.y("")
                comp.f0(longitudeSlot)
            }
            val longitudeText = longitudeSlot as androidx.compose.runtime.X_2<Any?>
            var addressSlot = com.google.android.gms.measurement.internal.a_2.g(comp, false, 491472420)
            if (addressSlot == androidx.compose.runtime.j.a) {
                addressSlot = androidx.compose.runtime.b_2.y("")
                comp.f0(addressSlot)
            }
            val addressText = addressSlot as androidx.compose.runtime.X_2<Any?>
            var latitudeErrorSlot = com.google.android.gms.measurement.internal.a_2.g(comp, false, 491474095)
            if (latitudeErrorSlot == androidx.compose.runtime.j.a) {
                latitudeErrorSlot = androidx.compose.runtime.b_2.y(null)
                comp.f0(latitudeErrorSlot)
            }
            val latitudeError = latitudeErrorSlot as androidx.compose.runtime.X_2<Any?>
            var longitudeErrorSlot = com.google.android.gms.measurement.internal.a_2.g(comp, false, 491476111)
            if (longitudeErrorSlot == androidx.compose.runtime.j.a) {
                longitudeErrorSlot = androidx.compose.runtime.b_2.y(null)
                comp.f0(longitudeErrorSlot)
            }
            val longitudeError = longitudeErrorSlot as androidx.compose.runtime.X_2<Any?>
            comp.p(false)
            val viewModel = getCreateQrViewModel(comp)
            // These mutable holders let code inside the content lambda replace the strings after
            // this function returns. Their String shape matches the geoUri and summary parameters
            // of validateLocation, which overwrites both.
            val geoUri = Ref.ObjectRef<String>()
            geoUri.element = ""
            val summary = Ref.ObjectRef<String>()
            summary.element = ""
            // The key is set each time the body runs, so crash reports name this dialog as long as
            // it stays shown.
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "LocationDialog")
            val surface = colors.surface
            // All remembered states, the unlock flags, both Ref holders, the shared view model and
            // both callbacks go to the j0_2 content lambda. The z_2 lambda receives only the
            // activity and onDismissRequest.
            z.c_2.a(activity, null, M0.l_2.d(1339457680, z_2(activity, onDismissRequest, 6), comp), null, null, null, surface, 0L, M0.l_2.d(224384984, j0_2(scrollState, colors, context, activity, latitudeText, latitudeError, longitudeText, longitudeError, addressText, unlocked, isTabletLayout, unlockedOrCounted, geoUri, viewModel, summary, onShowResult, onPersonalizedQr, 1), comp), comp, 100663680, 186)
        }
        val restartScope = comp.s()
        if (restartScope != null) restartScope.d = x(onDismissRequest, onShowResult, onPersonalizedQr, changed, 6)
    }

    @JvmStatic
    fun ShowInfoDialog(onDismissRequest: P4.a_2, composer: androidx.compose.runtime.k_2, changed: Int) {
        val comp = composer as androidx.compose.runtime.n_2
        comp.W(926739267)
        // Here the mask is 3, and the test equals 2 only when bit 2 is set and bit 1 is clear.
        // comp.i(onDismissRequest) returning false supplies the 2.
        if ((((if (comp.i(onDismissRequest)) 4 else 2) or changed) and 3) == 2 && comp.y()) {
            comp.O()
        } else {
            val context = comp.k(LocalContext) as Context
            val activity = comp.k(e.h_2.a)!! as Activity
            val colors = comp.k(ThemeLocals.LocalAppColors) as AppColors
            val unlocked = androidx.compose.runtime.b_2.l(AppState.unlockedFlow, comp)
            val viewModel = ViewModelProviders.getScanResultViewModel(comp)
            val codeType = androidx.compose.runtime.b_2.l(viewModel.codeType, comp)
            // R.string.title_url is the value in use until viewModel.titleRes supplies its own.
            val titleRes = s5.l_2.F(viewModel.titleRes, R.string.title_url, comp, 0)
            val typeIcon = BarcodeUtil.getBarcodeIconRes(codeType.getValue() as BarcodeFormat2)
            // viewModel.content is asserted non-null, so the scan result must be stored before
            // this dialog opens. Otherwise a NullPointerException is thrown here.
            val displayText = BarcodeUtil.formatCodeText(context, viewModel.content!!, codeType.getValue() as BarcodeFormat2)
            comp.k(LocalConfiguration) as Configuration
            LayoutUtils.isTabletLayout(comp)
            val scrollState = A2.a_2.U(comp)
            val surface = colors.surface
            z.c_2.a(activity, null, M0.l_2.d(1457117964, j(7, onDismissRequest), comp), null, null, null, surface, 0L, M0.l_2.d(2122702020, J1_2(colors, context, scrollState, typeIcon, titleRes, displayText, viewModel, codeType, unlocked, activity), comp), comp, 100663680, 186)
        }
        val restartScope = comp.s()
        if (restartScope != null) restartScope.d = ComposeSwitchLambda3(changed, 14, onDismissRequest)
    }

    @JvmStatic
    fun addCalendarEvent(context: Context) {
        val beginTime = Calendar.getInstance()
        var endTime = Calendar.getInstance()
        var intent: Intent
        try {
            intent = Intent(Intent.ACTION_INSERT)
            intent.setData(CalendarContract.Events.CONTENT_URI)
            // Fewer than two entries make this indexing throw, and the catch below turns that into
            // the toast.
            intent.putExtra("title", AppState.eventFields[0])
            intent.putExtra("eventLocation", AppState.eventFields[1])
            val fields = AppState.eventFields
            if (fields.size == 3) {
                intent.putExtra("description", fields[2])
            } else if (fields.size > 3) {
                // Start and end are day/month/year[/hour/minute]; a "T" marks a value with a time
                AppState.eventFields[2] = AppState.eventFields[2]!!.replace("/".toRegex(), ":")
                AppState.eventFields[3] = AppState.eventFields[3]!!.replace("/".toRegex(), ":")
                // The dropLastWhile call removes trailing empty pieces. For example, a timed value
                // D/M/Y/T/h/m splits into six parts, and index 3 holds the T, which the timed
                // branch skips.
                val startParts = AppState.eventFields[2]!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val endParts = AppState.eventFields[3]!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (AppState.eventFields[2]!!.contains("T") || AppState.eventFields[3]!!.contains("T")) {
                    intent.putExtra("allDay", false)
                    // The order is year, month, day, hour, minute. The month has 1 subtracted
                    // because java.util.Calendar counts months from 0. Only the year and hour
                    // parts are trimmed, so spaces in the other parts make toInt throw.
                    beginTime.set(startParts[2].trim { it <= ' ' }.toInt(), startParts[1].toInt() - 1, startParts[0].toInt(), startParts[4].trim { it <= ' ' }.toInt(), startParts[5].toInt())
                    endTime.set(endParts[2].trim { it <= ' ' }.toInt(), endParts[1].toInt() - 1, endParts[0].toInt(), endParts[4].trim { it <= ' ' }.toInt(), endParts[5].toInt())
                } else {
                    intent.putExtra("allDay", true)
                    // set(year, month, day) leaves hour, minute and seconds at the clock values
                    // captured by getInstance.
                    beginTime.set(startParts[2].trim { it <= ' ' }.toInt(), startParts[1].toInt() - 1, startParts[0].toInt())
                    endTime.set(endParts[2].trim { it <= ' ' }.toInt(), endParts[1].toInt() - 1, endParts[0].toInt())
                }
                intent.putExtra("beginTime", beginTime.timeInMillis)
                intent.putExtra("endTime", endTime.timeInMillis)
                // With exactly 4 fields there is no description. With 5 or more, index 4 is used.
                if (fields.size != 4) {
                    intent.putExtra("description", AppState.eventFields[4])
                }
            }
        } catch (exc: Exception) {
            // Every failure while building the intent ends here: a missing index, a bad number or
            // a null entry. The same toast is shown and no activity is started.
            Toast.makeText(context, "Calendar App is not Installed ", Toast.LENGTH_LONG).show()
            return
        }
        // This is a separate try, so a failure to launch the intent shows the toast without
        // affecting the intent-building step above.
        try { context.startActivity(intent) } catch (exc: Exception) { Toast.makeText(context, "Calendar App is not Installed ", Toast.LENGTH_LONG).show() }
    }

    @JvmStatic
    fun openUrl(context: Context, text: String?) {
        var url = text
        try {
            if (url != null) {
                if (url.contains("www.") || url.contains("http://") || url.contains("https://")) {
                    url = if (url.contains("www.")) url.replace("www.", "") else url
                    if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        url = "https://" + url
                    }
                } else {
                    // Any other non-null text becomes an encoded query on the web search URL.
                    url = "https://www.google.com/search?q=" + Uri.encode(url)
                }
            }
            // Any exception, including a null url reaching Uri.parse or no activity to handle the
            // intent, is only printed. Nothing is shown to the user.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same layout as LocationDialog but with phone and code fields. It also uses a
     * ViberViewModel, which is obtained per ViewModelStoreOwner rather than cached like
     * CreateQRViewModel.
     */
    @JvmStatic
    fun ViberDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2, composer: androidx.compose.runtime.k_2, changed: Int) {
        val comp = composer as androidx.compose.runtime.n_2
        comp.W(-1101398689)
        if (((changed or (if (comp.i(onDismissRequest)) 4 else 2) or (if (comp.i(onPersonalizedQr)) 256 else 128)) and 0x93) == 146 && comp.y()) {
            comp.O()
        } else {
            // Throws when no ViewModelStoreOwner is reachable through the locals, so this dialog
            // needs an activity or navigation owner above it.
            val owner = O2.a_2.a(comp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else N2.a_2.b
            // The default creation extras are used only when the owner supplies them; otherwise
            // N2.a_2.b is passed.
            val viberViewModel = D.e_2.f0(ViberViewModel::class, owner, null, extras, comp) as ViberViewModel
            val context = comp.k(LocalContext) as Context
            val activity = comp.k(e.h_2.a)!! as Activity
            val colors = comp.k(ThemeLocals.LocalAppColors) as AppColors
            val scrollState = A2.a_2.U(comp)
            val unlocked = androidx.compose.runtime.b_2.l(AppState.unlockedFlow, comp)
            val isTabletLayout = LayoutUtils.isTabletLayout(comp)
            val unlockedOrCounted = (unlocked.getValue() as Boolean) || AppState.usage.getCount(context) >= 3
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ViberDialog")
            val viewModel = getCreateQrViewModel(comp)
            comp.U(195810395)
            var phoneSlot = comp.I()
            if (phoneSlot == androidx.compose.runtime.j.a) {
                phoneSlot = androidx.compose.runtime.b_2.y("")
                comp.f0(phoneSlot)
            }
            val phoneText = phoneSlot as androidx.compose.runtime.X_2<Any?>
            var phoneErrorSlot = com.google.android.gms.measurement.internal.a_2.g(comp, false, 195812134)
            if (phoneErrorSlot == androidx.compose.runtime.j.a) {
                phoneErrorSlot = androidx.compose.runtime.b_2.y(null)
                comp.f0(phoneErrorSlot)
            }
            val phoneError = phoneErrorSlot as androidx.compose.runtime.X_2<Any?>
            comp.p(false)
            val uri = Ref.ObjectRef<String>()
            // A single space matches the default prefix in validateViberContact. The holder
            // therefore starts as a space rather than an empty string.
            uri.element = " "
            val effectKey = B4.p_2.a
            comp.U(195815245)
            // The W1_2 effect object is rebuilt when the context or viberViewModel changes. It is
            // launched with the fixed key B4.p_2.a.
            val inputsChanged = comp.i(context) or comp.i(viberViewModel)
            var effectSlot = comp.I()
            if (inputsChanged || effectSlot == androidx.compose.runtime.j.a) {
                effectSlot = W1_2(context, viberViewModel, null)
                comp.f0(effectSlot)
            }
            val loadEffect = effectSlot as P4.e_2
            comp.p(false)
            androidx.compose.runtime.b_2.f(loadEffect, comp, effectKey)
            // C4.v_2.c is the value of items until viberViewModel.items produces one.
            val items = s5.l_2.F(viberViewModel.items, C4.v_2.c, comp, 48)
            comp.U(195823035)
            var codeSlot = comp.I()
            if (codeSlot == androidx.compose.runtime.j.a) {
                codeSlot = androidx.compose.runtime.b_2.y("")
                comp.f0(codeSlot)
            }
            val codeText = codeSlot as androidx.compose.runtime.X_2<Any?>
            comp.p(false)
            val surface = colors.surface
            z.c_2.a(activity, null, M0.l_2.d(-863780938, z_2(activity, onDismissRequest, 16), comp), null, null, null, surface, 0L, M0.l_2.d(1687301374, O1_2(scrollState, colors, context, activity, items, codeText, phoneText, phoneError, unlocked, isTabletLayout, unlockedOrCounted, uri, viewModel, onShowResult, onPersonalizedQr, 1), comp), comp, 100663680, 186)
        }
        val restartScope = comp.s()
        if (restartScope != null) restartScope.d = x(onDismissRequest, onShowResult, onPersonalizedQr, changed, 16)
    }

    @JvmStatic
    fun validateLocation(onLatitudeError: P4.c_2, onLongitudeError: P4.c_2, context: Context, latitude: androidx.compose.runtime.X_2<*>, longitude: androidx.compose.runtime.X_2<*>, address: androidx.compose.runtime.X_2<*>, geoUri: Ref.ObjectRef<String>, summary: Ref.ObjectRef<String>): Boolean {
        // Both holders are reset first, so results from a previous call never carry over.
        geoUri.element = "GEO:"
        summary.element = ""
        var longitudeValid = false
        var latitudeValid = false
        if ((latitude.getValue() as String).trim { it <= ' ' }.length > 0) {
            // The pattern runs on the untrimmed text and allows only digits, dots and minus signs.
            // For text with any other character, neither branch below runs, no error is reported,
            // and the latitude stays invalid.
            if (Pattern.compile("^[\\d.-]*$").matcher(latitude.getValue() as String).matches()) {
                try {
                    val value: Double = java.lang.Double.parseDouble((latitude.getValue() as String).trim { it <= ' ' })
                    if (Math.abs(value) <= 90.0) {
                        latitudeValid = true
                        summary.element = summary.element + context.getString(R.string.label_latitude) + value + "\n"
                        // The parsed Double is appended, so a latitude of "45" is written as 45.0.
                        geoUri.element = "" + geoUri.element + value
                        onLatitudeError.invoke(null)
                    } else {
                        onLatitudeError.invoke(null)
                        // An empty text reports error_latitude_range, while a parse failure or a
                        // value beyond 90 reports error_enter_latitude.
                        onLatitudeError.invoke(context.getString(R.string.error_enter_latitude))
                    }
                } catch (exc: Exception) {
                    onLatitudeError.invoke(null)
                    onLatitudeError.invoke(context.getString(R.string.error_enter_latitude))
                }
            }
        } else {
            onLatitudeError.invoke(null)
            onLatitudeError.invoke(context.getString(R.string.error_latitude_range))
        }
        if ((longitude.getValue() as String).trim { it <= ' ' }.length > 0) {
            if (Pattern.compile("^[\\d.-]*$").matcher(longitude.getValue() as String).matches()) {
                try {
                    val value2: Double = java.lang.Double.parseDouble((longitude.getValue() as String).trim { it <= ' ' })
                    if (Math.abs(value2) <= 180.0) {
                        longitudeValid = true
                        summary.element = summary.element + context.getString(R.string.label_longitude) + Y4.i_2.U(longitude.getValue() as String) + "\n"
                        // Unlike the latitude, the raw text is appended. For example, latitude
                        // "45" and longitude "-73.5" give GEO:45.0,-73.5.
                        geoUri.element = geoUri.element + "," + (longitude.getValue() as String)
                        onLongitudeError.invoke(null)
                    } else {
                        onLongitudeError.invoke(null)
                        onLongitudeError.invoke(context.getString(R.string.error_enter_longitude))
                    }
                } catch (exc: Exception) {
                    onLongitudeError.invoke(null)
                    onLongitudeError.invoke(context.getString(R.string.error_enter_longitude))
                }
            }
        } else {
            onLongitudeError.invoke(null)
            onLongitudeError.invoke(context.getString(R.string.error_longitude_range))
        }
        if ((address.getValue() as String).trim { it <= ' ' }.length > 0) {
            // The address line is appended to the summary whenever the address is non-blank, even
            // when coordinates are also present.
            summary.element = A.m_2.g(summary.element, Y4.i_2.U("\n" + context.getString(R.string.label_address) + " " + (address.getValue() as String)))
            // Without coordinates the address becomes a map search link
            if (!latitudeValid && !longitudeValid) {
                geoUri.element = "https://www.google.com/maps/search/?api=1&query=" + Pattern.compile(" ").matcher(address.getValue() as String).replaceAll("+")
                longitudeValid = true
                latitudeValid = true
            }
        }
        if (latitudeValid && longitudeValid) return true
        summary.element = ""
        geoUri.element = ""
        return false
    }

    @JvmStatic
    fun validateViberContact(uri: Ref.ObjectRef<String>, context: Context, countryCode: androidx.compose.runtime.X_2<*>, phoneNumber: androidx.compose.runtime.X_2<*>, onError: P4.c_2): Boolean {
        // When the country code is empty the prefix stays a single space. A valid number is still
        // written after that space, but the result is false.
        var prefix = " "
        var numberValid = false
        if ((countryCode.getValue() as String).length > 0) {
            prefix = "viber://add?number=" + (countryCode.getValue() as String)
            uri.element = prefix
            onError.invoke(null)
        } else {
            onError.invoke(context.getString(R.string.error_enter_username))
        }
        if ((phoneNumber.getValue() as String).length > 0) {
            // The first character must be a digit. After whitespace is removed, the rest must be
            // only digits. For example, "7 123 456" passes and "+7123" fails here.
            if (Pattern.compile("^\\d").matcher(phoneNumber.getValue() as String).find()) {
                if (Pattern.compile("^\\d*$").matcher((phoneNumber.getValue() as String).replace("\\s".toRegex(), "")).matches()) {
                    uri.element = prefix + (phoneNumber.getValue() as String).replace("\\s".toRegex(), "")
                    numberValid = true
                } else {
                    onError.invoke(context.getString(R.string.error_invalid_phone))
                }
            } else {
                onError.invoke(context.getString(R.string.error_enter_phone))
            }
        } else {
            onError.invoke(context.getString(R.string.error_enter_phone))
        }
        // The return value is true only when the country code is non-empty and the number was
        // accepted. Number format errors above are reported through onError and give false.
        return numberValid && (countryCode.getValue() as String).length > 0
    }

    @JvmStatic
    fun findCharIndexAt(delegate: v0.b0_2, position: Long, viewConfiguration: r1.Y0_2?): Int {
        val layoutResult = delegate.d()
        if (layoutResult != null) {
            val paragraph = layoutResult.a.b
            val coordinates = delegate.c()
            if (coordinates != null) {
                val localPosition = coordinates.O(position)
                val lineIndex = hitTestLine(paragraph, localPosition, viewConfiguration)
                if (lineIndex != -1) {
                    // Using the midpoint of the line's f and b values keeps the lookup inside the
                    // line's own row, whatever the exact y of the touch.
                    val middleY = (paragraph.f(lineIndex) + paragraph.b(lineIndex)) / 2.0f
                    val charIndex = paragraph.g(X0.b_2.a(middleY, 1, localPosition))
                    return charIndex
                }
            }
        }
        return -1
    }

    @JvmStatic
    fun getSelectionBounds(delegate: v0.b0_2, startRect: X0.c_2, endRect: X0.c_2, granularity: Int): Long {
        // If either rectangle has no layout position, B1.N_2.b is returned at once, and the second
        // lookup is skipped when the first already fails.
        val range1 = getLayoutPosition(delegate, startRect, granularity)
        if (B1.N_2.b(range1)) return B1.N_2.b
        val range2 = getLayoutPosition(delegate, endRect, granularity)
        if (B1.N_2.b(range2)) return B1.N_2.b
        // The result spans both ranges: the lower of the two starts (high 32 bits) and the higher
        // of the two ends (low 32 bits).
        val start = (range1 shr 32).toInt()
        // For example, range1 with start 5 and end 9 and range2 with start 3 and end 7 give start
        // 3 and end 9.
        val min = Math.min(start, (range2 shr 32).toInt())
        val end = (range2 and 0xFFFFFFFFL).toInt()
        return a.a_2.g(min, Math.max(end, (range1 and 0xFFFFFFFFL).toInt()))
    }

    @JvmStatic
    fun isCursorBoundary(layoutResult: B1.L_2, offset: Int): Boolean {
        val paragraph = layoutResult.b
        val line = paragraph.d(offset)
        return if (offset != layoutResult.g(line) && offset != paragraph.c(line, false)) {
            layoutResult.a(offset) != layoutResult.a(offset - 1)
        } else {
            layoutResult.h(offset) != layoutResult.a(offset)
        }
    }

    @JvmStatic
    fun packPointF(point: PointF): Long {
        // The x bits go in the high 32 and the y bits in the low 32, the same split that
        // hitTestLine unpacks. Masking y with 0xFFFFFFFF stops a negative y from sign-extending
        // over the x bits.
        return (point.x.toRawBits().toLong() shl 32) or (point.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    // Writes the trie node for keys[fromIndex, toIndex) at byteIndex; child nodes go to a separate buffer
    @JvmStatic
    fun writeTrie(nodeOffset: Long, sink: x5.g_2, byteIndex: Int, keys: ArrayList<x5.j>, fromIndex: Int, toIndex: Int, values: ArrayList<Int>) {
        if (fromIndex >= toIndex) throw IllegalArgumentException("Failed requirement.")
        for (index in fromIndex until toIndex) {
            if (keys.get(index).c() < byteIndex) {
                throw IllegalArgumentException("Failed requirement.")
            }
        }
        var first = keys.get(fromIndex)
        val last = keys.get(toIndex - 1)
        val terminalValue: Int
        var start = fromIndex
        // A key that ends exactly at byteIndex becomes this node's terminal value and is dropped
        // from the range. Without such a key the node stores -1.
        if (byteIndex == first.c()) {
            terminalValue = values.get(start)
            start++
            first = keys.get(start)
        } else {
            terminalValue = -1
        }
        // When the first and last keys differ at byteIndex, a branch node is written. Otherwise a
        // prefix node is written for the shared run. The branch count is at least 2 here, so a
        // branch node's first entry is positive, while a prefix node's is zero or negative.
        if (first.h(byteIndex) != last.h(byteIndex)) {
            var branchCount = 1
            for (index in start + 1 until toIndex) {
                if (keys.get(index - 1).h(byteIndex) != keys.get(index).h(byteIndex)) {
                    branchCount++
                }
            }
            // The children start after this node's entries. For example, with nodeOffset 0, an
            // empty sink and 3 branches, that gives 2 header entries plus 3 byte and 3 target
            // entries, so childOffset is 8.
            val childOffset = nodeOffset + sink.d / 4L + 2L + (branchCount * 2).toLong()
            sink.d0(branchCount)
            sink.d0(terminalValue)
            for (index in start until toIndex) {
                val byte = keys.get(index).h(byteIndex)
                if (index == start || byte != keys.get(index - 1).h(byteIndex)) {
                    // Only the first key of each run emits its byte, masked to 0..255, so the byte
                    // list has exactly branchCount entries in key order.
                    sink.d0(byte.toInt() and 255)
                }
            }
            val childBuffer = x5.g_2()
            var rangeEnd = start
            while (rangeEnd < toIndex) {
                val rangeByte = keys.get(rangeEnd).h(byteIndex)
                val rangeStart = rangeEnd
                rangeEnd = rangeStart + 1
                while (rangeEnd < toIndex && rangeByte == keys.get(rangeEnd).h(byteIndex)) {
                    rangeEnd++
                }
                // A run of one key that ends right after this byte stores its value inline. Every
                // other run stores a negated offset and recurses into childBuffer.
                if (rangeStart + 1 == rangeEnd && byteIndex + 1 == keys.get(rangeStart).c()) {
                    sink.d0(values.get(rangeStart))
                } else {
                    // The offset is negated, so with childOffset 8 and an empty childBuffer the
                    // entry is -8. It also grows by each earlier child already written to
                    // childBuffer.
                    sink.d0(((childOffset + (childBuffer.d / 4L)).toInt() * -1))
                    writeTrie(childOffset, childBuffer, byteIndex + 1, keys, rangeStart, rangeEnd, values)
                }
            }
            // Children are appended only after all of this node's entries, which is why
            // childOffset was computed from this node's full size.
            sink.a0(childBuffer)
            return
        }
        val min = Math.min(first.c(), last.c())
        var commonLength = 0
        var position = byteIndex
        // This counts how many positions from byteIndex the first and last keys share. For
        // example, if they agree at three positions and then differ, commonLength is 3.
        while (position < min && first.h(position) == last.h(position)) {
            commonLength++
            position++
        }
        // The node's size is the two header entries, commonLength byte entries and one target
        // entry. With nodeOffset 0, an empty sink and commonLength 3, the child starts at 6.
        val childOffset2 = nodeOffset + sink.d / 4L + 2L + commonLength + 1L
        sink.d0(-commonLength)
        sink.d0(terminalValue)
        val prefixEnd = commonLength + byteIndex
        for (index in byteIndex until prefixEnd) {
            sink.d0(first.h(index).toInt() and 255)
        }
        if (start + 1 == toIndex) {
            // A single remaining key must end exactly at the end of the prefix, so that its value
            // can be stored inline as the target.
            if (prefixEnd != keys.get(start).c()) {
                throw IllegalStateException("Check failed.")
            }
            sink.d0(values.get(start))
            return
        }
        val childBuffer2 = x5.g_2()
        sink.d0(((childOffset2 + (childBuffer2.d / 4L)).toInt() * -1))
        writeTrie(childOffset2, childBuffer2, prefixEnd, keys, start, toIndex, values)
        sink.a0(childBuffer2)
    }

    @JvmStatic
    fun getThemeColor(colorRes: Int, composer: androidx.compose.runtime.k_2): Long {
        val comp = composer as androidx.compose.runtime.n_2
        val context = comp.k(LocalContext) as Context
        val resources = ComposeResources.resources(comp)
        val theme = context.getTheme()
        val threadLocal = j2.l_2.a
        return Y0.H_2.c(resources.getColor(colorRes, theme))
    }

    @JvmStatic
    fun hitTestLine(paragraph: B1.q_2, position: Long, viewConfiguration: r1.Y0_2?): Int {
        val y = java.lang.Float.intBitsToFloat(position.toInt())
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
        val slop = if (viewConfiguration != null) viewConfiguration.g() else 0.0f
        val line = paragraph.e(y)
        if (y < paragraph.f(line) - slop || y > paragraph.b(line) + slop || x < -slop || x > paragraph.d + slop) {
            return -1
        }
        return line
    }

    @JvmStatic
    fun getLayoutPosition(delegate: v0.b0_2, rect: X0.c_2, granularity: Int): Long {
        val inclusionStrategy = B1.J_2.b
        val layoutResult = delegate.d()
        val paragraph = layoutResult?.a?.b
        val coordinates = delegate.c()
        return if (paragraph == null || coordinates == null) {
            B1.N_2.b
        } else {
            paragraph.h(rect.h(coordinates.O(0L)), granularity, inclusionStrategy)
        }
    }

    // The source form, for Kotlin callers (QrDialogs), handing on to the top-level accessor.
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun getCreateQrViewModel(): CreateQRViewModel = app.ui.getCreateQrViewModel()

    @JvmStatic
    fun getCreateQrViewModel(composer: androidx.compose.runtime.k_2): CreateQRViewModel {
        val comp = composer as androidx.compose.runtime.n_2
        comp.U(-107327717)
        if (CreateQRViewModel.instance == null) {
            val owner = O2.a_2.a(comp)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else N2.a_2.b
            CreateQRViewModel.instance = D.e_2.f0(CreateQRViewModel::class, owner, null, extras, comp) as CreateQRViewModel
        }
        val viewModel = CreateQRViewModel.instance as CreateQRViewModel
        comp.p(false)
        return viewModel
    }

    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    @JvmStatic
    fun isWhitespaceChar(codePoint: Int): Boolean {
        return Character.isWhitespace(codePoint) || codePoint == 160
    }

    @JvmStatic
    fun isBreakableSpace(codePoint: Int): Boolean {
        if (isWhitespaceChar(codePoint)) {
            val type = Character.getType(codePoint)
            if (type != 14 && type != 13 && codePoint != 10) return true
        }
        return false
    }

    @JvmField
    var drawScopeCache: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

    @JvmField
    var canvasCache: androidx.compose.ui.graphics.Canvas? = null

    @JvmField
    var imageBitmapCache: androidx.compose.ui.graphics.ImageBitmap? = null
}
