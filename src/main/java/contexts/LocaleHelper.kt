/*
 * Exposes a Context's attribution tag, and a new Context carrying another tag, as static calls;
 * the Context members exist only from API 30.
 */
package contexts

import android.content.Context
import androidx.annotation.RequiresApi

// Context's attribution-tag members (API 30), as the compiled-form code calls them statically.
@RequiresApi(30)
object LocaleHelper {
    @JvmStatic
    fun getAttributionTag(context: Context): String? = context.attributionTag

    @JvmStatic
    fun createAttributionContext(context: Context, tag: String?): Context = context.createAttributionContext(tag)
}
