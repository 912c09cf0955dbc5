/*
 * Captures the arguments of one composable call so that call can be replayed later as a
 * two-argument lambda that takes a Composer and an Integer. Each of the four constructors fixes
 * type and stores its arguments in first, second, third and flag in its own layout. invoke
 * switches on type, casts the stored objects back to the types that constructor took, and forwards
 * them to GalleryLayout, AdViews, AlertDialogKt or IconResourcesLoader. It also passes the
 * composer and a changed value built from a constant.
 */
package app.ui.compose;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import ads.AdViews;
import app.barcode.ListItemModel;
import app.qrcode.QrContentViewModel;
import app.ui.IconResourcesLoader;
import app.ui.dialog.AlertDialogKt;
import functions.ActionCallback;
import functions.ComposeLambda2;
import functions.OneArgFunction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import M0.ComposableLambda;
import theme.ThemeColors;
import kotlin.Unit;

/**
 * Composable lambda that re-invokes one of four composables with the captured
 * arguments; the constructor used decides which one.
 */
public final class ActivityContentLambda implements ComposeLambda2 {
    /**
     * Only the constructors set this: 0 for the gallery call, 1 for the reward gate, 2 for the
     * item dialog and 3 for the bitmap content. invoke sends every value other than 0, 1 and 2 to
     * the bitmap branch.
     */
    public final int type;
    /**
     * These three slots are untyped, so what they hold depends on type. With type 1, first is a
     * Modifier and second a Context; with type 3, first is the Context and second a Bitmap.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public ActivityContentLambda(Modifier modifier, Context context, Activity activity, boolean isRewarded, int flags) {
        this.type = 1;
        this.first = modifier;
        this.second = context;
        this.third = activity;
        this.flag = isRewarded;
    }

    public ActivityContentLambda(Context context, boolean flag, Bitmap bitmap, QrContentViewModel viewModel, int flags) {
        this.type = 3;
        this.first = context;
        this.flag = flag;
        this.second = bitmap;
        this.third = viewModel;
    }

    public ActivityContentLambda(ListItemModel item, ThemeColors colors, boolean flag, ActionCallback callback, int flags) {
        this.type = 2;
        this.first = item;
        this.second = colors;
        this.flag = flag;
        this.third = callback;
    }

    public ActivityContentLambda(boolean flag, OneArgFunction callback, Modifier modifier, ComposableLambda content, int flags) {
        this.type = 0;
        this.flag = flag;
        this.first = callback;
        this.second = modifier;
        this.third = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0: {
                // The second argument is only cast to Integer, which throws if it is anything
                // else, and its value is then dropped.
                Composer composeContainer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed value comes from this branch's own constant passed through b_2.F,
                // not from the incoming Integer.
                int updateChangedFlags = b_2.F(3505);
                ComposableLambda content = (ComposableLambda) third;
                GalleryLayout.gallery(
                    flag, (OneArgFunction) first, (Modifier) second, content, composeContainer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composeContainer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = b_2.F(3073);
                Activity activity = (Activity) third;
                boolean isRewarded = flag;
                AdViews.RewardAdGate(
                    (Modifier) first, (Context) second, activity, isRewarded, composeContainer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composeContainer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = b_2.F(1);
                ListItemModel item = (ListItemModel) first;
                boolean itemFlag = flag;
                ActionCallback callback = (ActionCallback) third;
                AlertDialogKt.itemDialog(
                    item, (ThemeColors) second, itemFlag, callback, composeContainer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for type 3 and for any other unexpected type. The casts below match the
            // layout set by the Context, Bitmap, QrContentViewModel constructor.
            default: {
                Composer composeContainer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = b_2.F(1);
                QrContentViewModel viewModel = (QrContentViewModel) third;
                IconResourcesLoader.bitmapContent(
                    (Context) first, flag, (Bitmap) second, viewModel, composeContainer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
