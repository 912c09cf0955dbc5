/*
 * Declares the minimal types the text-selection gesture code works with: a click counter, the drag
 * callbacks, the observer and target interfaces that a mouse selection talks to, and a layout key
 * set. The callers hold and change all of the state; these types only carry fields and signatures.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The names QrDialogs' text-selection gesture code uses (trackVelocityAndFling, handlePointerStop,
// rememberTextLayoutCache). That code is compose-foundation's own, whose classes are internal to the
// library, so they stand here, written from those calls, with only the members the calls use.

/** foundation's mouse-to-touch slop ratio: the mouse slop (0.125 dp) over the default touch slop (18 dp). */
val mouseToTouchSlopRatio: Float = 0.125.dp / 18.dp

/** How a selection grows from the pointer: by character (None), by word, or by paragraph. */
enum class SelectionAdjustment { None, Word, Paragraph }

/** Counts consecutive clicks: [clicks] in the current series and the last click, [prevClick]. */
class ClickCounter(val viewConfiguration: ViewConfiguration) {
    /**
     * This class only stores the count; nothing here increments it or resets it.
     */
    var clicks = 0
    /**
     * Null until a click has been recorded, so the first press has no earlier click to compare
     * against.
     */
    var prevClick: PointerInputChange? = null
}

/** The callbacks of a long-press drag: start, each drag delta, and its normal or cancelled end. */
interface StopCallbacks {
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}

/** What a mouse selection in a text field reports to: the field's selection [manager] and its updates. */
interface TextFieldMouseSelectionObserver {
    val manager: TextFieldSelectionTarget

    /**
     * isStartOfSelection separates the press that anchors a selection from later changes made
     * through onDrag.
     */
    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment)

    /** Extends the selection to [dragPosition]; true when the selection changed. */
    fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustment): Boolean

    fun onDragDone()
}

/** The text field's selection state as the mouse selection reads and sets it. */
interface TextFieldSelectionTarget {
    val enabled: Boolean
    val value: TextFieldValue
    /**
     * Null when the field has no layout holder, and the layoutResult inside the holder may itself
     * still be null.
     */
    val state: TextLayoutHolder?
    val focusRequester: FocusRequester?
    var dragBeginPosition: Offset

    /** -1 while no raw drag offset has been recorded for the gesture. */
    var previousRawDragOffset: Int

    fun enterSelectionMode(showFloatingToolbar: Boolean)
}

/** The field's laid-out text, null until the field has been laid out. */
interface TextLayoutHolder {
    val layoutResult: TextLayoutResult?
}

/**
 * The keys a text layout was made for: [direction], the resolved [style], [density] and the font
 * resolver; [cached] is the last one created.
 */
class TextLayoutCache(
    val direction: LayoutDirection,
    val style: TextStyle,
    val density: Density,
    val fontFamily: FontFamily.Resolver,
) {
    /**
     * A single static slot shared by every caller, so it holds one key set at a time and each
     * write replaces the previous one.
     */
    companion object {
        @JvmStatic
        var cached: TextLayoutCache? = null
    }
}
