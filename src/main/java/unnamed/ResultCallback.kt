package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Receives an activity's result (code and data). */
fun interface ResultCallback : ActivityResultCallback<ActivityResult>
