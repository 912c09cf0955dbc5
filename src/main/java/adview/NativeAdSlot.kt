package adview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import nativead.NativeAdAsset

/**
 * A native ad's asset slot as NativeAdContent calls it: the same slot as [NativeAdAsset], with the
 * asset's composable body (in compiled form) given by the trailing [content].
 */
@Composable
fun NativeAdSlot(modifier: Modifier, bind: (ComposeView) -> Any?, content: () -> Any) =
    NativeAdAsset(modifier, bind, content())
