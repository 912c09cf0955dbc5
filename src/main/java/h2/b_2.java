/*
 * Passes two ContextCompat calls through a static-only class whose private constructor stops
 * anyone from making an instance.
 */
package h2;

import android.content.Context;

/**
 * R8 name of androidx.core.content.ContextCompat: only the members the code calls, each handing on
 * to ContextCompat.
 */
public final class b_2 {
    private b_2() {
    }

    /** ContextCompat.getColor(context, id). */
    public static int getColor(Context context, int id) {
        // Resolves the colour against the context's theme; an unknown id throws
        // Resources.NotFoundException.
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; permission is a manifest
        // name such as android.permission.CAMERA.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
