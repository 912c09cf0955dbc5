/*
 * Robolectric tests on a 360 by 560 dp screen that open the product barcode form straight through
 * FullScreenDialogsActivity and read the texts of every window. A free user must see the native ad
 * exactly once. After buy, the form must still show but hold neither the native ad nor a house ad.
 */
package ads

import android.app.Activity
import android.content.Intent
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import history.HistoryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The native ad slot of the product barcode form (ResultScreenContent2, PRODUCT_BARCODE), where its code puts it:
 * between the fields and the button, on a screen lower than 610 dp, for a free user once the launch count reaches
 * the native ads' threshold; none after a remove-ads purchase.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h560dp-port-xxhdpi")
class FormNativeAdTest : FreeUserFixture() {
    /**
     * The product barcode form, opened as the Create tab's BARCODE grid opens it (its product tile sets the hub's
     * screen and starts the hub; on this short screen the tile lies below the fold); the main screen then closes.
     */
    private fun openProductForm(main: Activity): Activity {
        // The static is set before the activity is built, as the grid's tile would set it.
        FullScreenDialogsActivity.dialogType = ScanSource.PRODUCT_BARCODE
        val form = HistoryApp.open(FullScreenDialogsActivity::class.java, Intent(main, FullScreenDialogsActivity::class.java))
        main.finish()
        idle()
        return form
    }

    @Test
    fun aFreeUserFindsTheNativeAdOnTheProductBarcodeForm() {
        val main = HistoryApp.start()
        openProductForm(main)
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(NATIVE_AD))
        assertEquals(texts.toString(), 1, texts.count { it == "Placeholder ad" })
    }

    @Test
    fun afterAPurchaseTheProductBarcodeFormShowsNoAd() {
        val main = HistoryApp.start()
        buy(main)
        openProductForm(main)
        val texts = windowTexts()
        // The form is there, with neither the native ad nor a house ad in its slot.
        assertTrue(texts.toString(), "0 / 13" in texts)
        // The house ad is detected by its "PDF Editor" text, alongside the three native-ad texts.
        assertTrue(texts.toString(), texts.none { it in NATIVE_AD + "PDF Editor" })
    }
}
