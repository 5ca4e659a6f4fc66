/*
 * Draws a dashed vertical line along x = 0, from the top of the view to its full height. The
 * constructor reads the color and dash length from the verticalDashedline attributes and builds
 * the paint and dash effect once, so onDraw only extends the path and strokes it.
 */
package com.seltatro.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.seltatro.business.R;

import util.DensityUtil;

public class VerticalDashLine extends View {

    /** 上下文 */
    private Context mContext;
    /**  线性路径*/
    private Path path = null;
    /**Paint */
    private Paint paint = null;

    private PathEffect effects;
    public VerticalDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // setLayerType exists only from API 11; a software layer makes the path and its dash
        // effect render on the CPU.
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.verticalDashedline);
        // Indices 0 and 1 are positions in the styleable array, so this depends on the color being
        // declared first and the dash size second; the defaults are the given color and 3 dp.
        int aColor = array.getColor(0, Color.parseColor("#FFC3D0E0"));
        float dashSize = array.getDimension(1, DensityUtil.dpToPx(mContext, 3));
        // The TypedArray goes back to the pool here, so both reads must come before this call.
        array.recycle();
        paint = new Paint();
        paint.setStrokeWidth(DensityUtil.dpToPx(mContext,2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(aColor);
        paint.setAntiAlias(true);
        path = new Path();
        // Dash and gap are both dashSize, for example 3 dp on and 3 dp off, so the four entries
        // draw the same pattern as two would.
        float[] floats = {dashSize, dashSize, dashSize, dashSize};
        // 四个参数的为实线/空白重复的长度
        effects = new DashPathEffect(floats, DensityUtil.dpToPx(getContext(), 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The end point uses the current height, so a view that is resized gets a line of the new
        // length.
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        // 添加路径效果
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);
    }
}
