package app.solnotra;

import android.content.Context;

import app.solnotra.view.TimeRangeItem;
import app.solnotra.view.TimeRangeView;

import com.googlecode.android.widgets.DateSlider.TimeObject;

import java.util.Calendar;

/**
 * Time Slider's children class extends from AbstractSolnoTra.
 */
public abstract class AbstractSolnoTra {

	/**
	 * The selected index
	 */
	protected int selectedIndex;

	/**
	 * Return the SolnoTra object by specified time in millis.
	 * 
	 * @param millis
	 *            millis
	 * @return the SolnoTra object.
	 */
	public TimeObject fromMillis(long millis) {
		// Uses the device's default time zone and locale, so the same millis can yield different
		// calendar fields on different devices.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);

		return fromCalendar(cal);
	}

	/**
	 * Return the SolnoTra details defined in implementation class
	 * 
	 * @param cal
	 *            calendar
	 * @return the SolnoTra object
	 */
	protected abstract TimeObject fromCalendar(Calendar cal);

	/**
	 * Return the SolnoTra object by calendar an index.
	 * 
	 * @param millis
	 *            the millis instance.
	 * @param index
	 *            the index
	 * @return the SolnoTra object.
	 */
	public abstract TimeObject fromMillisAt(long millis, int index);

	/**
	 * Create TimeRangeItem view related to time range. This method can be
	 * overriden for your special requirement.
	 * 
	 * @param context
	 *            the context
	 * @param selected
	 *            selected or not
	 * @return the TimeRangeItem.
	 */
	public TimeRangeItem createView(Context context, boolean selected) {
		// Text size 25 is in dp, because TimeRangeView applies it with COMPLEX_UNIT_DIP. Override
		// to restyle the items.
		return new TimeRangeView(context, selected, 25);
	}

	/**
	 * 长 单位:dp
	 */
	protected int widthDp;
	/**
	 * 高 单位:dp
	 */
	protected int heightDp;

	/**
	 * Return the width of TimeRangeView in pixels.
	 * 
	 * @param context
	 *            Android context
	 * @return the width of TimeRangeView.
	 */
	public int getWidthPx(Context context) {
		// The cast truncates: 25 dp at density 1.5 gives 37 px, not 38.
		return (int) (widthDp * context.getResources()
				.getDisplayMetrics().density);
	}

	/**
	 * Return the height of TimeRangeView in pixels.
	 * 
	 * @param context
	 *            Android context
	 * @return the height of TimeRangeView.
	 */
	public int getHeightPx(Context context) {
		// Truncates like getWidthPx, so it can be up to one pixel short.
		return (int) (heightDp * context.getResources()
				.getDisplayMetrics().density);
	}

	/**
	 * No range check is done here; the value is stored as given.
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

}
