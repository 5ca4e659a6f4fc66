package event;

/**
 * Posted when a purchase order was placed or paid; the order list and detail reload on it.
 */
public class OrderUpdatedEvent extends RefreshPurchaseOrderEvent {
}
