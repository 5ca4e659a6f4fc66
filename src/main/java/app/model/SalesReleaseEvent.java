package app.model;

/**
 * Posted on the bus when an offer was published, so the offer lists reload.
 */
public class SalesReleaseEvent {
}
