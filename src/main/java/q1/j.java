/*
 * Collects the ComposeUiNode companion's constructor and setter functions as static fields, so
 * Java code can emit a layout node itself. They are read once when the class is initialized, and
 * every use shares the library's own function objects. b creates the node; d, e, f and g then
 * write its modifier, composition locals, measure policy and composite key hash.
 */
package q1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8's name for the companion of ComposeUiNode: the constructor and the setters a layout node gets when the
 * compiled-form code emits it by hand (createNode, then Updater.set for each of these).
 */
public final class j {
    /**
     * Only static fields are used; the private constructor prevents instances.
     */
    private j() {
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetModifier: the materialized modifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetResolvedCompositionLocals: the composer's current CompositionLocalMap. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
