package event;

import model.ShowSecondTabEvent;

/**
 * Posted by the H5 sign-up page's "careActivityList" action: show the signed-up activities,
 * which is what a ShowSecondTabEvent asks for.
 */
public class CareActivityListEvent extends ShowSecondTabEvent {
}
