package widgets

// The same class as dimens.Dimens (text units, fonts and images for the compiled-form code).
typealias Dimens = dimens.Dimens
