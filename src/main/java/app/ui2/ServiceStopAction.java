/*
 * Callback that acts on a HistoryStore chosen by kind: 0 resets the store and then reloads it,
 * while 1 or any other value calls stop.
 */
package app.ui2;

import app.qrcode.HistoryStore;
import functions.Function0;
import kotlinbase.Unit;

public final class ServiceStopAction implements Function0 {
    public final int kind;
    public final HistoryStore service;

    public ServiceStopAction(HistoryStore service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        switch(this.kind){
            case 0:
                HistoryStore service;
                service = this.service;
                // reset runs before reload, so reload starts from whatever state reset leaves
                // behind.
                service.reset();
                service.reload();

                break;
            case 1:
            // default shares the case 1 branch, so any unknown kind stops the store.
            default:
                this.service.stop();
                break;

        }
        return Unit.INSTANCE;

    }

}
