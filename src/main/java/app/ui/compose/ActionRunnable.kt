/*
 * Runs one UI action chosen by an integer opcode. Its three untyped arguments change meaning and
 * type per opcode and are cast only when used, so a wrong type from the caller throws
 * ClassCastException inside invoke. Most opcodes finish by calling a callback lambda or writing a
 * MutableState so the caller can close or refresh its UI; opcode 0 instead builds and returns a
 * DatePickerState. Opcode 6 reads the decoded fields of a scanned code from the shared
 * AppUtils.pendingLanguages and turns them into an Intent or system action chosen by the
 * BarcodeFormat2 ordinal, so that list must already hold the current code's fields when invoke
 * runs. Delayed work, such as finishing an activity or launching a screen, is posted to the main
 * looper rather than done inline.
 */
package app.ui.compose

import ads.AdsHelper
import ads.LocalAppData
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.barcode.FormatItem
import app.qrcode.DataListViewModel
import app.qrcode.DialogController
import app.qrcode.HistoryStore
import app.ui.BarcodeUtil
import app.ui.CameraHolder
import app.concurrent.tasks.setTorchEnabled
import app.ui.WifiSettingsDialogClickListener
import app.ui.addCalendarEvent
import app.ui.openUrl
import app.ui2.SensorHolder
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.concurrent.CallbackRunnable
import com.google.android.gms.measurement.internal.a_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import app.launcher.ActivityLauncher
import app.ui.screens.ActivityFinisher
import purchase.PurchaseStatus
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import prefs.saveState
import app.ui.update
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Holds one deferred action as a function object; primary, secondary and callback have fixed roles
 * only within each opcode, as the branches of invoke show.
 */
class ActionRunnable(
    @JvmField val primary: Any?,
    @JvmField val opcode: Int,
    @JvmField val secondary: Any?,
    @JvmField val callback: Any?
) : () -> Any {

    /**
     * Every branch ends by returning Unit, except opcode 0, which returns a new DatePickerState.
     */
    override fun invoke(): Any {
        // Any opcode not listed, including negative values, falls to the final branch, which
        // passes a String to a lambda.
        when (this.opcode) {
            0 -> {
                val yearRange = this.primary as IntRange
                val selectableDates = this.secondary as SelectableDates
                val locale = this.callback as Locale
                // No date is preselected and the picker opens in calendar mode; only the year
                // range and the SelectableDates filter limit what the user can choose.
                return DatePickerState(locale, initialSelectedDateMillis = null, yearRange = yearRange, initialDisplayMode = DisplayMode.Picker, selectableDates = selectableDates)
            }

            1 -> {
                val purchaseStatus = this.primary as PurchaseStatus
                // Only a FAIL status is logged to analytics; the callback below runs for every
                // status.
                if (purchaseStatus == PurchaseStatus.FAIL) {
                    val context = this.secondary as Context
                    val firebase = FirebaseAnalytics.getInstance(context)
                    a_2.y(firebase, "Setting_PurchaseFailed_Clk")
                }
                (this.callback as () -> Any?).invoke()
                return Unit
            }

            2 -> {
                // selectedDateMillis is null when the user confirmed without picking a date, and
                // that null goes straight to the primary lambda.
                val selectedDateMillis = (this.secondary as DatePickerState).selectedDateMillis
                (this.primary as (Long?) -> Any?).invoke(selectedDateMillis)
                (this.callback as () -> Any?).invoke()
                return Unit
            }

            3 -> {
                val calendar = Calendar.getInstance()
                // The calendar starts at the current moment; Calendar fields 11 and 12 take the
                // picker's hour of day and minute, and 13 and 14 zero the seconds and
                // milliseconds. For example, a picker at 14:30 gives today at 14:30:00.000 local
                // time, in epoch milliseconds.
                calendar.set(11, (this.primary as TimePickerState).hour())
                calendar.set(12, (this.primary as TimePickerState).timeState.minute())
                calendar.set(13, 0)
                calendar.set(14, 0)
                val context = calendar.timeInMillis
                (this.secondary as (Long) -> Any?).invoke(context)
                val context2 = this.callback as () -> Any?
                context2.invoke()
                return Unit
            }

            4 -> {
                val context = this.primary as Context
                val promo = AdsHelper.currentPromo
                val callback = (this.secondary as LocalAppData).adPackageName
                // Opens the store listing for the ad package name from LocalAppData, then runs the
                // callback.
                AdsHelper.openStore(context, 0, callback)
                val context2 = this.callback as () -> Any?
                context2.invoke()
                return Unit
            }

            5 -> {
                val context = this.primary as Context
                val firebase = FirebaseAnalytics.getInstance(context)
                a_2.y(firebase, "LikeUs_Happy_Btn_Clk")

                val manager = AppUtils.languageManager
                // loadPreferences must run first, because the next line asserts with !! that
                // preferences is non-null.
                manager.loadPreferences(context)
                // IsHappyClicked is written with apply, so the write is asynchronous but persists
                // across launches.
                manager.preferences!!.edit().putBoolean("IsHappyClicked", true).apply()
                manager.saveState(context, true)
                (this.secondary as DialogController).setShowing(false)
                val context2 = this.callback as Activity
                val intent = Looper.getMainLooper()
                // ActivityFinisher is posted to the main looper 300 ms after the dialog state is
                // cleared, and the Activity reference is held until it runs.
                Handler(intent).postDelayed(ActivityFinisher(context2, 1), 300L)
                return Unit
            }

            6 -> {
                val context = this.callback as Context
                // The ordinal of the current format picks the action; any ordinal without its own
                // case falls to the last branch, which opens primary as a URL.
                val format = (this.secondary as MutableState<*>).value as BarcodeFormat2
                when (format.ordinal) {
                    1 -> {
                        // Builds an insert-contact Intent whose extras come from pendingLanguages
                        // by position: 0 is the name, 1 the phone numbers, 2 the email addresses,
                        // 3 the postal address, 4 the company and 5 the job title. Entries past
                        // index 5 are ignored.
                        val emailFormat = Intent("android.intent.action.INSERT")
                        emailFormat.type = "vnd.android.cursor.dir/contact"
                        val linesCount = AppUtils.pendingLanguages.size
                        var lineIndex = 0
                        // Walks every entry and starts the activity only after the last index, so
                        // the Intent carries all the non-empty fields together.
                        while (true) {
                            if (lineIndex >= linesCount) {
                                val context2 = this.callback as Context
                                context2.startActivity(emailFormat)
                                return Unit
                            } else {
                                // A null entry throws here through !!, while an empty string is
                                // skipped by the length check below.
                                val line = AppUtils.pendingLanguages[lineIndex]!!
                                if (line.length > 0) {
                                    when (lineIndex) {
                                        0 -> {
                                            val type = AppUtils.pendingLanguages[0]
                                            emailFormat.putExtra("name", type)
                                        }
                                        1 -> {
                                            val line = AppUtils.pendingLanguages[1]!!
                                            // Split on ", " and drop trailing empty entries
                                            val pattern = Pattern.compile(", ")
                                            val matcher = pattern.matcher(line)
                                            // When the line contains no ", ", the whole line
                                            // becomes the single part.
                                            val parts: List<String> = if (!matcher.find()) {
                                                listOf(line.toString())
                                            } else {
                                                val items = ArrayList<String>(10)
                                                var index = 0
                                                // Each match adds the text before it and moves index
                                                // past the separator; after the last match the rest
                                                // of the line is added. So "a, b" gives ["a", "b"]
                                                // and "a, b, " gives ["a", "b", ""].
                                                do {
                                                    items.add(
                                                        line.subSequence(
                                                            index,
                                                            matcher.start()
                                                        ).toString()
                                                    )
                                                    index = matcher.end()
                                                } while (matcher.find())
                                                items.add(
                                                    line.subSequence(
                                                        index,
                                                        line.length
                                                    ).toString()
                                                )
                                                items
                                            }
                                            var collection: List<String> = emptyList()
                                            if (!parts.isEmpty()) {
                                                val iterator =
                                                    parts.listIterator(parts.size)

                                                // Scans from the end for the last non-empty part.
                                                // After previous(), nextIndex() is that part's
                                                // index, so +1 is the number of parts to keep:
                                                // ["111", "222", ""] keeps 2. If every part is
                                                // empty, collection stays empty and no phone rows
                                                // are added.
                                                while (iterator.hasPrevious()) {
                                                    val s = iterator.previous()
                                                    if (s.length != 0) {
                                                        val prev =
                                                            iterator.nextIndex() + 1
                                                        collection = parts.take(prev)
                                                        break
                                                    }
                                                }
                                            }
                                            val phones = collection.toTypedArray()
                                            val values = ArrayList<ContentValues>()
                                            try {
                                                var phoneIndex = 0
                                                while (phoneIndex < phones.size) {
                                                    // Adds one ContentValues row per number, using the
                                                    // phone data type and setting data2 to the number's
                                                    // 1-based position, so the first number gets 1 and
                                                    // the second gets 2.
                                                    val values2 = ContentValues().apply {
                                                        this.put(
                                                            "mimetype",
                                                            "vnd.android.cursor.item/phone_v2"
                                                        )
                                                        this.put("data1", phones[phoneIndex])
                                                        this.put("data2", phoneIndex + 1)
                                                    }

                                                    values.add(values2)
                                                    phoneIndex++
                                                }
                                            } catch (exc: Exception) {
                                                exc.printStackTrace()
                                            }
                                            // The phone rows go in the data extra as a list, not
                                            // in the single-phone extras.
                                            emailFormat.putParcelableArrayListExtra("data", values)
                                        }
                                        3 -> {
                                            val addr = AppUtils.pendingLanguages[3]
                                            // The address is always sent with postal_type 1.
                                            emailFormat.putExtra("postal", addr)
                                            emailFormat.putExtra("postal_type", 1)
                                        }
                                        4 -> {
                                            val company = AppUtils.pendingLanguages[4]
                                            emailFormat.putExtra("company", company)
                                        }
                                        5 -> {
                                            val title = AppUtils.pendingLanguages[5]
                                            emailFormat.putExtra("job_title", title)
                                        }

                                        2 -> {
                                            // Emails use the same split and trailing-empty trim as
                                            // the phone numbers above.
                                            val emails = AppUtils.pendingLanguages[2]!!
                                            // Split on ", " and drop trailing empty entries
                                            val pattern = Pattern.compile(", ")
                                            val matcher = pattern.matcher(emails)
                                            val parts: List<String> = if (!matcher.find()) {
                                                listOf(emails.toString())
                                            } else {
                                                val items = ArrayList<String>(10)
                                                var index = 0
                                                do {
                                                    items.add(
                                                        emails.subSequence(
                                                            index,
                                                            matcher.start()
                                                        ).toString()
                                                    )
                                                    index = matcher.end()
                                                } while (matcher.find())
                                                items.add(emails.subSequence(index, emails.length).toString())
                                                items
                                            }

                                            var list: List<String> = emptyList()
                                            if (!parts.isEmpty()) {
                                                val iterator =
                                                    parts.listIterator(parts.size)

                                                while (iterator.hasPrevious()) {
                                                    val cs = iterator.previous()
                                                    if (cs.length != 0) {
                                                        val prev =
                                                            iterator.nextIndex() + 1
                                                        list = parts.take(prev)
                                                        break
                                                    }
                                                }
                                            }
                                            val all = list.toTypedArray()
                                            // Only the first three addresses are used. Position 0
                                            // goes to email, 1 to secondary_email and 2 to
                                            // tertiary_email, with types 1, 2 and 3. The loop
                                            // breaks after the third, so any further address is
                                            // dropped.
                                            for (j in all.indices) {
                                                when (j) {
                                                    0 -> {
                                                        val e1 = all[0]
                                                        emailFormat.putExtra("email", e1)
                                                        emailFormat.putExtra("email_type", 1)
                                                    }
                                                    2 -> {
                                                        val e3 = all[2]
                                                        emailFormat.putExtra("tertiary_email", e3)
                                                        emailFormat.putExtra("tertiary_email_type", 3)
                                                        break
                                                    }
                                                    1 -> {
                                                        val e2 = all[1]
                                                        emailFormat.putExtra("secondary_email", e2)
                                                        emailFormat.putExtra(
                                                            "secondary_email_type",
                                                            2
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                                lineIndex++
                            }
                        }
                    }

                    2 -> {
                        // Two or more entries are read as latitude and longitude. Exactly one
                        // entry goes to openUrl instead, and an empty list throws on index 0.
                        if (AppUtils.pendingLanguages.size != 1) {
                            val fmt = Locale.ENGLISH
                            val arr = arrayOfNulls<Any>(2)
                            val a0 = AppUtils.pendingLanguages[0]!!
                            // toFloat throws NumberFormatException on non-numeric text, and
                            // nothing here catches it.
                            arr[0] = a0.toFloat()
                            val a1 = AppUtils.pendingLanguages[1]!!
                            arr[1] = a1.toFloat()

                            // Locale.ENGLISH keeps a dot as the decimal separator whatever the
                            // device locale, and %f prints six decimals. So 12.5 and -3.25 give
                            // geo:12.500000,-3.250000.
                            val uri = Uri.parse(String.format(fmt, "geo:%f,%f", *arr))
                            val geoIntent = Intent("android.intent.action.VIEW", uri)
                            context.startActivity(geoIntent)
                            return Unit
                        }
                        context.openUrl("g")
                        return Unit
                    }
                    3 -> {
                        addCalendarEvent(context)
                        return Unit
                    }
                    7 -> {
                        // Entry 0 is the number placed in the smsto URI and entry 1 the prefilled
                        // body; if either is missing, the index access throws.
                        val smsNumber = AppUtils.pendingLanguages[0]
                        val smsUri = Uri.parse("smsto:$smsNumber")
                        val intent = Intent("android.intent.action.SENDTO", smsUri)
                        val body = AppUtils.pendingLanguages[1]
                        intent.putExtra("sms_body", body)
                        context.startActivity(intent)
                        return Unit
                    }
                    9 -> {
                        val emailIntent = Intent("android.intent.action.SEND")
                        emailIntent.type = "message/rfc822"
                        val email = AppUtils.pendingLanguages[0]
                        emailIntent.putExtra("android.intent.extra.EMAIL", arrayOf(email))
                        // Three or more entries send the address, subject and body; exactly two
                        // send the address and body; one sends only the address.
                        if (AppUtils.pendingLanguages.size > 2) {
                            val subj = AppUtils.pendingLanguages[1]
                            emailIntent.putExtra("android.intent.extra.SUBJECT", subj)
                            val body = AppUtils.pendingLanguages[2]
                            emailIntent.putExtra("android.intent.extra.TEXT", body)
                        } else if (AppUtils.pendingLanguages.size > 1) {
                            val text = AppUtils.pendingLanguages[1]
                            emailIntent.putExtra("android.intent.extra.TEXT", text)
                        }
                        // setPackage limits the Intent to that single app. If the app is absent,
                        // startActivity throws and the catch below shows a toast instead.
                        emailIntent.setPackage("com.google.android.gm")
                        try {
                            context.startActivity(emailIntent)
                        } catch (e: Exception) {
                            Toast.makeText(context, "Gmail App is not Installed", Toast.LENGTH_SHORT).show()
                        }
                        return Unit
                    }
                    10 -> {
                        val wifiManager =
                            context.applicationContext.getSystemService("wifi") as WifiManager
                        val wifiConfig = WifiConfiguration().apply {
                            // The SSID from entry 1 is wrapped in double quotes, the form
                            // WifiConfiguration expects for a plain-text network name.
                            this.SSID = String.format("\"%s\"", AppUtils.pendingLanguages[1])
                            // Entry 0 equal to "1" marks an open network with no key. Any other
                            // value adds entry 2, quoted, as the pre-shared key, but only when a
                            // third entry exists.
                            if (AppUtils.pendingLanguages[0] != "1" && AppUtils.pendingLanguages.size > 2) {
                                val pw = AppUtils.pendingLanguages[2]
                                this.preSharedKey = String.format("\"%s\"", pw)
                            }
                        }

                        // Below API 29 the network is added and joined directly through
                        // WifiManager; from API 29 on only an explanatory dialog is shown.
                        if (Build.VERSION.SDK_INT < 29) {
                            // If Wi-Fi is on, the current network is disabled before the new one
                            // is added; if it is off, Wi-Fi is switched on first.
                            if (wifiManager.isWifiEnabled) {
                                val networkId = wifiManager.connectionInfo.networkId
                                wifiManager.disableNetwork(networkId)
                            } else {
                                wifiManager.isWifiEnabled = true
                            }
                            try {
                                // The steps run in order: add the config, disconnect, enable the
                                // returned network id, then reconnect. An exception at any step
                                // shows the failure toast instead of the connecting one.
                                val netId = wifiManager.addNetwork(wifiConfig)
                                wifiManager.disconnect()
                                wifiManager.enableNetwork(netId, true)
                                wifiManager.reconnect()

                                Toast.makeText(
                                    context,
                                    R.string.wifi_connecting,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    R.string.wifi_connect_failed,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            var message: String
                            // The dialog message names the SSID and uses different text for open
                            // and secured networks, keyed on the same "1" flag as above.
                            if (AppUtils.pendingLanguages[0] != "1") {
                                val ss = AppUtils.pendingLanguages[1]
                                message = context.getString(R.string.wifi_secured_network_message, ss)
                            } else {
                                val ss = AppUtils.pendingLanguages[1]
                                message = context.getString(R.string.wifi_open_network_message, ss)
                            }
                            AlertDialog.Builder(context)
                                .setTitle(R.string.wifi_dialog_title)
                                .setMessage(message)
                                .setCancelable(true)
                                .setPositiveButton(
                                    R.string.ok,
                                    WifiSettingsDialogClickListener(context, 1)
                                ).create()
                                .show()
                        }
                        return Unit
                    }
                    15 -> {
                        val link = this.primary as String?
                        if (link != null) {
                            try {
                                val webUrl = Uri.parse(link)
                                val viberIntent = Intent("android.intent.action.VIEW", webUrl)
                                context.startActivity(viberIntent)
                            } catch (ignore: Exception) {
                                try {
                                    val marketUri = Uri.parse("market://details?id=com.viber.voip")
                                    val marketIntent =
                                        Intent("android.intent.action.VIEW", marketUri)
                                    context.startActivity(marketIntent)
                                } catch (e1: ActivityNotFoundException) {
                                    val playUri =
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")
                                    val playIntent = Intent("android.intent.action.VIEW", playUri)
                                    context.startActivity(playIntent)
                                }
                            }
                        }
                        return Unit
                    }
                    18 -> {
                        // Uses the same three-step fallback as the branch above, for a different
                        // app package.
                        val link = this.primary as String?
                        if (link != null) {
                            try {
                                var uri = Uri.parse(link)
                                context.startActivity(Intent("android.intent.action.VIEW", uri))
                            } catch (ignore: java.lang.Exception) {
                                try {
                                    var uri = Uri.parse("market://details?id=com.skype.raider")
                                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                                } catch (e1: ActivityNotFoundException) {
                                    var uri = Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider")
                                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                                }
                            }
                        }
                        return Unit
                    }
                    21 -> {
                        val link = this.primary as String?
                        if (link != null) {
                            val upiIntent = Intent()
                            upiIntent.setAction("android.intent.action.VIEW")
                            val upiUri = Uri.parse(link)
                            upiIntent.setData(upiUri)
                            val chooser = Intent.createChooser(upiIntent, "Pay With...")
                            val pm = context.getPackageManager()
                            // Looks up the activities that can handle the VIEW intent for this
                            // URI. If there are none, a toast is shown; otherwise a chooser lets
                            // the user pick one.
                            val upiApps = pm.queryIntentActivities(upiIntent, 0)
                            if (upiApps.isEmpty()) {
                                Toast.makeText(context, context.getString(R.string.no_upi_app), Toast.LENGTH_SHORT).show()
                            } else {
                                context.startActivity(chooser)
                            }
                        }
                        return Unit
                    }
                    else -> {
                        // Every other ordinal treats primary as a URL and ignores a null.
                        val url = this.primary as String?
                        if (url != null) {
                            context.openUrl(url)
                        }
                        return Unit
                    }
                }
            }

            7 -> {
                // Applies the CreateDataModal to the list's selected item, toggles the filter
                // visibility, then clears the boolean state held in callback.
                val ds = this.primary as DataListViewModel
                val scanDataModal = this.secondary as CreateDataModal
                val DataRepository = ds.selectedItem
                DataRepository.update(null, scanDataModal)
                ds.toggleFilterVisible()
                (this.callback as MutableState<Boolean>).value = false
                return Unit
            }

            8 -> {
                val format = this.primary as FormatItem
                val context = this.secondary as Context
                val activityLauncher = this.callback as ActivityLauncher
                try {
                    // The launch work runs only when AppUtils.postResetDelayed(500L) returns true;
                    // otherwise the tap does nothing.
                    if (AppUtils.postResetDelayed(500L)) {
                        val bundle = Bundle()
                        // The analytics event carries the format's engName under the QrCodeCreate
                        // key.
                        bundle.putString("QrCodeCreate", format.engName)
                        val firebase = FirebaseAnalytics.getInstance(context)
                        firebase.logEvent("QrCodeEvent", bundle)
                        val formatProp =
                            BarcodeUtil.toBarcodeCategory(format.formatType)
                        val intent = Looper.getMainLooper()
                        // The launch is posted to the main looper 500 ms later as a
                        // CallbackRunnable, carrying the category from BarcodeUtil, 20 as its
                        // second argument, the launcher and the context.
                        Handler(intent).postDelayed(
                            CallbackRunnable(
                                formatProp,
                                20,
                                activityLauncher,
                                context
                            ),
                            500L
                        )
                    }
                } catch (e: Exception) {
                    // An exception from analytics or posting is printed, and the action is
                    // dropped.
                    e.printStackTrace()
                }
                return Unit
            }

            9 -> {
                // Works like opcode 7, but for a ScanDataModal and a HistoryStore, which is
                // refreshed instead of toggling a filter.
                val hs = this.primary as HistoryStore
                val scanDataModal = this.secondary as ScanDataModal
                val DataRepository = hs.selectedItem
                DataRepository.update(null, scanDataModal)
                hs.refresh()
                (this.callback as MutableState<Boolean>).value = false
                return Unit
            }

            10 -> {
                // secondary holds the torch state: false turns the torch on, true turns it off.
                val ts = this.secondary as MutableState<Boolean>
                if (!ts.value) {

                    // The state is set before the camera is touched, so it reads as on even when
                    // cameraControl is null and only an error is logged.
                    ts.value = true
                    val control = CameraHolder.cameraControl
                    if (control != null) {
                        control.setTorchEnabled(true)
                        Log.d("TorchManager", "Torch is now ON")
                    } else {
                        Log.e("TorchManager", "CameraControl is not initialized")
                    }
                    return Unit
                }
                // Turning off also sets the callback state to true and unregisters the
                // SensorHolder listener; turning on does neither.
                ts.value = false
                (this.callback as MutableState<Boolean>).value = true
                val control = CameraHolder.cameraControl
                if (control != null) {
                    control.setTorchEnabled(false)
                    Log.d("TorchManager", "Torch is now OFF")
                } else {
                    Log.e("TorchManager", "CameraControl is not initialized")
                }
                val sh = this.primary as SensorHolder
                try {
                    // An exception from unregistering is printed, and the branch still returns
                    // Unit.
                    sh.sensorManager.unregisterListener(sh.listener)
                    return Unit
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                    return Unit
                }
            }

            else -> {
                // Fallback for every other opcode: calls primary with the String in secondary,
                // then sets the callback state to false.
                val callbackFn = this.primary as (String) -> Any?
                val arg = this.secondary as String
                callbackFn.invoke(arg)
                (this.callback as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
