/*
 * Caps the width this FrameLayout is measured at to the android:maxWidth read from XML. A view
 * built in code gets a cap of 0, which means no cap. The two static helpers are also used by
 * SayPromoBaseLinearLayout.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pellevan.saypromo.R;

/**
 * A FrameLayout no wider than its android:maxWidth (no cap when unset).
 */
public abstract class SayPromoBaseFrameLayout extends FrameLayout {
    private final int maxWidth;

    public SayPromoBaseFrameLayout(Context context) {
        super(context);
        this.maxWidth = 0;
    }

    public SayPromoBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxWidth = maxWidth(context, attrs, R.styleable.sp_max_width_frame_layout,
                R.styleable.sp_max_width_frame_layout_android_maxWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(capWidth(widthMeasureSpec, maxWidth), heightMeasureSpec);
    }

    /** The layout's android:maxWidth from its styleable, 0 when unset. */
    static int maxWidth(Context context, AttributeSet attrs, int[] styleable, int index) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable);
        int maxWidth = attributes.getDimensionPixelSize(index, 0);
        // Recycled before returning, so the array must not be read after this line.
        attributes.recycle();
        return maxWidth;
    }

    /** The width spec, no wider than maxWidth when that is set. */
    static int capWidth(int widthMeasureSpec, int maxWidth) {
        // Example: maxWidth 300 and an AT_MOST 500 spec give AT_MOST 300, and the mode is kept; a
        // 200 spec, or a maxWidth of 0, passes unchanged.
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            return MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        return widthMeasureSpec;
    }
}
