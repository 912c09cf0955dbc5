/*
 * Maps an index fixed at construction to one FeatureToggle and passes it to the wrapped
 * one-argument callback whenever invoked with a Boolean. The caller learns which feature a switch
 * row controls, but the Boolean's own value is not forwarded.
 */
package app.ui2;

import app.util.FeatureToggle;

public final class FeatureToggleCallback implements P4.c_2 {
	public final P4.c_2 $callback;
	public final int $idx;

	public FeatureToggleCallback(P4.c_2 callback, int enabled) {
		this.$idx = enabled;
		this.$callback = callback;
	}

	@Override
	public final Object invoke(Object obj) {
		// The cast and getClass call on the next line make a null or non-Boolean argument throw
		// before any toggle is sent. The flag's value is otherwise unused.
		int selected = this.$idx;
		((Boolean) obj).getClass();
		// Indices 0–4 and 5–9 name the same five toggles in the same order, so indices 1 and 6
		// both send BEEP_SOUND. Any value outside 0–8 sends AUTO_SEARCH.
		switch (selected) {
			case 0:
				FeatureToggle toggle = FeatureToggle.VIBRATION;
				$callback.invoke(toggle);
				return B4.p_2.a;
			case 1:
				FeatureToggle toggle2 = FeatureToggle.BEEP_SOUND;
				$callback.invoke(toggle2);
				return B4.p_2.a;
			case 2:
				FeatureToggle toggle3 = FeatureToggle.AUTO_LIGHT;
				$callback.invoke(toggle3);
				return B4.p_2.a;
			case 3:
				FeatureToggle toggle4 = FeatureToggle.AUTO_COPY;
				$callback.invoke(toggle4);
				return B4.p_2.a;
			case 4:
				FeatureToggle toggle5 = FeatureToggle.AUTO_SEARCH;
				$callback.invoke(toggle5);
				return B4.p_2.a;
			case 5:
				FeatureToggle toggle6 = FeatureToggle.VIBRATION;
				$callback.invoke(toggle6);
				return B4.p_2.a;
			case 6:
				FeatureToggle toggle7 = FeatureToggle.BEEP_SOUND;
				$callback.invoke(toggle7);
				return B4.p_2.a;
			case 7:
				FeatureToggle toggle8 = FeatureToggle.AUTO_LIGHT;
				$callback.invoke(toggle8);
				return B4.p_2.a;
			case 8:
				FeatureToggle toggle9 = FeatureToggle.AUTO_COPY;
				$callback.invoke(toggle9);
				return B4.p_2.a;
			default:
				FeatureToggle toggle10 = FeatureToggle.AUTO_SEARCH;
				$callback.invoke(toggle10);
				return B4.p_2.a;
		}
	}
}
