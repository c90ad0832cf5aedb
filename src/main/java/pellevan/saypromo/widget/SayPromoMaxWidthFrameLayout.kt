/*
 * Subclasses SayPromoBaseFrameLayout with only the two standard view constructors, for code and
 * XML inflation, both forwarding unchanged to the base class.
 */
package pellevan.saypromo.widget

import android.content.Context
import android.util.AttributeSet
import pellevan.saypromo.core.SayPromoBaseFrameLayout

class SayPromoMaxWidthFrameLayout : SayPromoBaseFrameLayout {
    constructor (context: Context) : super(context) {
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
}
