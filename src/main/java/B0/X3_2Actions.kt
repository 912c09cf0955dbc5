package B0

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer

/**
 * X3_2.g (material3's IconButton in compiled form) for an onClick that comes as a Function0<*> (its result is
 * not used): the same call.
 */
fun X3_2.g(
    onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Any?,
    content: Any, composer: Composer, changed: Int, default: Int,
) = X3_2.g({ onClick.invoke(); Unit }, modifier, enabled, colors, shape, content, composer, changed, default)
