/*
 * Lays out the body of a result screen as a callable composable: an optional reward-ad gate at the
 * top, then a scrollable card that holds the result items. The gate and its divider appear only
 * while the shared Boolean state is false and the ad counter read through AppUtils.languageManager
 * has reached the reward counter. Both counters are read again on every recomposition, so the gate
 * can appear or go away as they change. The rest of the height goes to a scroll container, and the
 * card inside it passes items, colours and the enabled flag unchanged to ResultCardContent.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.util.AppUtils
import ads.AdViews
import ads.RewardAdGate
import app.ui.ComposeScreens.verticalScrollWithScrollbar
import androidx.compose.foundation.ScrollState

/**
 * Captures everything the layout needs, so it can be handed on as a LayoutScopeFunction and
 * invoked later; items stays an untyped list and is never inspected here.
 */
class ResultRowContent(
    private val context: Context,
    private val activity: Activity,
    private val config: ThemeColors,
    private val scrollState: ScrollState,
    private val state: MutableState<Boolean>,
    private val items: List<*>,
    private val enabled: Boolean
) : LayoutScopeFunction{
    @Composable
    override operator fun invoke(){
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When state is true, neither counter is read and the gate and divider are skipped
            // completely.
            if (!state.value) {
                val piringan_ad_counter = AppUtils.languageManager.getAdCounter(context)
                val piringan_for_reward_counter = AppUtils.languageManager.getRewardCounter(context)
                // The reward ad gate is shown once the ad counter has reached the reward counter
                if (piringan_ad_counter >= piringan_for_reward_counter){
                    AdViews.RewardAdGate(
                        loadKey = null,
                        context = context,
                        activity = activity, isOpenThroughAd = false
                    )

                    // The divider is inside the same branch as the gate, so it is drawn only when
                    // the gate is drawn.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 2.dp,
                        color = config.dividerColor,
                    )
                }
            }
            // weight(1f) gives this column whatever height the gate leaves over, so the scroll
            // area shrinks when the gate is shown; weight is available only because this column
            // sits in the outer Column's scope.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScrollWithScrollbar(scrollState, config.scrollbarColor.copy(alpha = 0.7f)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The card is capped at 700dp wide inside 12dp padding, so on wide screens it
                // stays narrow and is centred by the parent's horizontal alignment.
                Card(
                    modifier = Modifier
                        .padding(12.dp)
                        .widthIn(max = 700.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = config.cardColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    ResultCardContent(
                        items = items,
                        config = config,
                        enabled = enabled,
                    )
                }
            }
        }
    }
}
