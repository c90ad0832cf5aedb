/*
 * Subclasses SayPromoBaseWebView, adding only the code and XML-inflation constructors, each
 * forwarding unchanged to the base class.
 */
package pellevan.saypromo.widget

import android.content.Context
import android.util.AttributeSet
import pellevan.saypromo.core.SayPromoBaseWebView

class SayPromoWebPlayerView : SayPromoBaseWebView {
    constructor (context: Context) : super(context) {}
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {}
}
