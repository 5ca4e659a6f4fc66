package event;

import app.model.ModelI;

/**
 * Posted when a tyre quote was sent; the quotation list reloads on it.
 */
public class QuotationSubmittedEvent extends ModelI {
}
