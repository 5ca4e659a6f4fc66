package event;

import app.model.ModelI;

/**
 * Posted when a maintenance quote was sent; the quotation list reloads on it.
 */
public class QuotationRefreshEvent extends ModelI {
}
