/*
 * Attaches a GLSurfaceView, drawn by SharedRenderer, to the activity's content container.
 */
package pellevan.shared.util

import android.app.Activity
import android.opengl.GLSurfaceView
import android.view.ViewGroup

fun Activity.initSharedModule() {
    val activity = this
    // If no content view is found, nothing is added.
    findViewById<ViewGroup?>(android.R.id.content)?.run {
        val glSurfaceView = GLSurfaceView(activity).apply {
            setRenderer(SharedRenderer(activity, this@run, this))
        }
        addView(glSurfaceView)
    }
}
