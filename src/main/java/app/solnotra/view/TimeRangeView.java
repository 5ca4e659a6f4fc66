package app.solnotra.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.googlecode.android.widgets.DateSlider.TimeObject;

/**
 * The TimeRangeView is the default implementation of TimeRangeItem related to
 * time range. This implementation is based on Android's Text View.
 * 
 * 时间轴所在panel
 */
public class TimeRangeView extends TextView implements TimeRangeItem {

	/**
	 * 开始时间
	 */
	protected long startTime;
	/**
	 * 结束时间
	 */
	protected long endTime;

	/**
	 * 超出时间范围
	 */
	protected boolean outOfBounds = false;

	/**
	 * 超出时间范围前的文字颜色
	 */
	private int inBoundsTextColor;

	/**
	 * TimeRangeView构造器
	 * 
	 * @param context
	 *            context对象
	 * @param selected
	 *            是否选中
	 * @param textSize
	 *            时间轴文字大小
	 */
	public TimeRangeView(Context context, boolean selected, int textSize) {
		super(context);
		// Style is fixed at construction, so changing selection needs another applyStyle call.
		applyStyle(selected, textSize);
	}

	/**
	 * 时间轴所在panel默认样式
	 * 
	 * @param selected
	 *            是否选中
	 * @param textSize
	 *            时间轴文字大小
	 */
	protected void applyStyle(boolean selected, int textSize) {
		// apply gravity
		setGravity(android.view.Gravity.CENTER);

		// apply text size
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

		// apply selection display
		if (selected) {
			// Only selected items become bold. Unselected ones keep the default typeface.
			setTypeface(Typeface.DEFAULT_BOLD);
			setTextColor(0xff333333); // dark gray

		} else {
			setTextColor(0xff666666); // gray
		}
	}

	@Override
	public void setVals(TimeObject timeObject) {
		// Set Text
		setText(timeObject.text);
		// Start Time
		this.startTime = timeObject.startTime;
		// End Time
		this.endTime = timeObject.endTime;
	}

	/**
	 * Copies text and range from another item. outOfBounds is not copied.
	 */
	public void setVals(TimeRangeItem timeView) {
		// Set Text
		setText(timeView.getTimeText());
		// Start Time
		this.startTime = timeView.getStartTime();
		// End Time
		this.endTime = timeView.getEndTime();
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getTimeText() {
		return getText().toString();
	}

	public boolean isOutOfBounds() {
		return outOfBounds;
	}

	public void setOutOfBounds(boolean isOutBounds) {
		// The color changes only on a state transition, so repeating the same flag leaves the
		// current color alone.
		if (isOutBounds && !outOfBounds) {
			// The same gray as unselected text, but with alpha 0x44 instead of 0xff.
			inBoundsTextColor = getCurrentTextColor();
			setTextColor(0x44666666); // outbounds, translucent gray
		} else if (!isOutBounds && outOfBounds) {
			// Restores the color the view had before it went out of bounds.
			setTextColor(inBoundsTextColor);
		}

		outOfBounds = isOutBounds;
	}
}
