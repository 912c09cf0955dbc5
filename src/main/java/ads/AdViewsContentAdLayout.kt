package ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer

// AdViews.ContentAdLayout(context, activity, model, composer, changed): the house-ad layout (ContentAdLayout)
// in compiled form, as the ad slot shows it when no native ad is loaded.
fun AdViews.ContentAdLayout(context: Context, activity: Activity, model: HouseAd, composer: Composer, changed: Int) =
    B0.runComposable(composer) { ContentAdLayout(context, activity, model) }
