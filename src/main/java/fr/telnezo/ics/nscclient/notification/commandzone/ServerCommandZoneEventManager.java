/*
 * Turns command-zone notifications published by one nomad server into client-side events. Managers
 * are kept one per server id in a static map. init finds the server's application, subscribes to
 * "command_zone_publisher" and starts a thread that reads two-part messages: the first part's type
 * picks a branch, and the second part is decoded as that type's body. Most branches build an event
 * for the CommandZoneEventClient singleton; sync messages go through this server's sync notifier
 * and on to the CommandZoneSyncEventClient. reset acts only after a successful init: it cancels
 * the subscription, waits for the thread to finish, then terminates the subscriber.
 */
package fr.telnezo.ics.nscclient.notification.commandzone;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.coms.Subscriber;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;
import fr.telnezo.ics.nscclient.notification.commandzone.sync.CommandZoneSyncEventClient;
import fr.telnezo.ics.nscclient.notification.commandzone.sync.CommandZoneSyncEventNotifier;
import fr.telnezo.ics.nscclient.notification.commandzone.sync.ICommandZoneSyncEvent;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Every notify method runs on the subscriber thread started by init, so event listeners are called
 * from that thread rather than from the caller of init.
 */
public class ServerCommandZoneEventManager {

  private static final Logger LOGGER =
          Logger.getLogger(ServerCommandZoneEventManager.class.getName());
  /**
   * Keyed by server id. Entries are added by getInstance and never removed, not even by reset, so
   * a server id maps to the same manager for the life of the class.
   */
  private static Map<String, ServerCommandZoneEventManager> instances =
          new HashMap<>();

  /**
   * Null until init finds the server's application. reset tests this field to decide whether there
   * is anything to shut down.
   */
  private Subscriber subscriber;
  /**
   * Created and started by init. reset joins it, so it must not be terminated by any other path.
   */
  private Thread subscriberThread;
  private String serverId;
  /**
   * One notifier per manager, so CommandZoneSync messages from different servers are processed by
   * different notifier objects.
   */
  private CommandZoneSyncEventNotifier syncEventNotifier;

  /**
   * Private, so managers are only made through getInstance and each server id gets at most one per
   * map entry.
   */
  private ServerCommandZoneEventManager(String serverId) {
    this.serverId = serverId;
    this.syncEventNotifier = new CommandZoneSyncEventNotifier(serverId);
  }

  /**
   * Creates the manager on the first call for an id and returns the stored one afterwards. For
   * example, two calls with "s1" return the same object, and the second call builds nothing.
   */
  public static ServerCommandZoneEventManager getInstance(String serverId) {
    if (!instances.containsKey(serverId)) {
      ServerCommandZoneEventManager manager = new ServerCommandZoneEventManager(serverId);
      instances.put(serverId, manager);
    }
    return instances.get(serverId);
  }

  /**
   * If the server has no application instance, this prints an error and returns before
   * subscribing. subscriber then stays null, so a later reset does nothing.
   */
  public void init() {
    App applicationInstance = ServerInstance.getInstance().getApplicationInstance(serverId);
    if (applicationInstance == null) {
      System.err.println("Problem to connect to the nomad server " + serverId);
      return;
    }
    System.out.println("Trying to connect command zone subscriber to " + "command_zone_publisher");
    // The publisher name is fixed, so every manager subscribes to a publisher with the same name,
    // each on its own server's application.
    subscriber = Subscriber.create(applicationInstance, "command_zone_publisher");
    subscriber.init();
    System.out.println("Connected command zone subscriber " + subscriber);

    // The loop runs until receiveTwoParts returns null. Only reset causes that through cancel, so
    // the thread otherwise lives as long as the subscription.
    subscriberThread = new Thread(
            new Runnable() {

              @Override
              public void run() {
                while (true) {
                  // data[0] carries the header whose type selects the branch, and data[1] carries
                  // the body parsed for that type.
                  byte[][] data = subscriber.receiveTwoParts();

                  // null is returned once the subscriber has been cancelled
                  if (data == null) {
                    return;
                  }

                  NotificationMessage.CommandZoneChanged commandZoneChanged;
                  NotificationMessage.CommandBoxChanged commandBoxChanged;
                  NotificationMessage.CommandBoxProgressionChanged commandBoxProgressionChanged;
                  NotificationMessage.CommandZoneProgressionChanged commandZoneProgressionChanged;
                  NotificationMessage.CommandZoneErrorOccurred commandZoneErrorOccurred;
                  NotificationMessage.CommandBoxPropertyChanged commandBoxPropertyChanged;
                  NotificationMessage.CommandBoxExpressionValueChanged commandBoxExpressionValueChanged;
                  NotificationMessage.ForLoopCurrentValueChanged forLoopCurrentValueChanged;
                  NotificationMessage.CommandBoxesDeleted commandBoxesDeleted;
                  NotificationMessage.CommandZoneSync commandZoneSync;
                  NotificationMessage.EstimatedTimeMessage estimatedTimeMessage;

                  // A decoding failure in either part is caught below and the loop continues. One
                  // malformed message is reported and skipped, and the thread keeps receiving.
                  try {
                    // The four zone lifecycle types (started, paused, terminated, reset) share the
                    // CommandZoneChanged body and differ only in the notify method they call.
                    if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZoneStarted) {
                      commandZoneChanged = NotificationMessage.CommandZoneChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneStarted(commandZoneChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZonePaused) {
                      commandZoneChanged = NotificationMessage.CommandZoneChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZonePaused(commandZoneChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZoneTerminated) {
                      commandZoneChanged = NotificationMessage.CommandZoneChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneTerminated(commandZoneChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZoneReset) {
                      commandZoneChanged = NotificationMessage.CommandZoneChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneReset(commandZoneChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxStarted) {
                      // The box lifecycle types and CommandBoxExpressionChanged all share the
                      // CommandBoxChanged body.
                      commandBoxChanged = NotificationMessage.CommandBoxChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxStarted(commandBoxChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxPaused) {
                      commandBoxChanged = NotificationMessage.CommandBoxChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxPaused(commandBoxChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxTerminated) {
                      commandBoxChanged = NotificationMessage.CommandBoxChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxTerminated(commandBoxChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxReset) {
                      commandBoxChanged = NotificationMessage.CommandBoxChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxReset(commandBoxChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxExpressionChanged) {
                      commandBoxChanged = NotificationMessage.CommandBoxChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxExpressionChanged(commandBoxChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxProgressionChanged) {
                      commandBoxProgressionChanged = NotificationMessage.CommandBoxProgressionChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxProgressionChanged(commandBoxProgressionChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxPropertyChanged) {
                      commandBoxPropertyChanged = NotificationMessage.CommandBoxPropertyChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxPropertyChanged(commandBoxPropertyChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZoneProgressionChanged) {
                      commandZoneProgressionChanged = NotificationMessage.CommandZoneProgressionChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneProgressionChanged(commandZoneProgressionChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZoneErrorOccurred) {
                      commandZoneErrorOccurred = NotificationMessage.CommandZoneErrorOccurred.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneErrorOccurred(commandZoneErrorOccurred);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxExpressionValueChanged) {
                      commandBoxExpressionValueChanged = NotificationMessage.CommandBoxExpressionValueChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxExpressionValueChanged(commandBoxExpressionValueChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.ForLoopCurrentValueChanged) {
                      forLoopCurrentValueChanged = NotificationMessage.ForLoopCurrentValueChanged.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyForLoopCurrentValueChanged(forLoopCurrentValueChanged);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandBoxesDeleted) {
                      commandBoxesDeleted = NotificationMessage.CommandBoxesDeleted.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandBoxesDeleted(commandBoxesDeleted);
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.CommandZoneSync) {
                      // Unlike the other branches, the sync body goes through the manager's
                      // syncEventNotifier first. What it returns decides whether anything is
                      // dispatched.
                      commandZoneSync = NotificationMessage.CommandZoneSync.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneSync(syncEventNotifier.processMessage(commandZoneSync));
                    } else if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.NewCommandZoneEstimatedTime) {
                      estimatedTimeMessage = NotificationMessage.EstimatedTimeMessage.parseFrom(new ByteArrayInputStream(data[1]));
                      notifyCommandZoneEstimatedTime(estimatedTimeMessage);
                    } else {
                      // Unknown types are only printed. The loop keeps running and the message is
                      // dropped.
                      System.out.println("Unable to process " + NotificationMessage.Message.parseFrom(data[0]).getType());
                    }
                  } catch (IOException e) {
                    // Only the message is printed. The exception and the offending bytes are not
                    // kept.
                    System.err.println("Cannot parse notification server command zone message");
                  }
                }

              }
            });

    subscriberThread.start();
  }

  /**
   * The order matters. cancel makes the blocked receiveTwoParts return null so the thread leaves
   * its loop. join waits for that exit. Only then does terminate release the subscriber, which the
   * thread no longer uses.
   */
  public void reset() {
    if (subscriber != null) {
      System.out.println("Unsubscribing command zone...");
      subscriber.cancel();

      try {
        // If the waiting thread is interrupted, the stack trace is printed and the subscriber is
        // still terminated afterwards.
        subscriberThread.join();
      } catch (InterruptedException exception) {
        exception.printStackTrace();
      }

      subscriber.terminate();
      System.out.println("Unsubscribed from the command zone");
    }
  }

  /**
   * Zone execution states are mapped by notification type: Started gives STARTED, Paused gives
   * PAUSED, and Terminated gives FINISHED below.
   */
  private void notifyCommandZoneStarted(NotificationMessage.CommandZoneChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandZoneExecutionEvent(message.getCommandZoneID(), CommandZoneExecutionEvent.ExecutionState.STARTED));
  }

  private void notifyCommandZonePaused(NotificationMessage.CommandZoneChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandZoneExecutionEvent(message.getCommandZoneID(), CommandZoneExecutionEvent.ExecutionState.PAUSED));
  }

  /**
   * Terminated is reported as FINISHED, not as a separate terminated state.
   */
  private void notifyCommandZoneTerminated(NotificationMessage.CommandZoneChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandZoneExecutionEvent(message.getCommandZoneID(), CommandZoneExecutionEvent.ExecutionState.FINISHED));
  }

  /**
   * Reset sends a distinct CommandZoneResetEvent carrying only the zone id, rather than an
   * execution event with a state.
   */
  private void notifyCommandZoneReset(NotificationMessage.CommandZoneChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(new CommandZoneResetEvent(message.getCommandZoneID()));
  }

  /**
   * Box events identify a box by both its database id and its command box id, in that order.
   */
  private void notifyCommandBoxStarted(NotificationMessage.CommandBoxChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxExecutionEvent(message.getDatabaseID(),
                    message.getCommandBoxID(),
                    CommandBoxExecutionEvent.ExecutionState.STARTED));
  }

  private void notifyCommandBoxPaused(NotificationMessage.CommandBoxChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxExecutionEvent(message.getDatabaseID(),
                    message.getCommandBoxID(),
                    CommandBoxExecutionEvent.ExecutionState.PAUSED));
  }

  /**
   * As for zones, a terminated box is reported with the FINISHED state.
   */
  private void notifyCommandBoxTerminated(NotificationMessage.CommandBoxChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxExecutionEvent(message.getDatabaseID(),
                    message.getCommandBoxID(),
                    CommandBoxExecutionEvent.ExecutionState.FINISHED));
  }

  /**
   * Box reset is also a separate event type carrying only the two ids.
   */
  private void notifyCommandBoxReset(NotificationMessage.CommandBoxChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxResetEvent(message.getDatabaseID(),
                    message.getCommandBoxID()));
  }

  /**
   * Only the ids are passed on. The new value of an expression is not part of this event; value
   * changes arrive through notifyCommandBoxExpressionValueChanged.
   */
  private void notifyCommandBoxExpressionChanged(NotificationMessage.CommandBoxChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxExpressionChangedEvent(message.getDatabaseID(), message.getCommandBoxID()));
  }

  /**
   * The progression value is copied straight from the message, with no range check or conversion
   * here.
   */
  private void notifyCommandBoxProgressionChanged(NotificationMessage.CommandBoxProgressionChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxProgressionEvent(message.getDatabaseID(), message.getCommandBoxID(), message.getProgression()));
  }

  /**
   * The event names which property changed by its id; the property's new value is not carried.
   */
  private void notifyCommandBoxPropertyChanged(NotificationMessage.CommandBoxPropertyChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxPropertyEvent(message.getDatabaseID(), message.getCommandBoxID(), message.getPropertyID()));
  }

  /**
   * Same shape as the box progression event, but keyed only by zone id.
   */
  private void notifyCommandZoneProgressionChanged(NotificationMessage.CommandZoneProgressionChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandZoneProgressionEvent(message.getCommandZoneID(), message.getProgression()));
  }

  /**
   * The server's error text is passed through unchanged as the event message.
   */
  private void notifyCommandZoneErrorOccurred(NotificationMessage.CommandZoneErrorOccurred message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandZoneErrorEvent(message.getCommandZoneID(), message.getMessage()));
  }

  /**
   * Carries the expression's current value alongside the box's two ids.
   */
  private void notifyCommandBoxExpressionValueChanged(NotificationMessage.CommandBoxExpressionValueChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxExpressionValueChangedEvent(message.getDatabaseID(), message.getCommandBoxID(), message.getCurrentValue()));
  }

  /**
   * The loop's index and its current value are both forwarded, so listeners get the position and
   * the value from a single event.
   */
  private void notifyForLoopCurrentValueChanged(NotificationMessage.ForLoopCurrentValueChanged message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new ForLoopCurrentValueChangeEvent(message.getDatabaseID(), message.getCommandBoxID(), message.getIndex(), message.getCurrentValue()));
  }

  /**
   * A single event carries the whole list of deleted box ids for the zone, so one notification
   * covers many boxes at once.
   */
  private void notifyCommandBoxesDeleted(NotificationMessage.CommandBoxesDeleted message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new CommandBoxesDeletedEvent(message.getCommandZoneID(), message.getCommandBoxIDList()));
  }

  /**
   * The estimated-time value is forwarded as read from the message, with the zone id.
   */
  private void notifyCommandZoneEstimatedTime(NotificationMessage.EstimatedTimeMessage message) {
    CommandZoneEventClient.getInstance().eventOccurred(
            new NewEstimatedTimeEvent(message.getCommandZoneID(), message.getValue()));
  }

  /**
   * processMessage can yield null, and then nothing is dispatched. Only non-null results reach the
   * sync event client.
   */
  private void notifyCommandZoneSync(ICommandZoneSyncEvent event) {
    if (event != null) {
      CommandZoneSyncEventClient.getInstance().eventOccurred(event);
    }
  }
}
