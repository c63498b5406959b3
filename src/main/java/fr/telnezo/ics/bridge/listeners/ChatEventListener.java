/*
 * Callback that receives a ChatEvent, which may be an AttachedFileChatEvent carrying a file name.
 */
package fr.telnezo.ics.bridge.listeners;

import fr.telnezo.ics.bridge.events.ChatEvent;

public interface ChatEventListener {
  void onChatEvent(ChatEvent chatEvent);
}
