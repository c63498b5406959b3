package fr.telnezo.ics.nscclient.notification;

/**
 * Marker type with no members, implemented by every notification payload in this package.
 */
public interface INotificationData {
}
