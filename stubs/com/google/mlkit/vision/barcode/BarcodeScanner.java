/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (ML Kit's native detector cannot
 * load here). Written from the app's calls: process(image) gives a play-services Task with the list of
 * barcodes found; the app adds success and failure listeners to it (QrScanUi, the camera analyzer).
 * Decoding is ZXing core's MultiFormatReader with TRY_HARDER (several codes through
 * GenericMultipleBarcodeReader) over the image's luminance, turned upright by the image's rotation. ZXing's 1-D
 * readers look only along rows, while ML Kit reads codes at any angle: where nothing is found, the picture is also
 * read a quarter turned, and the codes found there are reported with their boxes in the upright picture.
 * As with ML Kit, an image without a code succeeds with an empty list; any other error fails the task.
 * The work runs on a background thread and the listeners run on the main thread.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanner implements Closeable {

    private static final ExecutorService DETECTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "barcode-detector");
        t.setDaemon(true);
        return t;
    });

    private final int formats;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.formats = options.getFormats();
    }

    public Task<List<Barcode>> process(InputImage image) {
        return Tasks.call(DETECTOR, () -> detect(image));
    }

    /**
     * The empty body leaves the scanner working after close; in ML Kit, a task from process on a
     * closed scanner fails.
     */
    @Override
    public void close() {}

    private List<Barcode> detect(InputImage image) throws Exception {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = image.getLuminanceInternal();
        if (luminance == null) {
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            luminance = new RGBLuminanceSource(width, height, pixels).getMatrix();
        }
        int rotation = image.getRotationDegrees();
        for (int turned = 0; turned < rotation; turned += 90) {
            luminance = rotateClockwise(luminance, width, height);
            int w = width;
            width = height;
            height = w;
        }
        List<Barcode> barcodes = decode(luminance, width, height, false);
        // The quarter-turned picture is read only when the upright pass finds nothing, so a
        // picture holding both an upright code and a sideways 1-D code reports only the upright
        // one; ML Kit reports every code it finds in a single pass.
        if (barcodes.isEmpty()) {
            barcodes = decode(rotateClockwise(luminance, width, height), height, width, true);
        }
        return barcodes;
    }

    // Decodes the picture; turned says it is the upright picture (of height rows) a quarter turned clockwise, so
    // each box is turned back.
    private List<Barcode> decode(byte[] luminance, int width, int height, boolean turned) {
        PlanarYUVLuminanceSource source =
            new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(source));

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats());
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(reader).decodeMultiple(binary, hints);
        } catch (NotFoundException e) {
            return new ArrayList<>();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            Rect box = box(result);
            if (turned && !box.isEmpty()) {
                // A point (x, y) of the turned picture is (y, width - 1 - x) in the upright one.
                box = new Rect(box.top, width - 1 - box.right, box.bottom, width - 1 - box.left);
            }
            barcodes.add(new Barcode(result.getText(), formatCode(result.getBarcodeFormat()), box));
        }
        return barcodes;
    }

    private static byte[] rotateClockwise(byte[] src, int width, int height) {
        byte[] dst = new byte[src.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[x * height + (height - 1 - y)] = src[y * width + x];
            }
        }
        return dst;
    }

    private static Rect box(Result result) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) return new Rect();
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint p : points) {
            if (p == null) continue;
            left = Math.min(left, p.getX());
            top = Math.min(top, p.getY());
            right = Math.max(right, p.getX());
            bottom = Math.max(bottom, p.getY());
        }
        if (left > right) return new Rect();
        return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }

    private List<BarcodeFormat> zxingFormats() {
        List<BarcodeFormat> list = new ArrayList<>();
        for (BarcodeFormat f : EnumSet.allOf(BarcodeFormat.class)) {
            int code = formatCode(f);
            if (code != Barcode.FORMAT_UNKNOWN && (formats == Barcode.FORMAT_ALL_FORMATS || (formats & code) != 0)) {
                list.add(f);
            }
        }
        return list;
    }

    private static int formatCode(BarcodeFormat f) {
        switch (f) {
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case ITF: return Barcode.FORMAT_ITF;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }
}
