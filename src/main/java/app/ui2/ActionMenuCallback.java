/*
 * Maps an index fixed at construction to one SettingsItem and passes that item to the wrapped
 * ScreenLambda when invoked. A menu row can therefore be wired up with just its index. Each call
 * to invoke sends exactly one item and returns the Unit value held in B4.p_2.a.
 */
package app.ui2;

import app.util.SettingsItem;

public final class ActionMenuCallback implements P4.a_2 {
	public final int $idx;
	public final ScreenLambda $callback;

	/**
	 * The second argument is stored as the row index, whatever its name suggests. It picks the
	 * item in invoke and never changes afterwards.
	 */
	public ActionMenuCallback(ScreenLambda callback, int enabled) {
		this.$idx = enabled;
		this.$callback = callback;
	}

	@Override
	public final Object invoke() {
		// Indices 0 and 1 both send REMOVE_ADS, and indices 2 through 8 each send their own item.
		// Any other value, including negatives and 9 or above, falls through to LEGAL.
		switch (this.$idx) {
			case 0:
				SettingsItem menuItem = SettingsItem.REMOVE_ADS;
				$callback.invoke(menuItem);
				return B4.p_2.a;
			case 1:
				SettingsItem menuItem2 = SettingsItem.REMOVE_ADS;
				$callback.invoke(menuItem2);
				return B4.p_2.a;
			case 2:
				SettingsItem menuItem3 = SettingsItem.USAGE_TIPS;
				$callback.invoke(menuItem3);
				return B4.p_2.a;
			case 3:
				SettingsItem menuItem4 = SettingsItem.PERSONALIZED_QR_HELP;
				$callback.invoke(menuItem4);
				return B4.p_2.a;
			case 4:
				SettingsItem menuItem5 = SettingsItem.LANGUAGE;
				$callback.invoke(menuItem5);
				return B4.p_2.a;
			case 5:
				SettingsItem menuItem6 = SettingsItem.RATE_APP;
				$callback.invoke(menuItem6);
				return B4.p_2.a;
			case 6:
				SettingsItem menuItem7 = SettingsItem.SHARE;
				$callback.invoke(menuItem7);
				return B4.p_2.a;
			case 7:
				SettingsItem menuItem8 = SettingsItem.MORE_APPS;
				$callback.invoke(menuItem8);
				return B4.p_2.a;
			case 8:
				SettingsItem menuItem9 = SettingsItem.TERMS_AND_PRIVACY;
				$callback.invoke(menuItem9);
				return B4.p_2.a;
			default:
				SettingsItem menuItem10 = SettingsItem.LEGAL;
				$callback.invoke(menuItem10);
				return B4.p_2.a;
		}
	}
}
