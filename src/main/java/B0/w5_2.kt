/*
 * Calls material3's private tab baseline layout by reflection, through the static access method
 * TabKt keeps for it, always passing null for the icon.
 */
package B0

import androidx.compose.runtime.Composer

/**
 * R8 name of material3's TabKt. c is its private TabBaselineLayout(text, icon) in compiled form with the icon
 * left out (the app's tabs have text only), as the tab's content lambda (ScreenLambda kind 1) and its restart
 * lambda (DispatchLambda2 kind 1) call it: reached through the static accessor TabKt keeps for it.
 */
object w5_2 {
    /**
     * Looked up once, on first use; first throws NoSuchElementException if no method has that
     * name.
     */
    private val tabBaselineLayout: java.lang.reflect.Method by lazy {
        Class.forName("androidx.compose.material3.TabKt").declaredMethods.first { it.name == "access\$TabBaselineLayout" }
    }

    @JvmStatic
    fun c(text: Function2<*, *, *>?, composer: Composer, changed: Int) {
        tabBaselineLayout.invoke(null, text, null, composer, changed)
    }
}
