/*
 * Task whose method a empties AppUtils.lastResultText when mode is 0. Any other mode does nothing.
 */
package app.ui;

import app.util.AppUtils;

public final class StorageResetTask implements L2.f_2 {
    public final int mode;

    public StorageResetTask(int mode) {
        this.mode = mode;
    }

    private final void noopFirst() {
    }

    private final void noopSecond() {
    }

    private final void noopThird() {
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow dataRepository = AppUtils.loadingState;
                // An empty string is assigned rather than null, so lastResultText stays non-null
                // after this reset.
                AppUtils.lastResultText = "";
                break;
            }
        }
    }
}
