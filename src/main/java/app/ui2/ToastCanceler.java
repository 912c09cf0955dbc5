/*
 * Runnable that cancels a stored Toast when run. Both switch branches call cancel, so the variant
 * given to the constructor does not change the behaviour.
 */
package app.ui2;

import android.widget.Toast;

public final class ToastCanceler implements Runnable {
	public final int $variant;
	public final Toast $toast;

	public ToastCanceler(Toast toast, int event) {
		this.$variant = event;
		this.$toast = toast;
	}

	@Override
	public final void run() {
		switch (this.$variant) {
			case 0:
				$toast.cancel();
				return;
			default:
				$toast.cancel();
				return;
		}
	}
}
