/*
 * Toggles the favorite flag of one CreateDataModal through DataListViewModel.setItemFlag, then
 * shows a short Toast for the direction of the change and finally sets the given MutableState to
 * false. The kind 0 case and the default case run the same steps, so every kind value behaves the
 * same way.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.qrcode.DataListViewModel;

import com.briletia.qr.barcode.scanner.reader.generator.R;
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal;

public final class FavoriteToggleAction2 implements P4.Function0 {
    public final int kind;
    public final CreateDataModal modal;
    public final DataListViewModel store;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public FavoriteToggleAction2(CreateDataModal modal, DataListViewModel store, Context context, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.modal = modal;
        this.store = store;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag is read before setItemFlag runs, so the Toast reflects the value from
                // before the toggle. An old value of false becomes true and shows msg_favorite1;
                // an old value of true becomes false and shows msg_favorite2.
                boolean isFavorite = this.modal.isFavorite;
                int id = this.modal.id;
                // The modal's id selects the item, and the new value is the negation of the flag
                // that was read.
                this.store.setItemFlag(id, !isFavorite);

                Context context = this.context;
                if (!isFavorite) {
                    // context must be non-null, because getText on a null reference throws
                    // NullPointerException before any Toast is built.
                    Toast.makeText(context, context.getText(R.string.msg_favorite1), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getText(R.string.msg_favorite2), Toast.LENGTH_SHORT).show();
                }

                // The state is set to false last, after the store call and the Toast, on every
                // call whatever the old flag was.
                this.state.setValue(Boolean.FALSE);
                return B4.Unit.INSTANCE;
            default:
                isFavorite = this.modal.isFavorite;
                id = this.modal.id;
                this.store.setItemFlag(id, !isFavorite);

                context = this.context;
                if (!isFavorite) {
                    Toast.makeText(context, context.getText(R.string.msg_favorite1), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getText(R.string.msg_favorite2), Toast.LENGTH_SHORT).show();
                }

                this.state.setValue(Boolean.FALSE);
                return B4.Unit.INSTANCE;
        }
    }
}
