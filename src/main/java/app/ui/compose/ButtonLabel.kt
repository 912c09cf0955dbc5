package app.ui.compose

// ButtonLabel(context, 5), as LambdaBlock kind 4 names its remove-ads button's label: ScreenLambda kind 5, the
// button label that shows the stored purchase price (LabelSource) from the captured context.
typealias ButtonLabel = ScreenLambda
