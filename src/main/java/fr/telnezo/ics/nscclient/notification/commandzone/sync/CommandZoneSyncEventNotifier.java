/*
 * Converts each CommandZoneSync notification from one server into the matching
 * ICommandZoneSyncEvent object, one case per message type. Insertion types build an event from the
 * container type, the box ID, a name or box type, the placement fields and the new box ID. Edits
 * to an existing box carry only its ID and the changed field. The message fields are shared across
 * types, so the name field holds a controller, scan or variable name, or a plain text value,
 * depending on the type.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import fr.telnezo.ics.nomadserver.notification.NotificationMessage;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;

/**
 * Turns the CommandZoneSync messages of one server's command zone publisher into sync events.
 */
public class CommandZoneSyncEventNotifier {

  /**
   * Used only to say which server sent a message type that has no case.
   */
  private String serverId;

  public CommandZoneSyncEventNotifier(String serverId) {
    this.serverId = serverId;
  }

  /**
   * The event for the message, or null for a type that has no event.
   */
  public ICommandZoneSyncEvent processMessage(NotificationMessage.CommandZoneSync message) {
    // Mapped by constant name and computed for every message, including the box edits that ignore
    // it. A name with no matching ContainerType constant makes valueOf throw
    // IllegalArgumentException before the switch is reached.
    CommandZoneAccessor.ContainerType containerType = CommandZoneAccessor.ContainerType.valueOf(message.getContainerType().name());
    int id = message.getCommandBoxID();
    switch (message.getType()) {
      case AddNewAtomicCommandBox:
        // The non-AtEnd insertions place the new box next to refCommandBoxID, above it when
        // getAbove is true. The client passes the name field on as the controller name.
        return new AddNewAtomicCommandBox(containerType, id, message.getName(), message.getWithPosition(), message.getRefCommandBoxID(), message.getAbove(), message.getNewCommandBoxID());
      case AddNewAtomicCommandBoxAtEnd:
        // An AtEnd insertion appends, so it carries no reference box and no above flag.
        return new AddNewAtomicCommandBoxAtEnd(containerType, id, message.getName(), message.getWithPosition(), message.getNewCommandBoxID());
      case AddNewScanCommandBox:
        return new AddNewScanCommandBox(containerType, id, message.getName(), message.getRefCommandBoxID(), message.getAbove(), message.getNewCommandBoxID());
      case AddNewScanCommandBoxAtEnd:
        return new AddNewScanCommandBoxAtEnd(containerType, id, message.getName(), message.getNewCommandBoxID());
      case AddNewForLoopCommandBox:
        return new AddNewForLoopCommandBox(containerType, id, message.getName(), message.getRefCommandBoxID(), message.getAbove(), message.getNewCommandBoxID());
      case AddNewForLoopCommandBoxAtEnd:
        return new AddNewForLoopCommandBoxAtEnd(containerType, id, message.getName(), message.getNewCommandBoxID());
      case AddNewControlCommandBox:
        // Control and generic boxes take their kind from the boxType field instead of a name.
        return new AddNewControlCommandBox(containerType, id, message.getBoxType(), message.getRefCommandBoxID(), message.getAbove(), message.getNewCommandBoxID());
      case AddNewControlCommandBoxAtEnd:
        return new AddNewControlCommandBoxAtEnd(containerType, id, message.getBoxType(), message.getNewCommandBoxID());
      case AddNewGenericCommandBox:
        return new AddNewGenericCommandBox(containerType, id, message.getBoxType(), message.getRefCommandBoxID(), message.getAbove(), message.getNewCommandBoxID());
      case AddNewGenericCommandBoxAtEnd:
        return new AddNewGenericCommandBoxAtEnd(containerType, id, message.getBoxType(), message.getNewCommandBoxID());
      case ToggleParallel:
        return new CommandBoxToggleParallel(id);
      case ToggleBackground:
        return new CommandBoxToggleBackground(id);
      case SetForLoopVariableName:
        // For-loop edits address one line of the loop box through lineIndex.
        return new SetForLoopVariableName(id, message.getLineIndex(), message.getName());
      case SetForLoopStartValue:
        return new SetForLoopStartValue(id, message.getLineIndex(), message.getValue());
      case SetForLoopEndValue:
        return new SetForLoopEndValue(id, message.getLineIndex(), message.getValue());
      case SetForLoopStepSize:
        return new SetForLoopStepSize(id, message.getLineIndex(), message.getValue());
      case SetForLoopType:
        // Loop and step types are mapped by constant name, like the container type, and throw in
        // the same way when no constant matches.
        return new SetForLoopType(id, message.getLineIndex(), CommandZoneAccessor.ForLoopType.valueOf(message.getForLoopType().name()));
      case SetForLoopStepType:
        return new SetForLoopStepType(id, message.getLineIndex(), CommandZoneAccessor.ForLoopStepType.valueOf(message.getForLoopStepType().name()));
      case SetForLoopValues:
        // The values text comes from the name field, not from the value field.
        return new SetForLoopValues(id, message.getLineIndex(), message.getName());
      case AddForLoopLine:
        return new AddForLoopLine(id, message.getLineIndex());
      case SetPropertyName:
        return new SetPropertyName(id, message.getName());
      case SetValue:
        return new SetValue(id, message.getName());
      case SetUserVariableName:
        return new SetUserVariableName(id, message.getName());
      case SetUserVariableExpression:
        return new SetUserVariableExpression(id, message.getName());
      case SetSettingsFileName:
        return new SetSettingsFileName(id, message.getName());
      default:
        // The caller receives null for any type without a case.
        System.out.println("Unable to process command zone sync " + message.getType() + " of server " + serverId);
        return null;
    }
  }
}
