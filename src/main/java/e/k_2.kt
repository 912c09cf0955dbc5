package e

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** R8's name for activity's ActivityResultLauncher, as the created history's list hands it on (an Intent launcher). */
typealias k_2 = ActivityResultLauncher<Intent>
