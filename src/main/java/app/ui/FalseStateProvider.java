/*
 * Shared singleton callback whose invoke passes Boolean.FALSE to b_2.y and returns that result.
 */
package app.ui;

public final class FalseStateProvider implements P4.a_2 {
    public static final FalseStateProvider INSTANCE = new FalseStateProvider();

    @Override
    public Object invoke() {
        Boolean falseValue = Boolean.FALSE;
        return androidx.compose.runtime.b_2.y(falseValue);
    }
}
