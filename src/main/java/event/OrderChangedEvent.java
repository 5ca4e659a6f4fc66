package event;

import app.model.ModelI;

/**
 * Posted when an order was accepted or its proof sent; the quotation list reloads on it.
 */
public class OrderChangedEvent extends ModelI {
}
