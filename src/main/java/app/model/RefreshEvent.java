package app.model;

/**
 * Posted on the bus when the activity lists must reload.
 */
public class RefreshEvent {
}
