package u4

import M0.ComposableLambda
import androidx.compose.runtime.Composer
import app.ui2.PagerContent

/**
 * e_2 (R8 name): the create screen's composable singletons (QrActions.MainContent). `a` is its tab row's
 * divider, which draws nothing (as the source twin ComposeOptionsPanel's `divider = {}`); `b` is its pager's
 * page content, PagerContent's create pages (page 0 the QR code types, page 1 the barcode types).
 */
object e_2 {
    @JvmField
    val a: ComposableLambda = ComposableLambda(-1259353458, { _: Composer, _: Int -> }, false)

    @JvmField
    val b: ComposableLambda = ComposableLambda(-1796383599, PagerContent.SETTINGS_PAGES, false)
}
