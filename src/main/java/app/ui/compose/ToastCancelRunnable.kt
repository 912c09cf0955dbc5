package app.ui.compose

// ToastCancelRunnable.item, as LambdaBlock names a drop-down option: DropdownItems.item, material3's
// DropdownMenuItem in compiled form (text, onClick, modifier, leadingIcon, enabled, colors, contentPadding).
typealias ToastCancelRunnable = DropdownItems
