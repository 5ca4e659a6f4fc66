package event;

import app.model.ModelI;

/**
 * Posted when a paint quote was sent; the quotation list reloads on it.
 */
public class QuotationSuccessEvent extends ModelI {
}
