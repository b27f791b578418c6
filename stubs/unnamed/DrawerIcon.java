// Stand-in for AndroidX AppCompat's DrawerArrowDrawable (shrunk name lost): three plain bars,
// drawn shorter as the drawer opens (progress 0 closed, 1 open).
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerIcon extends Drawable {
    public final Paint paint = new Paint();
    public final int size;
    public float progress;

    public DrawerIcon(Context context) {
        paint.setColor(0xFFFFFFFF);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float bar = b.height() / 8f;
        // Full progress trims a third off each bar, where DrawerArrowDrawable turns the bars into
        // an arrow.
        float right = b.right - progress * b.width() / 3;
        for (int i = 0; i < 3; i++) {
            float top = b.top + bar * (1 + 3 * i);
            canvas.drawRect(b.left, top, right, top + bar, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
