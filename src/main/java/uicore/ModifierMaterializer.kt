package uicore

// The same object as modifier.ModifierMaterializer (ComposedModifierKt's materialize).
typealias ModifierMaterializer = modifier.ModifierMaterializer
