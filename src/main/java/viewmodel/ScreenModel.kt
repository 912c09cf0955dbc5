package viewmodel

// ScreenModel, as LambdaBlock kind 4 names the view model its remove-ads button hands to ClickAction kind 3:
// AdsViewModel, the one ChangeHandler kind 3 (the same click) takes.
typealias ScreenModel = AdsViewModel
