package app.solnotra.view;

import com.googlecode.android.widgets.DateSlider.TimeObject;

/**
 * This interface defines stardard method to provide TimeSlider service. Time
 * Range View class must implement this TimeRangeItem
 * 
 */
public interface TimeRangeItem {

    /**
     * Set the values with TimeRangeItem data.
     * 
     * @param item timerange item data
     */
    void setVals(TimeObject item);
    
    /**
     * Set the values with TimeRangeItem data.
     * 
     * @param item timerange item data
     */
    void setVals(TimeRangeItem item);
    
    /**
     * Get the start time in millisecond
     * @return start time
     */
    long getStartTime();
    
    /**
     * Get the end time in millisecond
     * @return end time
     */
    long getEndTime();
    
    /**
     * Get the time text 
     * @return the time string
     */
    String getTimeText();
    
    /**
     * Is the time is out of bounds
     * @return outofbounds or not
     */
    boolean isOutOfBounds();
    
    /**
     * Set the out of bounds status
     * @param outOfBounds the out of bounds status
     */
    void setOutOfBounds(boolean outOfBounds);
}
