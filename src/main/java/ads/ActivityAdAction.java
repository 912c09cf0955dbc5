/*
 * Runs one ad action for an activity: invoke passes the activity and the stored app data's
 * adPackageName to AdsHelper.openAppOrStore, with the integer argument chosen by the variant fixed
 * at construction.
 */
package ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAdAction implements Function0 {

  public final int variant;
  public final Activity activity;
  public final LocalAppData appData;

  public ActivityAdAction(Activity anActivity, LocalAppData appData, int variant) {
    this.variant = variant;
    activity = anActivity;
    this.appData = appData;
  }

  @Override
  public Object invoke() {
    // Variants 0, 1 and 3 pass 1, while variant 2 and every other value pass 2, so an unknown
    // variant falls through to the default instead of throwing.
    switch (variant) {
      case 0:
        AdsHelper.openAppOrStore(activity, 1, appData.adPackageName);
        return Unit.INSTANCE;
      case 1:
        AdsHelper.openAppOrStore(activity, 1, appData.adPackageName);
        return Unit.INSTANCE;
      case 2:
        AdsHelper.openAppOrStore(activity, 2, appData.adPackageName);
        return Unit.INSTANCE;
      case 3:
        AdsHelper.openAppOrStore(activity, 1, appData.adPackageName);
        return Unit.INSTANCE;
      default:
        AdsHelper.openAppOrStore(activity, 2, appData.adPackageName);
        return Unit.INSTANCE;
    }
  }
}
