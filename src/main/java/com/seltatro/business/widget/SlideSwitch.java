/*
 * isOpen alone drives both the drawing and the listener. onClick flips it through setState, which
 * redraws, and then calls open or close according to the new value. With no listener set, a tap
 * still toggles the look.
 */
package com.seltatro.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.seltatro.business.R;

/**
 * On/off switch drawn as a track and a round thumb. A tap flips it and tells the SlideListener;
 * setState only sets the state.
 */
public class SlideSwitch extends View implements View.OnClickListener {

    public interface SlideListener {
        void open();

        void close();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean isOpen;
    private SlideListener mListener;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setSlideListener(SlideListener listener) {
        mListener = listener;
    }

    public void setState(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        setState(!isOpen);
        if (mListener != null) {
            if (isOpen) {
                mListener.open();
            } else {
                mListener.close();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48dp by 28dp, and resolveSize keeps that unless the parent imposes an exact or
        // smaller size. At density 2 it asks for 96 by 56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        // The track uses colorPrimary when on and line_grey when off. A corner radius of h/2 gives
        // it round ends.
        mPaint.setColor(isOpen ? ContextCompat.getColor(getContext(), R.color.colorPrimary)
                : ContextCompat.getColor(getContext(), R.color.line_grey));
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The thumb radius is half the height less 2dp, leaving a 2dp rim. At 96x56 px and density
        // 2, r is 24 and the centre x is 28 when off or 68 when on.
        float r = h / 2 - 2 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(isOpen ? w - h / 2 : h / 2, h / 2, r, mPaint);
    }
}
