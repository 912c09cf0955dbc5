/*
 * Static entry points that forward Compose runtime calls with the composer and flag arguments each
 * runtime function takes. Fixed arguments are filled in here: the structural policy for y, and 0
 * changed flags for the effects. C is the only method that decides anything itself: it stores a
 * value in the current slot and schedules block on the node only when that value is new. m wraps
 * the composition's coroutine scope in RememberedScope, so coroutines stop once the remembered
 * slot goes away. The ComposableLambda overloads of a and b cast their content and call the
 * Function2 forms.
 */
package androidx.compose.runtime;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * b_2 stands for a merged R8 class of androidx.compose.runtime statics (Updater, SnapshotState, Effects,
 * CompositionLocal, RecomposeScopeImpl); each member hands on to the real one its call sites need.
 */
public final class b_2 {
    /**
     * Private, so the class is used only through its static members.
     */
    private b_2() {
    }

    /** Updater.set(value, block): applies block to the node when value is new. */
    public static <T, V> void C(Function2<? super T, ? super V, Unit> block, Composer composer, V value) {
        // While inserting, the slot has no stored value yet, so block always runs. Otherwise it
        // runs only when value differs by equals from the stored one. For example, stored 5 with
        // value 5 skips, and value 6 runs.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The value is stored first so the next composition compares against it. Without this,
            // every later call would compare against a stale value and run block again.
            composer.updateRememberedValue(value);
            // apply schedules block with the value on the current node; the composer runs it when
            // it applies its changes, not at this call.
            composer.apply(value, block);
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int F(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static <T> MutableState<T> y(T value) {
        // Under this policy, writing a value equal by equals to the current one is not treated as
        // a change, so readers are not invalidated.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> x(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState v(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** StateFlow.collectAsState(), composed with the given composer. */
    public static <T> State<T> l(StateFlow<? extends T> flow, Composer composer) {
        // The state starts at the flow's current value and takes each value the flow emits while
        // this call stays in the composition.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Flow.collectAsState(initial, context), composed with the given composer, changed and default flags. */
    public static <T extends R, R> State<R> k(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        // Until the flow first emits, the state's value is initial.
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** LaunchedEffect(key, block). */
    public static void f(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer,
            Object key) {
        // With changed flags 0, the runtime compares key itself. A key unequal to the previous one
        // cancels the running block and starts it again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** SideEffect(effect). */
    public static void h(Function0<Unit> effect, Composer composer) {
        // effect runs after each composition that reaches this call has been applied, not while
        // composing.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /**
     * The value rememberCoroutineScope() remembers: the composition's coroutine scope, cancelled when it leaves
     * the composition.
     */
    public static CoroutineScope m(Composer composer) {
        // The runtime calls the RememberObserver methods only if the caller stores the returned
        // object in a slot, through remember or updateRememberedValue.
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** A composition's coroutine scope that is cancelled when its remembered slot is forgotten or abandoned. */
    static final class RememberedScope implements CoroutineScope, RememberObserver {
        /**
         * The scope whose context this object exposes, and which both removal callbacks cancel.
         */
        private final CoroutineScope scope;

        RememberedScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        /**
         * Nothing to start: the wrapped scope is already active when constructed.
         */
        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Leaving the composition cancels every coroutine launched in this scope; a null cause
            // gives the default cancellation exception.
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            // Abandoned means remembered by a composition that was then discarded, so the scope is
            // cancelled the same way as when forgotten.
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** CompositionLocalProvider(value, content) for a composable lambda (its invoke returns Object, not Unit). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue<?> value, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed) {
        // The raw cast lets a ComposableLambda, whose invoke returns Object, go where a Function2
        // returning Unit is expected. Generics are erased at runtime, so the call goes through.
        a(value, (Function2) content, composer, changed);
    }

    /** CompositionLocalProvider(values, content) for a composable lambda (its invoke returns Object, not Unit). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ProvidedValue<?>[] values, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed) {
        b(values, (Function2) content, composer, changed);
    }
}
