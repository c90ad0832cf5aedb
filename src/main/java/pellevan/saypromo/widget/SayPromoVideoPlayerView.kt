/*
 * Subclasses SayPromoBaseVideoView with only the two standard view constructors, which pass their
 * arguments directly to the base class.
 */
package pellevan.saypromo.widget

import android.content.Context
import android.util.AttributeSet
import pellevan.saypromo.core.SayPromoBaseVideoView

class SayPromoVideoPlayerView : SayPromoBaseVideoView {
    constructor (context: Context) : super(context) {}
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {}
}
