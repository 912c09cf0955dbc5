/*
 * Lets code read the platform DragEvent behind a Compose drag-and-drop event as a property; each
 * read calls toAndroidDragEvent again.
 */
package dragdrop

import androidx.compose.ui.draganddrop.toAndroidDragEvent

// Compose's DragAndDropEvent; dragEvent is the platform DragEvent it wraps.
typealias DragAndDropEvent = androidx.compose.ui.draganddrop.DragAndDropEvent

val DragAndDropEvent.dragEvent: android.view.DragEvent
    get() = toAndroidDragEvent()
