package u4

/**
 * z_2 (R8 name) is PreviewSectionSwitch: the restart lambda of the create screen and its sibling screens,
 * (changed, variant), variant 0 recomposing QrActions.MainContent.
 */
typealias z_2 = app.ui2.PreviewSectionSwitch
