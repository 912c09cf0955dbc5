/*
 * Stand-in for the camera lens (the camera device's frames). CameraX 1.5.3 itself is real: under
 * Robolectric a back camera registered with Robolectric's camera2 shadows (see the test helper
 * hosts.camera.FakeCameraDevice) lets the app bind its ImageAnalysis, torch and zoom for real, but no
 * frame ever reaches an ImageReader there. This class supplies those frames: it reads the image file
 * that the system property "scan.camera.image" names, turns it into a YUV_420_888 frame (an
 * android.media.Image inside a CameraX ImageProxy, luminance in plane 0, neutral chroma) and hands it to
 * every bound ImageAnalysis through that use case's own analysis pipeline, so the app's
 * ImageAnalysis.Analyzer runs on it on the executor the app gave. Nothing here replaces CameraX.
 * start(context) repeats the delivery on the main looper every FRAME_INTERVAL_MS while the property
 * names a readable image.
 */
package hosts.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class FileLens {

    /** The setting: a system property holding the path of the image the lens shows. */
    public static final String IMAGE_PROPERTY = "scan.camera.image";
    public static final long FRAME_INTERVAL_MS = 500;

    private static Handler handler;

    private FileLens() {}

    /** Delivers a frame of the named image every FRAME_INTERVAL_MS on the main looper. */
    public static synchronized void start() {
        if (handler != null) return;
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliverFrame();
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        });
    }

    public static synchronized void stop() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Hands one frame of the image the setting names to each bound ImageAnalysis. Returns how many
     * use cases were given a frame (0 when no image is named or none is bound).
     */
    public static int deliverFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) return 0;
        Bitmap bitmap;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return 0;
        }
        if (bitmap == null) return 0;
        int fed = 0;
        for (ImageAnalysis analysis : boundAnalyses()) {
            ImageReaderProxy.OnImageAvailableListener pipeline = analysisPipeline(analysis);
            if (pipeline != null) {
                pipeline.onImageAvailable(new OneFrameReader(frameOf(bitmap)));
                fed++;
            }
        }
        return fed;
    }

    /** A YUV_420_888 ImageProxy of the bitmap: plane 0 the luminance, planes 1 and 2 neutral chroma. */
    public static ImageProxy frameOf(Bitmap bitmap) {
        int w = bitmap.getWidth() & ~1;
        int h = bitmap.getHeight() & ~1;
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            y[i] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
        }
        // Both chroma planes hold 128, so the frame is grey: unlike a real camera frame, it
        // carries none of the picture's colour, only the luminance computed above.
        byte[] chroma = new byte[(w / 2) * (h / 2)];
        java.util.Arrays.fill(chroma, (byte) 128);
        // The chroma planes are packed with pixel stride 1 and row stride w / 2; a real camera's
        // YUV_420_888 frame may instead interleave U and V with pixel stride 2.
        FrameImage image = new FrameImage(w, h, SystemClock.elapsedRealtimeNanos(),
            new FramePlane(ByteBuffer.wrap(y), w, 1),
            new FramePlane(ByteBuffer.wrap(chroma), w / 2, 1),
            new FramePlane(ByteBuffer.wrap(chroma.clone()), w / 2, 1));
        return new FrameProxy(image);
    }

    private static List<ImageAnalysis> boundAnalyses() {
        List<ImageAnalysis> result = new ArrayList<>();
        try {
            // CameraX keeps the bound cameras of all lifecycle owners in one repository.
            Class<?> repository = Class.forName("androidx.camera.lifecycle.LifecycleCameraRepository");
            Method getInstance = repository.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Method cameras = repository.getDeclaredMethod("getLifecycleCameras");
            cameras.setAccessible(true);
            for (Object camera : (Collection<?>) cameras.invoke(getInstance.invoke(null))) {
                Method useCases = camera.getClass().getMethod("getUseCases");
                for (Object useCase : (List<?>) useCases.invoke(camera)) {
                    if (useCase instanceof ImageAnalysis) result.add((ImageAnalysis) useCase);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CameraX's camera repository is not reachable", e);
        }
        return result;
    }

    private static ImageReaderProxy.OnImageAvailableListener analysisPipeline(UseCase analysis) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField("mImageAnalysisAbstractAnalyzer");
            field.setAccessible(true);
            return (ImageReaderProxy.OnImageAvailableListener) field.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ImageAnalysis's analysis pipeline is not reachable", e);
        }
    }

    /** An image reader holding one frame, in the place of the ImageReader the camera would fill. */
    private static final class OneFrameReader implements ImageReaderProxy {
        private ImageProxy frame;
        private final int width;
        private final int height;

        OneFrameReader(ImageProxy frame) {
            this.frame = frame;
            this.width = frame.getWidth();
            this.height = frame.getHeight();
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            ImageProxy f = frame;
            frame = null;
            return f;
        }

        @Override
        public ImageProxy acquireNextImage() {
            return acquireLatestImage();
        }

        @Override
        public void close() {}

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getMaxImages() {
            return 1;
        }

        @Override
        public Surface getSurface() {
            return null;
        }

        /**
         * The listener is dropped, unlike a real ImageReader, which calls it for each new image;
         * frames arrive only when deliverFrame calls the pipeline itself.
         */
        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {}

        @Override
        public void clearOnImageAvailableListener() {}
    }

    private static final class FramePlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final FramePlane[] planes;

        FrameImage(int width, int height, long timestamp, FramePlane... planes) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.planes = planes;
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class FrameProxy implements ImageProxy {
        private final FrameImage image;
        private final ImageInfo info;
        private Rect cropRect;

        FrameProxy(FrameImage image) {
            this.image = image;
            // Rotation is always 0 and the sensor-to-buffer matrix is the identity, whatever the
            // sensor's orientation, whereas a CameraX frame reports the rotation that turns it
            // upright for the target.
            this.info = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), 0, new Matrix(), 0);
            this.cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        }

        @Override
        public void close() {
            image.close();
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect == null ? new Rect(0, 0, getWidth(), getHeight()) : rect;
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return (PlaneProxy[]) image.planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return image;
        }
    }
}
