/*
 * Logs an analytics event recording which control closed a prompt, then closes it with
 * NavigationCard.dismiss using the same context and DialogController. Kind 0 logs a back event,
 * kind 1 a close event, and any other kind an unhappy event; apart from that the three paths are
 * identical.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.Unit;
import components.NavigationCard;
import functions.ActionCallback;
import app.qrcode.DialogController;

public final class LikeUsDismissAction implements ActionCallback {

    public final int kind;
    public final Context context;
    public final DialogController settings;

    public LikeUsDismissAction(Context context, DialogController settings, int i) {
        this.kind = i;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                // Each event is logged with an empty Bundle, so the event name is the only thing
                // that tells the events apart.
                Bundle bundle = new Bundle();
                instance.logEvent("LikeUs_Back_Btn_Clk", bundle);
                // In every branch, logging runs before the dismissal.
                NavigationCard.dismiss(context, this.settings);
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(context2);
                Bundle bundle2 = new Bundle();
                instance2.logEvent("LikeUs_Close_Btn_Clk", bundle2);
                NavigationCard.dismiss(context2, this.settings);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 ends up here.
            default:
                Context context3 = this.context;
                FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(context3);
                Bundle bundle3 = new Bundle();
                instance3.logEvent("LikeUs_Unhappy_Btn_Clk", bundle3);
                NavigationCard.dismiss(context3, this.settings);
                return Unit.INSTANCE;
        }
    }
}
