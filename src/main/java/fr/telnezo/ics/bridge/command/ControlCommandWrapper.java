/*
 * Wraps a server control box (If, If/Else or Break) so it can be edited like a nested command
 * zone. It reads and sets the box's condition expression and adds, moves, deletes and iterates the
 * commands inside it. The typed ServerControlCommandBox is kept beside the reference passed to
 * CommandWrapper, so control-only calls need no cast. Each add method forwards to the box and
 * wraps the returned server box in the matching wrapper, as CommandZoneWrapper does for the
 * top-level zone.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.command.ServerControlCommandBox;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;

public class ControlCommandWrapper extends CommandWrapper {
    /**
     * Type codes that getBoxTypeText compares with the box's getBoxType value.
     */
    public static final int IF_BOX = 0;
    public static final int BREAK_BOX = 1;
    public static final int IF_ELSE_BOX = 2;

    private ServerControlCommandBox serverControlCommandBox;

    public ControlCommandWrapper(ServerControlCommandBox command) {
        super(command);
        serverControlCommandBox = command;
    }

    public String getBoxTypeText() {
         // A code outside the three constants falls through the switch and yields an empty string;
         // for example, 3 gives "".
         int boxType = serverControlCommandBox.getBoxType();
         switch (boxType) {
            case IF_BOX:
               return "If";
            case IF_ELSE_BOX:
                return "If/Else";
            case BREAK_BOX:
               return "Break";
         }

         return "";
    }

    /**
     * An InvalidExpressionException from the box reaches the caller unchanged.
     */
    public void setExpression(String expression) throws CommandZoneAccessor.InvalidExpressionException  {
       serverControlCommandBox.setExpression(expression);
    }

     public String getExpression() {
       return serverControlCommandBox.getExpression();
    }
    
    /**
     * Both the command type and the name are the fixed string "control", whatever the box type is.
     */
    public String getCommandType() {
        return "control";
    }

    public String getName() {
        return "control";
    }

    public AtomicCommandWrapper addNewCommand(String commandText, boolean enabled) {
        return new AtomicCommandWrapper(serverControlCommandBox.addNewAtomicCommandBoxAtEnd(commandText, enabled));
    }

    public AtomicCommandWrapper addNewCommand(String commandText, boolean enabled, IServerCommand relativeCommand, boolean before) {
        return new AtomicCommandWrapper(serverControlCommandBox.addNewAtomicCommandBox(commandText, enabled, relativeCommand.getServerCommandBox(), before));
    }

    public ScanCommandWrapper addNewScan(String name) {
        return new ScanCommandWrapper(serverControlCommandBox.addNewScanCommandBoxAtEnd(name));
    }

    public ScanCommandWrapper addNewScan(String name, IServerCommand relativeCommand, boolean before) {
        return new ScanCommandWrapper(serverControlCommandBox.addNewScanCommandBox(name, relativeCommand.getServerCommandBox(), before));
    }

    public ForLoopCommandWrapper addNewForLoop(String name) {
        return new ForLoopCommandWrapper(serverControlCommandBox.addNewForLoopCommandBoxAtEnd(name));
    }

    public ForLoopCommandWrapper addNewForLoop(String name, IServerCommand relativeCommand, boolean before) {
        return new ForLoopCommandWrapper(serverControlCommandBox.addNewForLoopCommandBox(name, relativeCommand.getServerCommandBox(), before));
    }

    public GenericCommandWrapper addNewGenericCommand(int type) {
        // Without a relative command, generic and control boxes are added through the
        // single-argument addNewGenericCommandBox and addNewControlCommandBox rather than through
        // AtEnd methods. Here type comes first, unlike in CommandZoneWrapper.
        return new GenericCommandWrapper(serverControlCommandBox.addNewGenericCommandBox(type));
    }

    public GenericCommandWrapper addNewGenericCommand(int type, IServerCommand relativeCommand, boolean before) {
        return new GenericCommandWrapper(serverControlCommandBox.addNewGenericCommandBox(type, relativeCommand.getServerCommandBox(), before));
    }

    public ControlCommandWrapper addNewControlCommand(int type) {
        return new ControlCommandWrapper(serverControlCommandBox.addNewControlCommandBox(type));
    }

    public ControlCommandWrapper addNewControlCommand(int type, IServerCommand relativeCommand, boolean before) {
        return new ControlCommandWrapper(serverControlCommandBox.addNewControlCommandBox(type, relativeCommand.getServerCommandBox(), before));
    }

    public boolean moveCommand(IServerCommand movedCommand, IServerCommand targetCommand, boolean before) {
        // Both commands are unwrapped to their server boxes, and the move happens inside this
        // control box rather than in the top-level zone.
        return serverControlCommandBox.moveCommandBox(movedCommand.getServerCommandBox(), targetCommand.getServerCommandBox(), before);
    }

    public boolean moveCommandToEnd(IServerCommand movedCommand) {
        return serverControlCommandBox.moveCommandBoxToEnd(movedCommand.getServerCommandBox());
    }

    public boolean deleteCommand(IServerCommand targetCommand) {
        return serverControlCommandBox.deleteCommandBox(targetCommand.getServerCommandBox());
    }

    public CommandZoneIteratorWrapper iterator() {
        // Each call wraps the control box's current content in a new iterator wrapper.
        return new CommandZoneIteratorWrapper(serverControlCommandBox.getContent());
    }

    public int getDatabaseId() {
        // Reads the database id stored on the box, whereas CommandZoneWrapper uses its static
        // DATABASE_ID.
        return serverControlCommandBox.getDatabaseID();
    }

    /**
     * Same two-step lookup as in CommandZoneWrapper: name to servant id, then that servant's
     * "start" command id.
     */
    private int getCommandId(String name) {
        ServantDatabase servantDatabase = ServantDatabase.getInstance();
        int servantId = servantDatabase.getServantId(name);
        return CommandDatabase.getInstance().getCommandId(servantId, "start");
    }
}
