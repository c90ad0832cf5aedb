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
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.sp_max_width_frame_layout);
        this.maxWidth = attributes.getDimensionPixelSize(R.styleable.sp_max_width_frame_layout_android_maxWidth, 0);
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
