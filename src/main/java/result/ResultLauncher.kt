package result

// The activity-result launcher (e.k_2, ActivityResultLauncher<Intent>) the scan-result handler is given.
typealias ResultLauncher = e.k_2
