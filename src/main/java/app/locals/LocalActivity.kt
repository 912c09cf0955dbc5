package app.locals

// The activity composition local under the name QrScanUi reads it by: activity-compose's LocalActivity.
val LocalActivity = androidx.activity.compose.LocalActivity
