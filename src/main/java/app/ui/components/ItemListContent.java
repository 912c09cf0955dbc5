/*
 * One lambda class serves two composables, selected by kind, which is fixed by the constructor
 * used. The (title, lambda, items) constructor sets 0, and invoke then calls
 * ComposeScreens.RadioOptionList. The (items, title, lambda) constructor sets 1, and invoke then
 * calls CountryCodeSelector. Both calls get the same title, list and content function and differ
 * only in the value given to b_2.F.
 */
package app.ui.components;

import java.util.List;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class ItemListContent implements P4.ComposeLambda2 {
    public final int kind;
    public final P4.OneArgFunction contentLambda;
    public final List items;
    public final String title;

    public ItemListContent(String title, P4.OneArgFunction contentLambda, List items, int i2) {
        this.kind = 0;
        this.title = title;
        this.contentLambda = contentLambda;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int changedFlags = b_2.F(1);
                List items = this.items;
                String title = this.title;
                ComposeScreens.RadioOptionList(changedFlags, this.contentLambda, scope, title, items);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here; the constructors set only 0 or 1.
            default:
                int changedFlags2 = b_2.F(385);
                String title2 = this.title;
                ComposeScreens.CountryCodeSelector(changedFlags2, this.contentLambda, scope, title2, this.items);
                return Unit.INSTANCE;
        }
    }

    public ItemListContent(List items, String title, P4.OneArgFunction contentLambda, int i2) {
        this.kind = 1;
        this.items = items;
        this.title = title;
        this.contentLambda = contentLambda;
    }
}
