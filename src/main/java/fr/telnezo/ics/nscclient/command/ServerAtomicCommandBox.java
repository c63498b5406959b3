package fr.telnezo.ics.nscclient.command;

/**
 * A box that runs a controller's command; its properties are those of the controller, with values
 * of its own.
 */
public class ServerAtomicCommandBox extends ServerCommandBox{

    public ServerAtomicCommandBox(String serverId, int id){
        super(serverId, id);
    }

    /**
     * The name of the controller the box was created with.
     */
    public String getControllerName() {
        return CommandZoneAccessor.getInstance(serverId).getControllerName(commandBoxId);
    }
}
