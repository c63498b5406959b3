/*
 * Marker interface with no methods, so implementing it adds no callbacks.
 */
package fr.telnezo.ics.bridge.listeners;

public interface ServerCommandRefusedListener {
}
