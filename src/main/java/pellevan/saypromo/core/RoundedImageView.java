/*
 * ImageView that rounds its corners by erasing them after the image is drawn. onDraw builds a
 * full-size rectangle path, subtracts a rounded rectangle of radius r from it, and fills what is
 * left with a DST_OUT paint, which clears those pixels. The radius comes from the android:radius
 * styleable attribute; views built from code alone get 0, so their corners stay square.
 */
package pellevan.saypromo.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import pellevan.saypromo.R;

public abstract class RoundedImageView extends ImageView {
  private final Path maskPath;
  private final Paint paint;
  private final float r;
  private final Path shapePath;

  public RoundedImageView(Context context) {
    super(context);
    // Paint.ANTI_ALIAS_FLAG smooths the curved edge.
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.shapePath = new Path();
    this.maskPath = new Path();
    this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    // The view needs its own hardware layer so DST_OUT clears only its
    // pixels and not those behind it.
    setLayerType(LAYER_TYPE_HARDWARE, null);
    this.r = 0.0f;
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.shapePath = new Path();
    this.maskPath = new Path();
    this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    setLayerType(LAYER_TYPE_HARDWARE, null);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.sp_rounded_image_view, 0, 0);
    // getDimension converts the attribute's dp or sp value to pixels; if the attribute is absent,
    // the default of 0 leaves square corners.
    this.r = attributes.getDimension(R.styleable.sp_rounded_image_view_android_radius, 0.0f);
    // recycle hands the TypedArray back to the framework, so it must come after the radius has
    // been read.
    attributes.recycle();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Both paths are reused on every frame, so they are cleared first; otherwise shapes from
    // earlier draws would pile up.
    this.shapePath.reset();
    this.maskPath.reset();
    float height = (float) getHeight();
    float width = (float) getWidth();
    this.shapePath.addRect(0.0f, 0.0f, width, height, Path.Direction.CW);
    // For example, a 200x100 view with r=16 yields a mask whose corners curve in by 16 px.
    // Subtracting it from the full rectangle then leaves four small curved corner pieces to erase.
    this.maskPath.addRoundRect(0.0f, 0.0f, width, height, this.r, this.r, Path.Direction.CW);
    this.shapePath.op(this.maskPath, Path.Op.DIFFERENCE);
    // The paint erases only where the path covers, so the image inside the rounded area remains.
    canvas.drawPath(this.shapePath, this.paint);
  }
}
