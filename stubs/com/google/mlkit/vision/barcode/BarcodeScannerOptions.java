/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (ML Kit's native detector
 * cannot load here). Written from the app's call in QrScanUi: Builder().setBarcodeFormats(...).build().
 * It keeps the requested format bits for the ZXing-backed BarcodeScanner stand-in.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {

    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** The Barcode.FORMAT_* bits asked for; 0 (FORMAT_ALL_FORMATS) means every format. */
    int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats = 0;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int bits = format;
            for (int f : moreFormats) {
                bits |= f;
            }
            formats = bits;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
