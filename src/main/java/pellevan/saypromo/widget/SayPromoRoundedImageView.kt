/*
 * Subclasses RoundedImageView, adding just the code and XML-inflation constructors that forward
 * unchanged to the base class.
 */
package pellevan.saypromo.widget

import android.content.Context
import android.util.AttributeSet
import pellevan.saypromo.core.RoundedImageView

class SayPromoRoundedImageView : RoundedImageView {
    constructor (context: Context) : super(context) {}
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {}
}
