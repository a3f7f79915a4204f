package com.melvitec.metis.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Picks the pictures of a feedback (AdviseFragment): opens the system picker for images and
 * returns the chosen ones under "extra_result_selection", at most as many as are still free of
 * the three a feedback takes ("extra_result_selection_path" holds the pictures already chosen).
 * Cancelling returns RESULT_CANCELED.
 */
class ImageActivity : AppCompatActivity() {
    companion object {
        /** The position of the tapped picture cell. */
        const val POSITION_KEY = "extra_position"
        private const val MAX_IMAGES = 3
    }

    private val picker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val chosen = intent.getParcelableArrayListExtra<Uri>("extra_result_selection_path").orEmpty()
            .filter { it.toString().isNotEmpty() }
        val free = (MAX_IMAGES - chosen.size).coerceAtLeast(0)
        if (uris.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_selection", ArrayList(uris.take(free))))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) picker.launch("image/*")
    }
}
