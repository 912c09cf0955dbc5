/*
 * Zero-argument action bound to a DataListViewModel. Index 0 leaves selection mode, and any other
 * index toggles filter visibility.
 */
package app.ui2;

import app.qrcode.DataListViewModel;

public final class ControllerReleaseAction implements P4.a_2 {
	public final int $idx;
	public final DataListViewModel $controller;

	public ControllerReleaseAction(DataListViewModel controller, int enabled) {
		this.$idx = enabled;
		this.$controller = controller;
	}

	@Override
	public final Object invoke() {
		switch (this.$idx) {
			case 0:
				DataListViewModel $this$clearSelection = this.$controller;
				// The chosen items are cleared first, and only then is selection mode switched
				// off.
				$this$clearSelection.clearSelection();
				$this$clearSelection.disableSelectionMode();
				return B4.p_2.a;
			case 1:
				this.$controller.toggleFilterVisible();
				return B4.p_2.a;
			default:
				this.$controller.toggleFilterVisible();
				return B4.p_2.a;
		}
	}
}
