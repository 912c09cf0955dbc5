package app.ui2

import app.util.BarcodeFormat2

/** A code type's number as a ScanDataModal row stores it (SaveScanSuspend): its ordinal plus one. */
val BarcodeFormat2.format: Int
    get() = ordinal + 1
