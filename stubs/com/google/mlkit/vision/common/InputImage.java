/*
 * Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit's native detector cannot load
 * here). Written from the app's calls: fromBitmap (QrScanUi.scanCapturedBitmap) and fromMediaImage (the
 * camera analyzer's frames). It only keeps the pixels and the rotation for the ZXing-backed BarcodeScanner
 * stand-in in com.google.mlkit.vision.barcode.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import java.nio.ByteBuffer;

public class InputImage {

    private final Bitmap bitmap;
    private final byte[] luminance;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, byte[] luminance, int width, int height, int rotationDegrees) {
        // The app's comment: only 0, 90, 180 or 270 are accepted.
        if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        this.bitmap = bitmap;
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    /** A YUV_420_888 frame: the first plane (luminance) is what the decoder reads. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // Only plane 0 is read and the image's format is never checked, whereas ML Kit's
        // fromMediaImage accepts only YUV_420_888 and JPEG images and rejects any other format.
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] y = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                y[row * w + col] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        return new InputImage(null, y, w, h, rotationDegrees);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** The bitmap given to fromBitmap, or null for a media image. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    /** The luminance plane of a media image (width * height bytes), or null for a bitmap. */
    public byte[] getLuminanceInternal() {
        return luminance;
    }
}
