package pellevan.saypromo.core;

import android.content.Context;
import android.content.res.TypedArray;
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
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.sp_max_width_linear_layout);
        this.maxWidth = attributes.getDimensionPixelSize(R.styleable.sp_max_width_linear_layout_android_maxWidth, 0);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
