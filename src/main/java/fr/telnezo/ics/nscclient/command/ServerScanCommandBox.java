/*
 * Represents a scan box on one server as a container of nested boxes whose name and contents are
 * held behind the per-server CommandZoneAccessor, each call passing ContainerType.SCAN and this
 * box's id. It only appends new children at the end, and it counts itself together with everything
 * nested inside it.
 */
package fr.telnezo.ics.nscclient.command;

import java.util.Set;

public class ServerScanCommandBox extends ServerCommandBox{

    public ServerScanCommandBox(String serverId, int id){
        super(serverId, id);
    }

    public String getScanName(){
        // The scan name is fetched from the accessor on every call rather than stored in this
        // object.
        return CommandZoneAccessor.getInstance(serverId).getScanName(commandBoxId);
    }
    public Set<ServerCommandBox> getContent() {
        return CommandZoneAccessor.getInstance(serverId).getContent(CommandZoneAccessor.ContainerType.SCAN, commandBoxId);
    }

    public ServerAtomicCommandBox addNewAtomicCommandBoxAtEnd(String identifier, boolean withposition) {
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType.SCAN, commandBoxId, identifier, withposition);
    }

    public ServerScanCommandBox addNewScanCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType.SCAN, commandBoxId, name);
    }

    public ServerForLoopCommandBox addNewForLoopCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType.SCAN, commandBoxId, name);
    }

    public ServerGenericCommandBox addNewGenericCommandBoxAtEnd(int type) {
        return CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType.SCAN, commandBoxId, type);
    }

    public ServerControlCommandBox addNewControlCommandBoxAtEnd(int type) {
        return CommandZoneAccessor.getInstance(serverId).addNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType.SCAN, commandBoxId, type);
    }

    /**
     * Recursive total in which each child reports its own count, nested containers including their
     * children, and the final increment adds this scan box itself; an empty scan gives 1, and a
     * scan whose two children each report 1 gives 3.
     */
    @Override
    public int getNumberOfCommandBoxes(){
        int number = 0;
        for(ServerCommandBox commandBox : getContent()){
            number += commandBox.getNumberOfCommandBoxes();
        }
        number++;
        return number;
    }
}
