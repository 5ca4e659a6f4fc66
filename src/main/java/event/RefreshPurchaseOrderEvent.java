package event;

/**
 * Posted on the bus when the purchase order list and detail must reload.
 */
public class RefreshPurchaseOrderEvent {
}
