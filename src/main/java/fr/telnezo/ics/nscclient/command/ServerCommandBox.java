package fr.telnezo.ics.nscclient.command;

/**
 * A command box of a server's command zone, known by its id alone. Every call goes to the
 * per-server CommandZoneAccessor, so no state of the box is kept here.
 */
public abstract class ServerCommandBox {

    protected String serverId;
    protected int commandBoxId;

    public ServerCommandBox(String serverId, int id){
        this.serverId = serverId;
        this.commandBoxId = id;
    }

    public String getServerId() {
        return serverId;
    }

    public int getId() {
        return commandBoxId;
    }

    /**
     * The database of the box's server, read from the server id as Property does: a numeric id is
     * its own database, any other id ("real") is database 0.
     */
    public int getDatabaseID() {
        try {
            return Integer.parseInt(serverId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * This box alone; containers add the boxes they hold.
     */
    public int getNumberOfCommandBoxes(){
        return 1;
    }

    public boolean isParallel() {
        return CommandZoneAccessor.getInstance(serverId).isParallel(commandBoxId);
    }

    public void toggleParallel() {
        CommandZoneAccessor.getInstance(serverId).toggleParallel(commandBoxId);
    }

    public boolean isBackground() {
        return CommandZoneAccessor.getInstance(serverId).isBackground(commandBoxId);
    }

    public void toggleBackground() {
        CommandZoneAccessor.getInstance(serverId).toggleBackground(commandBoxId);
    }

    public void setConstructionUnmodifiable() {
        CommandZoneAccessor.getInstance(serverId).setConstructionModifiable(commandBoxId, false);
    }

    public void setConstructionModifiable() {
        CommandZoneAccessor.getInstance(serverId).setConstructionModifiable(commandBoxId, true);
    }

    public boolean isRunning() {
        return CommandZoneAccessor.getInstance(serverId).isRunning(commandBoxId);
    }

    public boolean isPaused() {
        return CommandZoneAccessor.getInstance(serverId).isPaused(commandBoxId);
    }

    public boolean isFinished() {
        return CommandZoneAccessor.getInstance(serverId).isFinished(commandBoxId);
    }

    public void stopCommand() {
        CommandZoneAccessor.getInstance(serverId).stopCommand(commandBoxId);
    }
}
