/*
 * Provides a shared default Android Canvas and unwraps a Compose canvas to its Android canvas.
 */
package app.draw

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasCompat {

    val DEFAULT_CANVAS = Canvas()

    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas {
        return (canvas as AndroidCanvas).internalCanvas
    }
}
