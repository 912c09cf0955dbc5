/*
 * Lets Java code reach the Email create form under this package's name. SpacedDialog passes its
 * three callbacks, the composer and the changed mask to EmailDialogKt.EmailDialog unchanged.
 */
package style;

/** The same class as dimens.Dimens (text units, fonts and images for the compiled-form code), under the name this package's callers use. */
public class Dimens extends dimens.Dimens {
    /** The Email create form as ComposeRowLambda (kind 2) calls it: hands on to EmailDialog's compiled form. */
    public static void SpacedDialog(P4.a_2 onDismissRequest, P4.a_2 onShowResult, P4.f_2 onPersonalizedQr, androidx.compose.runtime.Composer composer, int changed) {
        // A composable called from Java takes the composer and changed mask as trailing arguments,
        // so both are passed through as received.
        EmailDialogKt.EmailDialog(onDismissRequest, onShowResult, onPersonalizedQr, composer, changed);
    }

    /**
     * ComposeSwitchLambda3's kind 5, a one-callback composable the first commit does not hold and nothing composes:
     * a plain stand-in that draws nothing (README).
     */
    public static void SpacedScreen(P4.a_2 onDismissRequest, androidx.compose.runtime.Composer composer, int changed) {
    }
}
