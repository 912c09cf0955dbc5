package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.briletia.qr.barcode.scanner.reader.generator.R

// True on screens of 600 dp and wider (values-sw600dp), the same bool RewardAdGate reads.
@Composable
fun isLargeScreen(): Boolean = LocalContext.current.resources.getBoolean(R.bool.isTablet)
