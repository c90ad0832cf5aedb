/*
 * Applies the same width cap as SayPromoBaseFrameLayout to a LinearLayout, through that class's
 * static helpers; a view built in code gets no cap.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pellevan.saypromo.R;

/**
 * A LinearLayout no wider than its android:maxWidth (no cap when unset).
 */
public abstract class SayPromoBaseLinearLayout extends LinearLayout {
    private final int maxWidth;

    public SayPromoBaseLinearLayout(Context context) {
        super(context);
        this.maxWidth = 0;
    }

    public SayPromoBaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads this class's own styleable, so XML sets the cap only through the attribute
        // declared under sp_max_width_linear_layout.
        this.maxWidth = SayPromoBaseFrameLayout.maxWidth(context, attrs, R.styleable.sp_max_width_linear_layout,
                R.styleable.sp_max_width_linear_layout_android_maxWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(SayPromoBaseFrameLayout.capWidth(widthMeasureSpec, maxWidth), heightMeasureSpec);
    }
}
