package model;

/**
 * Posted on the bus to show the "signed up" tab of the activity screen.
 */
public class ShowSecondTabEvent {
}
