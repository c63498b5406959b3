/*
 * Callback that receives a TokenEvent with the owner's details and the token state.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.TokenEvent;

public interface TokenEventListener {

  void onTokenChangeEvent(TokenEvent event);
}
