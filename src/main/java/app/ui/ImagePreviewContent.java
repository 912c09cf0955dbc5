/*
 * Holds an image Uri and an elevation and, when invoked with a Composer, draws them through
 * QrScanUi.showImagePreview.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import common.Unit;
import functions.ComposeLambda2;

public final class ImagePreviewContent implements ComposeLambda2 {

    public final Uri uri;
    public final float elevation;

    public ImagePreviewContent(Uri imageUri, float elevation, int changedFlags) {
        this.uri = imageUri;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed argument is always b_2.F(1) here and is not taken from a stored field.
        QrScanUi.showImagePreview(uri, elevation, composer, androidx.compose.runtime.b_2.F(1));
        return Unit.INSTANCE;
    }
}
