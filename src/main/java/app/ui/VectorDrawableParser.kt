/*
 * Reads a vector drawable from an XML parser through Compose's internal loader, which the
 * file-level suppression makes callable. It returns the image vector and the configuration flags
 * as a VectorDrawableEntry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.loadVectorResourceInner

/** A parsed vector drawable: [a] is the image vector, [b] the configuration flags it depends on. */
class VectorDrawableEntry(val a: ImageVector, val b: Int)

/**
 * compose-ui's vector drawable reader (loadVectorResourceInner, internal to Compose) as
 * IconResourcesLoader.loadDrawableResource calls it: reads the <vector> the parser stands on.
 */
fun parseVectorDrawable(
    theme: Resources.Theme?,
    res: Resources,
    parser: XmlResourceParser,
    changingConfigurations: Int
): VectorDrawableEntry {
    /**
     * Only the image vector and the flags are kept from the loader's result.
     */
    val entry = loadVectorResourceInner(theme, res, parser, changingConfigurations)
    return VectorDrawableEntry(entry.imageVector, entry.configFlags)
}
