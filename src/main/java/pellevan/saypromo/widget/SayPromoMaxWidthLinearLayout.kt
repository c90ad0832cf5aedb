/*
 * Subclasses SayPromoBaseLinearLayout with only the code and XML-inflation constructors, each
 * passing its arguments straight to the base class.
 */
package pellevan.saypromo.widget

import android.content.Context
import android.util.AttributeSet
import pellevan.saypromo.core.SayPromoBaseLinearLayout

class SayPromoMaxWidthLinearLayout : SayPromoBaseLinearLayout {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
}
