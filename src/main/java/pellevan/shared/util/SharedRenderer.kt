/*
 * Acts as a one-shot GL renderer. The GL thread calls onSurfaceCreated, which stores four GL
 * strings in the shared top-level vars that GpuInfo's getters return. It then posts removal of the
 * surface view to the UI thread. The two other callbacks are empty, so nothing is ever drawn.
 */
package pellevan.shared.util

import android.app.Activity
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.ViewGroup
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import pellevan.shared.platform.gpuExtensions
import pellevan.shared.platform.gpuRenderer
import pellevan.shared.platform.gpuVendor
import pellevan.shared.platform.gpuVersion

/**
 * Reads the GPU strings once a GL context exists, for SystemInfo.gpu, then takes the probe view
 * off the screen again.
 */
internal class SharedRenderer(
    private val activity: Activity,
    private val content: ViewGroup,
    private val view: GLSurfaceView,
) : GLSurfaceView.Renderer {
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // glGetString can return null; trimOrEmpty turns that into an empty string, so GpuInfo
        // never hands out null.
        gpuRenderer = trimOrEmpty(GLES20.glGetString(GLES20.GL_RENDERER))
        gpuVendor = trimOrEmpty(GLES20.glGetString(GLES20.GL_VENDOR))
        gpuVersion = trimOrEmpty(GLES20.glGetString(GLES20.GL_VERSION))
        gpuExtensions = trimOrEmpty(GLES20.glGetString(GLES20.GL_EXTENSIONS))
        // This callback runs on the GL thread, but views may only be removed on the UI thread; the
        // removal is posted after all four writes.
        activity.runOnUiThread { content.removeView(view) }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
    }

    override fun onDrawFrame(gl: GL10?) {
    }
}
