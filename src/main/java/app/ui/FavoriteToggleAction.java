/*
 * Flips the favorite flag of one scan in HistoryStore, shows a short toast for the new status, and
 * then sets state to false. Both kind branches do exactly the same thing. The toast is chosen from
 * the flag as read before the toggle, because this code never writes scan.isFavorite itself.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal;

import common.Unit;
import functions.ActionCallback;
import app.qrcode.HistoryStore;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class FavoriteToggleAction implements ActionCallback {

    public final int kind;
    public final ScanDataModal scan;
    public final HistoryStore repository;
    public final Context context;
    public final MutableState state;

    public FavoriteToggleAction(int i, Context context, MutableState state, ScanDataModal scan, HistoryStore repository) {
        this.kind = i;
        this.scan = scan;
        this.repository = repository;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Read before setFavorite so the toast matches the new value: false here means the
                // scan has just been added to favorites.
                boolean isFavorite = scan.isFavorite;
                int id = scan.id;
                // Writes the negation of the old flag, keyed by the scan's id rather than by the
                // object.
                repository.setFavorite(id, !isFavorite);
                Context context = this.context;
                if (!isFavorite) {
                    Toast.makeText(context, context.getText(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getText(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                }
                // Set to false after the toast, whichever way the flag changed.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Same steps as kind 0.
            default:
                boolean isFavorite2 = scan.isFavorite;
                int id2 = scan.id;
                repository.setFavorite(id2, !isFavorite2);
                Context context2 = this.context;
                if (!isFavorite2) {
                    Toast.makeText(context2, context2.getText(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context2, context2.getText(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
                }
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
