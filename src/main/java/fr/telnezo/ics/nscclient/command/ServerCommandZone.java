/*
 * Forwards zone-level control (run, pause, stop, restart, reset, progress, conflict checks,
 * printing) and the editing of the zone's top-level boxes to its server's CommandZoneAccessor,
 * keeping nothing but the two ids. The accessor is looked up anew by server id on every call, so
 * nothing is cached here and two instances with the same ids act on the same zone. Editing methods
 * that take a reference box send only that box's id, not its server id, so the reference box must
 * belong to this zone's server.
 */
package fr.telnezo.ics.nscclient.command;

import java.util.Set;

/**
 * A command zone of a server, known by its id: the top container of the command boxes, which also
 * runs them. Every operation goes to the per-server CommandZoneAccessor, the container ones with
 * container type COMMANDZONE and the zone id.
 */
public class ServerCommandZone {

    /**
     * Selects the per-server accessor instance that every call goes to; it is set once in the
     * constructor and has no setter.
     */
    private String serverId;
    /**
     * Key of the zone in the accessor: the first argument of zone calls and, with COMMANDZONE, the
     * container id of editing calls.
     */
    private int commandZoneId;

    public ServerCommandZone(String serverId, int commandZoneId){
        this.serverId = serverId;
        this.commandZoneId = commandZoneId;
    }

    public int getCommandZoneId() {
        return commandZoneId;
    }

    public boolean isRunning() {
        return CommandZoneAccessor.getInstance(serverId).isCommandZoneRunning(commandZoneId);
    }

    public boolean isPaused() {
        return CommandZoneAccessor.getInstance(serverId).isCommandZonePaused(commandZoneId);
    }

    public double getProgression() {
        return CommandZoneAccessor.getInstance(serverId).getCommandZoneProgression(commandZoneId);
    }

    /**
     * The database id is sent as given and is not derived from serverId here, unlike
     * ServerCommandBox.getDatabaseID; reset takes it the same way.
     */
    public boolean execute(int databaseId) {
        return CommandZoneAccessor.getInstance(serverId).executeCommandZone(commandZoneId, databaseId);
    }

    public boolean stop() {
        return CommandZoneAccessor.getInstance(serverId).stopCommandZone(commandZoneId);
    }

    public boolean stopAtEnd() {
        return CommandZoneAccessor.getInstance(serverId).stopCommandZoneAtEnd(commandZoneId);
    }

    public boolean restart() {
        return CommandZoneAccessor.getInstance(serverId).restartCommandZone(commandZoneId);
    }

    public boolean pause() {
        return CommandZoneAccessor.getInstance(serverId).pauseCommandZone(commandZoneId);
    }

    public boolean reset(int databaseId) {
        return CommandZoneAccessor.getInstance(serverId).resetCommandZone(commandZoneId, databaseId);
    }

    /**
     * Returns nothing, so unlike the other zone controls no success flag comes back.
     */
    public void setComputeEstimatedTimeState(boolean state) {
        CommandZoneAccessor.getInstance(serverId).setComputeEstimatedTimeState(commandZoneId, state);
    }

    public boolean commandConflicts() {
        return CommandZoneAccessor.getInstance(serverId).commandConflicts(commandZoneId);
    }

    public String getConflictingCommands() {
        return CommandZoneAccessor.getInstance(serverId).getConflictingCommands(commandZoneId);
    }

    public String print() {
        return CommandZoneAccessor.getInstance(serverId).print(commandZoneId);
    }

    /**
     * The zone has no getNumberOfCommandBoxes; a total can be summed over this set with each box's
     * getNumberOfCommandBoxes, which containers compute recursively.
     */
    public Set<ServerCommandBox> getContent() {
        return CommandZoneAccessor.getInstance(serverId).getContent(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId);
    }

    public ServerAtomicCommandBox addNewAtomicCommandBoxAtEnd(String name, boolean withposition) {
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, name, withposition);
    }

    /**
     * getId() is called on refCommandBox before the accessor is reached, so a null reference box
     * throws NullPointerException here.
     */
    public ServerAtomicCommandBox addNewAtomicCommandBox(String name, boolean withposition, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, name, withposition, refCommandBox.getId(), before);
    }

    public ServerScanCommandBox addNewScanCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, name);
    }

    public ServerScanCommandBox addNewScanCommandBox(String name, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, name, refCommandBox.getId(), before);
    }

    public ServerForLoopCommandBox addNewForLoopCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, name);
    }

    public ServerForLoopCommandBox addNewForLoopCommandBox(String name, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, name, refCommandBox.getId(), before);
    }

    /**
     * Generic and control boxes are chosen by an int type code rather than a name; the zone names
     * its append methods AtEnd, while ServerForLoopCommandBox uses one-argument overloads for the
     * same accessor calls.
     */
    public ServerGenericCommandBox addNewGenericCommandBoxAtEnd(int type) {
        return CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, type);
    }

    public ServerGenericCommandBox addNewGenericCommandBox(int type, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, type, refCommandBox.getId(), before);
    }

    public ServerControlCommandBox addNewControlCommandBoxAtEnd(int type) {
        return CommandZoneAccessor.getInstance(serverId).addNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, type);
    }

    public ServerControlCommandBox addNewControlCommandBox(int type, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewControlCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, type, refCommandBox.getId(), before);
    }

    /**
     * Both boxes are sent by id only, so both must be on this zone's server, and a null for either
     * throws NullPointerException.
     */
    public boolean moveCommandBox(ServerCommandBox commandBox, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).moveCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, commandBox.getId(), refCommandBox.getId(), before);
    }

    public boolean moveCommandBoxToEnd(ServerCommandBox commandBox) {
        return CommandZoneAccessor.getInstance(serverId).moveCommandBoxToEnd(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, commandBox.getId());
    }

    /**
     * The ServerCommandBox passed in stays a handle to its id, so calls made on it after deletion
     * still go to the accessor with that id.
     */
    public boolean deleteCommandBox(ServerCommandBox commandBox) {
        return CommandZoneAccessor.getInstance(serverId).deleteCommandBox(CommandZoneAccessor.ContainerType.COMMANDZONE, commandZoneId, commandBox.getId());
    }
}
