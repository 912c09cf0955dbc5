/*
 * Wraps a Compose transition for code that reads it through fields and plain methods.
 * updateTransition must run in composition first. Its Handle is then passed to createAnimation,
 * also in composition, which adds a child animation under the label FloatAnimation and returns a
 * state that follows it. The Handle reads everything from the transition at call time, so it never
 * holds stale values.
 */
package animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Transitions (invented name): animation-core's Transition as the compiled-form code drives it.
 * updateTransition(target, label, composer, changed, default) is TransitionKt.updateTransition, handed out as a
 * {@link Handle}; createAnimation(transition, initial, target, spec, converter, composer, changed) is
 * TransitionKt.createTransitionAnimation with animateFloat's label "FloatAnimation" (the body of
 * Transition.animateFloat, which the code holds inlined).
 */
public final class Transitions {
    private Transitions() {
    }

    /**
     * Each call returns a new Handle, even when updateTransition returns the same remembered
     * Transition across recompositions.
     */
    public static <S> Handle<S> updateTransition(S targetState, String label, Composer composer, int changed, int defaults) {
        return new Handle<>(TransitionKt.updateTransition(targetState, label, composer, changed, defaults));
    }

    public static <S, T, V extends AnimationVector> State<T> createAnimation(
            Handle<S> transition, T initialValue, T targetValue, FiniteAnimationSpec<T> animationSpec,
            TwoWayConverter<T, V> typeConverter, Composer composer, int changed) {
        // The returned state's value moves between initialValue and targetValue with animationSpec
        // while the transition runs.
        return TransitionKt.createTransitionAnimation(transition.transition, initialValue, targetValue, animationSpec,
                typeConverter, "FloatAnimation", composer, changed);
    }

    /**
     * A Transition with the reads the code makes of it: transitionState.currentState() (its current state),
     * targetState (a state whose value is its target state) and currentSegment() (its segment).
     */
    public static final class Handle<S> {
        public final Transition<S> transition;
        /**
         * Refers back to this Handle, so transitionState.currentState() reads the same transition.
         */
        public final Handle<S> transitionState = this;
        public final MutableState<Object> targetState;

        Handle(Transition<S> transition) {
            this.transition = transition;
            // This state only mirrors the transition: getValue reads the target at call time. Any
            // write, including through component2's setter, throws, because the target changes
            // only through updateTransition.
            this.targetState = new MutableState<Object>() {
                @Override
                public Object getValue() {
                    return transition.getTargetState();
                }

                @Override
                public void setValue(Object value) {
                    throw new UnsupportedOperationException("A transition's target state follows updateTransition");
                }

                @Override
                public Object component1() {
                    return getValue();
                }

                @Override
                public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
                    return value -> {
                        setValue(value);
                        return kotlin.Unit.INSTANCE;
                    };
                }
            };
        }

        public S currentState() {
            // The state the transition is leaving, which equals the target once it settles.
            return transition.getCurrentState();
        }

        public Transition.Segment<S> currentSegment() {
            // The segment pairs the current and target states, so callers can tell which change is
            // in progress.
            return transition.getSegment();
        }
    }
}
