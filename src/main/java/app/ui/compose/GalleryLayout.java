/*
 * Calls material3's ExposedDropdownMenuBox with raw function types and an explicit composer, so
 * Java code can draw the box.
 */
package app.ui.compose;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * GalleryLayout stands for material3's ExposedDropdownMenuKt (invented name): gallery is ExposedDropdownMenuBox
 * (expanded, onExpandedChange, modifier, content) in compiled form, as its restart lambda (ActivityContentLambda
 * type 0) calls it; no parameter is left to its default.
 */
public final class GalleryLayout {
    /**
     * The private constructor leaves the class as a holder of its one static method.
     */
    private GalleryLayout() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void gallery(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content,
            Composer composer, int changed) {
        // The trailing 0 marks no argument as defaulted, so the caller's modifier is always used
        // exactly as given.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content, composer, changed, 0);
    }
}
