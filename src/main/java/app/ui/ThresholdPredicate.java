/*
 * Test of a long against a lower bound that is true when value is at least threshold, or at least
 * fallback when threshold is null. For example, with threshold null and fallback 10, 10 passes and
 * 9 fails.
 */
package app.ui;

import B0.i4;

public final class ThresholdPredicate implements i4 {
    public final Long threshold;
    public final long fallback;

    public ThresholdPredicate(Long threshold, long fallback) {
        this.threshold = threshold;
        this.fallback = fallback;
    }

    @Override
    public final boolean a(long value) {
        Long threshold = this.threshold;
        return value >= (threshold != null ? threshold.longValue() : fallback);
    }
}
