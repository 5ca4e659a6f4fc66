package com.seltatro.business.widget.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * Scroll wheel of values with a fixed label (such as " 时") drawn to the right of the selected
 * value. The label is not part of the displayed values.
 */
public class NumberPicker extends android.widget.NumberPicker {

    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mLabel;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        mLabel = label;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                mLabelPaint.setTextSize(((EditText) child).getTextSize());
                mLabelPaint.setColor(((EditText) child).getCurrentTextColor());
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mLabel != null) {
            // Room for the label on both sides keeps the selected value centred.
            int extra = 2 * (int) Math.ceil(mLabelPaint.measureText(mLabel));
            setMeasuredDimension(getMeasuredWidth() + extra, getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLabel == null) {
            return;
        }
        String[] values = getDisplayedValues();
        String current = values != null ? values[getValue() - getMinValue()] : String.valueOf(getValue());
        float x = getWidth() / 2f + mLabelPaint.measureText(current) / 2f;
        float y = getHeight() / 2f - (mLabelPaint.descent() + mLabelPaint.ascent()) / 2f;
        canvas.drawText(mLabel, x, y, mLabelPaint);
    }
}
