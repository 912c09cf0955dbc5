package viewmodel

/**
 * The rating prompt's view model as DispatchLambda kind 26 takes it: the like-us card's controller
 * (getLikeUsViewModel's instance). The prompt's rules are the like-us card's own counters (the
 * "IsLikeUsDialogShow" switch, "LikeUsImageScanCount", the card's unhappy close and launch counts),
 * and showDialog(true) shows that card.
 */
typealias RatingViewModel = app.qrcode.LikeUsViewModel
