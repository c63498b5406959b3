/*
 * Gives one object per server id that drives a server-side command zone: it builds and rearranges
 * command boxes, runs and controls execution, and passes zone notifications on to UI-side
 * listeners. Each instance owns a ServerCommandZone created for its server id. Every edit or
 * control call is handed to that zone, and each returned box is wrapped in the matching wrapper
 * type. The same object also acts as the listener for zone events and sync events and forwards
 * each one to the single listener stored for that kind. Event callbacks skip an empty slot.
 * Registration with the two event-client singletons happens in addServerProgressChangeListener and
 * addServerCommandZoneSyncListener.
 */
package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.bridge.events.ServerCommandStateChangeEvent;
import fr.telnezo.ics.bridge.events.ServerResetCommandEvent;
import fr.telnezo.ics.bridge.listeners.ServerCommandBoxDeletedListener;
import fr.telnezo.ics.bridge.listeners.ServerCommandStateChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerCommandZoneErrorListener;
import fr.telnezo.ics.bridge.listeners.ServerCommandZoneEstimatedTime;
import fr.telnezo.ics.bridge.listeners.ServerCommandZoneSyncListener;
import fr.telnezo.ics.bridge.listeners.ServerProgressChangeListener;
import fr.telnezo.ics.bridge.listeners.ServerResetCommandListener;
import fr.telnezo.ics.nscclient.command.CommandZoneAccessor;
import fr.telnezo.ics.nscclient.command.ServerCommandZone;
import fr.telnezo.ics.nscclient.dataprovider.CommandDatabase;
import fr.telnezo.ics.nscclient.dataprovider.ServantDatabase;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;
import fr.telnezo.ics.nscclient.notification.commandzone.sync.CommandZoneSyncEventClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandZoneWrapper implements ICommandZoneEventListener, ICommandZoneSyncEventListener {
    /**
     * Database id passed to every execute and reset call. It is static, so all instances share it,
     * and nothing in this class reassigns it.
     */
    private static int DATABASE_ID = 0;

    public static final String EDITOR_ID = "editor";
    public static final String SERVER_ID = "real";

    /**
     * Registry of wrappers keyed by server id, filled lazily by getInstance. This class never
     * removes an entry.
     */
    private static Map<String, CommandZoneWrapper> instances = new HashMap<String, CommandZoneWrapper>();

    /**
     * Each listener slot holds at most one listener. An add call replaces whatever was there, and
     * a remove call clears the slot whatever argument it is given.
     */
    private ServerCommandBoxDeletedListener commandBoxDeletedListener;
    private ServerResetCommandListener resetCommandListener;
    private ServerProgressChangeListener commandProgressListener;
    private ServerCommandStateChangeListener commandStateListener;
    private ServerCommandZoneErrorListener commandZoneErrorListener;
    private ServerCommandZoneSyncListener commandZoneSyncListener;
    private ServerCommandZoneEstimatedTime commandZoneEstimatedTime;

    /**
     * The zone that every edit, run and query in this class delegates to. It is created once in
     * the constructor and never replaced.
     */
    private ServerCommandZone serverCommandZone;

    private String serverId;

    public CommandZoneWrapper(String serverId) {
        this.serverId = serverId;
        // Each constructor call makes its own ServerCommandZone object, so a wrapper built
        // directly and one obtained from getInstance for the same id hold separate zone objects.
        serverCommandZone = new ServerCommandZone(serverId, 0);
    }

    /**
     * Returns the cached wrapper for serverId, creating and storing one on the first request. For
     * example, two calls with SERVER_ID return the same object, while calling the public
     * constructor bypasses the map.
     */
    public static CommandZoneWrapper getInstance(String serverId) {
         if ( ! instances.containsKey(serverId))   {
             CommandZoneWrapper bridge = new CommandZoneWrapper(serverId);
             instances.put(serverId, bridge);
         }
        return instances.get(serverId);
    }

    public boolean isRunning() {
        return serverCommandZone.isRunning();
    }

    public int getProgression() {
        // The zone's progression is cast to int, which truncates toward zero, so 42.9 is reported
        // as 42.
        return (int) serverCommandZone.getProgression();
    }

    public void addServerProgressChangeListener(ServerProgressChangeListener listener) {
        commandProgressListener = listener;
        // This is the only add method in this class that registers with CommandZoneEventClient.
        // The state, reset, error, deleted-boxes and estimated-time add methods only store their
        // listener.
        CommandZoneEventClient.getInstance().addCommandZoneListener(this);
    }

    public void addServerResetCommandListener(ServerResetCommandListener listener) {
       resetCommandListener = listener;
    }

    public void addServerCommandStateChangeListener(ServerCommandStateChangeListener listener) {
        commandStateListener = listener;
    }

    public void addServerCommandZoneErrorListener(ServerCommandZoneErrorListener listener) {
         commandZoneErrorListener = listener;
    }

    public void addServerCommandZoneSyncListener(ServerCommandZoneSyncListener listener) {
       commandZoneSyncListener = listener;
       // Registers this wrapper with CommandZoneSyncEventClient. The sync callbacks below forward
       // to the listener stored on the line above.
       CommandZoneSyncEventClient.getInstance().addCommandZoneListener(this);
    }

    public void addServerCommandBoxDeletedListener(ServerCommandBoxDeletedListener listener) {
        commandBoxDeletedListener = listener;
    }

    public void addServerCommandZoneEstimatedTimeListener(ServerCommandZoneEstimatedTime listener) {
        commandZoneEstimatedTime = listener;
    }

    public void removeServerProgressChangeListener(ServerProgressChangeListener listener) {
        commandProgressListener = null;
        // Unregisters the whole wrapper from the zone event client, not just the progress
        // listener. The other event listener slots keep their values.
        CommandZoneEventClient.getInstance().removeCommandZoneListener(this);
    }


    public void removeServerResetCommandListener(ServerResetCommandListener listener) {
        resetCommandListener = null;
    }

    public void removeServerCommandStateChangeListener(ServerCommandStateChangeListener listener) {
        commandStateListener = null;
    }

    public void removeServerCommandZoneErrorListener(ServerCommandZoneErrorListener listener) {
         commandZoneErrorListener = null;
    }

    public void removeServerCommandZoneSyncListener(ServerCommandZoneSyncListener listener) {
        commandZoneSyncListener = null;
        // Clears the sync slot and unregisters this wrapper from the sync event client.
        CommandZoneSyncEventClient.getInstance().removeCommandZoneListener(this);
    }

    public void removeServerCommandBoxDeletedListener(ServerCommandBoxDeletedListener listener) {
        commandBoxDeletedListener = null;
    }

    public void removeaddServerCommandZoneEstimatedTimeListener(ServerCommandZoneEstimatedTime listener) {
       commandZoneEstimatedTime = null;
    }


    /**
     * Appends an atomic box at the end of the top-level zone and wraps the returned box.
     */
    public AtomicCommandWrapper addNewCommand(String commandText, boolean enabled) {
        return new AtomicCommandWrapper(serverCommandZone.addNewAtomicCommandBoxAtEnd(commandText, enabled));
    }

    /**
     * Inserts before or after relativeCommand, using the server box it wraps as the anchor.
     * relativeCommand must not be null, because it is dereferenced at once.
     */
    public AtomicCommandWrapper addNewCommand(String commandText, boolean description, IServerCommand relativeCommand, boolean before) {
        return new AtomicCommandWrapper(serverCommandZone.addNewAtomicCommandBox(commandText, description, relativeCommand.getServerCommandBox(), before));
    }

    public GenericCommandWrapper addNewGenericCommand(int type) {
        return new GenericCommandWrapper(serverCommandZone.addNewGenericCommandBoxAtEnd(type));
    }

    /**
     * The arguments here come in the order (relative, before, type), while the zone call takes
     * type first.
     */
    public GenericCommandWrapper addNewGenericCommand(IServerCommand relativeCommand, boolean before, int type) {
        return new GenericCommandWrapper(serverCommandZone.addNewGenericCommandBox(type, relativeCommand.getServerCommandBox(), before));
    }

    public ScanCommandWrapper addNewScan(String name) {
        return new ScanCommandWrapper(serverCommandZone.addNewScanCommandBoxAtEnd(name));
    }

    public ScanCommandWrapper addNewScan(String name, IServerCommand relativeCommand, boolean before) {
        return new ScanCommandWrapper(serverCommandZone.addNewScanCommandBox(name, relativeCommand.getServerCommandBox(), before));
    }

    public ForLoopCommandWrapper addNewForLoop(String name) {
        return new ForLoopCommandWrapper(serverCommandZone.addNewForLoopCommandBoxAtEnd(name));
    }

    public ForLoopCommandWrapper addNewForLoop(String name, IServerCommand relativeCommand, boolean before) {
        return new ForLoopCommandWrapper(serverCommandZone.addNewForLoopCommandBox(name, relativeCommand.getServerCommandBox(), before));
    }

    public ControlCommandWrapper addNewControlCommand(int type) {
        return new ControlCommandWrapper(serverCommandZone.addNewControlCommandBoxAtEnd(type));
    }

    public ControlCommandWrapper addNewControlCommand(IServerCommand relativeCommand, boolean before, int type) {
        return new ControlCommandWrapper(serverCommandZone.addNewControlCommandBox(type, relativeCommand.getServerCommandBox(), before));
    }

    /**
     * Both commands are unwrapped to their server boxes, and the zone's boolean result is returned
     * unchanged.
     */
    public boolean moveCommand(IServerCommand movedCommand, IServerCommand targetCommand, boolean before) {
        return serverCommandZone.moveCommandBox(movedCommand.getServerCommandBox(), targetCommand.getServerCommandBox(), before);
    }

    public boolean moveCommandToEnd(IServerCommand movedCommand) {
        return serverCommandZone.moveCommandBoxToEnd(movedCommand.getServerCommandBox());
    }


    public boolean deleteCommand(IServerCommand targetCommand) {
        return serverCommandZone.deleteCommandBox(targetCommand.getServerCommandBox());
    }

    /**
     * Runs the zone against the shared DATABASE_ID.
     */
    public boolean execute() {
        return serverCommandZone.execute(DATABASE_ID);
    }

    public boolean stop() {
        return  serverCommandZone.stop();
    }

    public boolean stopAtEnd() {
        return serverCommandZone.stopAtEnd();
    }

    public boolean restart() {
        return serverCommandZone.restart();
    }

    public boolean pause() {
        return  serverCommandZone.pause();
    }

    /**
     * Resets against the same shared DATABASE_ID that execute uses.
     */
    public boolean reset() { return serverCommandZone.reset(DATABASE_ID); }

    public void setComputeEstimatedTimeState(boolean state) {
        serverCommandZone.setComputeEstimatedTimeState(state);
    }

    public boolean commandConflicts() {
        return serverCommandZone.commandConflicts();
    }

    public String getConflictingCommands() {
        return serverCommandZone.getConflictingCommands();
    }

    public CommandZoneIteratorWrapper iterator() {
        // Each call wraps the zone's current content in a new iterator wrapper.
        return new CommandZoneIteratorWrapper(serverCommandZone.getContent());
    }

    /**
     * Resolves name to a servant id, then asks the command database for that servant's command
     * named "start". So a name becomes a servant id first, and that id plus "start" gives the
     * returned command id.
     */
    private int getCommandId(String name) {
        ServantDatabase servantDatabase = ServantDatabase.getInstance();
        int servantId = servantDatabase.getServantId(name);
        return CommandDatabase.getInstance().getCommandId(servantId, "start");
    }

    public int create() {
        // Creation goes through the CommandZoneAccessor for this wrapper's serverId, not through
        // serverCommandZone.
        return CommandZoneAccessor.getInstance(serverId).create();
    }

    public boolean isPaused() {
        return serverCommandZone.isPaused();
    }

    public String print() {
        return  serverCommandZone.print();
    }

    public boolean accessDenied() {
        // Returns a constant false without consulting the zone.
        return false;
    }

    /*
        ICommandZoneEventListener implementation
     */

    public void commandZoneStarted() {
        // Each state callback builds an event with null constructor arguments and sets only its
        // state: started maps to ACTIVE, paused to PAUSED and terminated to INACTIVE. With no
        // state listener set, the callback does nothing.
        if (commandStateListener != null) {
            ServerCommandStateChangeEvent event = new ServerCommandStateChangeEvent(null, null);
            event.setState(ServerCommandStateChangeEvent.CommandState.ACTIVE);
            commandStateListener.commandStateChanged(event);
        }
    }

    public void commandZonePaused() {
        if (commandStateListener != null) {
            ServerCommandStateChangeEvent event = new ServerCommandStateChangeEvent(null, null);
            event.setState(ServerCommandStateChangeEvent.CommandState.PAUSED);
            commandStateListener.commandStateChanged(event);
        }
    }

    public void commandZoneTerminated() {
        if (commandStateListener != null) {
            ServerCommandStateChangeEvent event = new ServerCommandStateChangeEvent(null, null);
            event.setState(ServerCommandStateChangeEvent.CommandState.INACTIVE);
            commandStateListener.commandStateChanged(event);
        }
    }

    public void progressChanged(double progress) {
        if (commandProgressListener != null) {
            // Progress arrives as a double and is truncated, so 99.7 reaches the listener as 99.
            commandProgressListener.progressChanged((int) progress);
        }
    }

    public void onReset() {
        if (resetCommandListener != null) {
            // Every reset notification carries an event built with true.
            resetCommandListener.reset(new ServerResetCommandEvent(true));
        }
    }

    /**
     * A deleted-boxes event before addServerCommandBoxDeletedListener is ignored.
     */
    public void onCommandBoxesDeleted(List<Integer> deleted) {
        if (commandBoxDeletedListener != null) {
            commandBoxDeletedListener.onCommandBoxDeleted(deleted);
        }
    }

    public void estimatedTimeChanged(double time) {
        if (commandZoneEstimatedTime != null) {
            // Estimated time is passed on as a double, unlike progress, which is cast to int.
            commandZoneEstimatedTime.estimatedTimeChanged(time);
        }
    }

    /**
     * Errors that arrive before an error listener is set are ignored.
     */
    public void errorOccurred(String errorMessage) {
        if (commandZoneErrorListener != null) {
            commandZoneErrorListener.errorOccurred(errorMessage);
        }
    }

    public int getCommandZoneID() {
        // The id comes from the owned zone, not from the serverId key.
        return serverCommandZone.getCommandZoneId();
    }

    /*
        ICommandZoneSyncEventListener implementation
     */
    public void onAddNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int id, String text, boolean enabled, int boxId) {
        // Each sync callback forwards every argument, in the same order, to the stored sync
        // listener. They assume addServerCommandZoneSyncListener has set a listener.
        commandZoneSyncListener.onAddNewAtomicCommandBoxAtEnd(containerType, id, text, enabled, boxId);
    }

    public void onAddNewAtomicCommandBox(CommandZoneAccessor.ContainerType containerType, int id, String text, boolean enabled, int relativeBoxId, boolean before, int boxId) {
        commandZoneSyncListener.onAddNewAtomicCommandBox(containerType, id, text, enabled, relativeBoxId, before, boxId);
    }

    public void onAddNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int id, int type, int boxId) {
        commandZoneSyncListener.onAddNewControlCommandBoxAtEnd(containerType, id, type, boxId);
    }

    public void onAddNewControlCommandBox(CommandZoneAccessor.ContainerType containerType, int id, int type, int relativeBoxId, boolean before, int boxId) {
         commandZoneSyncListener.onAddNewControlCommandBox(containerType, id, type, relativeBoxId, before, boxId);
    }

    public void onAddNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int id, String expression, int boxId) {
        commandZoneSyncListener.onAddNewForLoopCommandBoxAtEnd(containerType, id, expression, boxId);
    }

     public void onAddNewForLoopCommandBox(CommandZoneAccessor.ContainerType containerType, int id, String expression, int relativeBoxId, boolean before, int boxId) {
        commandZoneSyncListener.onAddNewForLoopCommandBox(containerType, id, expression, relativeBoxId, before, boxId);
     }

    public void onAddNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int id, int type, int boxId) {
        commandZoneSyncListener.onAddNewGenericCommandBoxAtEnd(containerType, id, type, boxId);
    }

    public void onAddNewGenericCommandBox(CommandZoneAccessor.ContainerType containerType, int id, int type, int relativeBoxId, boolean before, int boxId) {
        commandZoneSyncListener.onAddNewGenericCommandBox(containerType, id, type, relativeBoxId, before, boxId);
    }

    public void onAddNewScanCommandBox(CommandZoneAccessor.ContainerType containerType, int id, String relativeBoxId, int boxId, boolean before, int boxIndex) {
        commandZoneSyncListener.onAddNewScanCommandBox(containerType, id, relativeBoxId, boxId, before, boxIndex);
    }

    public void onAddNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType containerType, int id, String relativeBoxId, int boxId) {
         commandZoneSyncListener.onAddNewScanCommandBoxAtEnd(containerType, id, relativeBoxId, boxId);
    }

    public void onMoveCommandBox(CommandZoneAccessor.ContainerType containerType, int id, int boxId, int relativeBoxId, boolean before) {
        commandZoneSyncListener.onMoveCommandBox(containerType,id,boxId,relativeBoxId,before);
    }

    public void onMoveCommandBoxToEnd(CommandZoneAccessor.ContainerType containerType, int id, int boxId) {
        commandZoneSyncListener.onMoveCommandBoxToEnd(containerType,id, boxId);
    }

    public void onDeleteCommandBox(CommandZoneAccessor.ContainerType containerType, int id, int boxId) {
        // Delete events go to the listener's deleteCommandBox method, which lacks the "on" prefix
        // the other sync methods use.
        commandZoneSyncListener.deleteCommandBox(containerType, id, boxId);
    }



    public void release() {
    }

    public void removeServerId() {
    }
}
