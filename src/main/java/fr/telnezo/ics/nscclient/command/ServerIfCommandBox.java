/*
 * Presents one if-type control box on a given server as a container of nested command boxes,
 * keeping no state beyond the server id and box id it hands to its parent constructor. Every query
 * and edit is forwarded to the per-server CommandZoneAccessor returned by getInstance(serverId),
 * tagged with ContainerType.IFTHEN and this box's commandBoxId, so the accessor decides which
 * container is read or changed. The accessor's results come back unchanged, including the new
 * child box objects and the boolean outcome of a move or delete. Positional variants identify the
 * neighbouring box only by its id together with the after flag.
 */
package fr.telnezo.ics.nscclient.command;

import java.util.Set;

public class ServerIfCommandBox extends ServerControlCommandBox{

    /**
     * The superclass constructor receives both ids, and the methods below read them back as
     * serverId, which selects the accessor, and commandBoxId, which selects this container.
     */
    public ServerIfCommandBox(String serverId, int id){
        super(serverId, id);
    }

    @Override
    public Set<ServerCommandBox> getContent() {
        // Returns whatever set the accessor builds for the IFTHEN container keyed by this box id,
        // with no filtering or copying here.
        return CommandZoneAccessor.getInstance(serverId).getContent(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId);
    }

    @Override
    public ServerAtomicCommandBox addNewAtomicCommandBoxAtEnd(String name, boolean withposition) {
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, name, withposition);
    }

    @Override
    public ServerAtomicCommandBox addNewAtomicCommandBox(String name, boolean withposition, ServerCommandBox commandboxafter, boolean after) {
        // commandboxafter must not be null, because its id is read before the call is forwarded;
        // the after flag is passed through unchanged for the accessor to interpret.
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, name, withposition, commandboxafter.getId(), after);
    }

    @Override
    public ServerScanCommandBox addNewScanCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, name);
    }

    @Override
    public ServerScanCommandBox addNewScanCommandBox(String name, ServerCommandBox commandboxafter, boolean after) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, name, commandboxafter.getId(), after);
    }

    @Override
    public ServerForLoopCommandBox addNewForLoopCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, name);
    }

    @Override
    public ServerForLoopCommandBox addNewForLoopCommandBox(String name, ServerCommandBox commandboxafter, boolean after) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, name, commandboxafter.getId(), after);
    }

    @Override
    public ServerGenericCommandBox addNewGenericCommandBox(int type) {
        // This overload has no position argument and maps to the accessor's AtEnd variant, so the
        // new generic box is appended to this container.
        return  CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, type);
    }

    @Override
    public ServerGenericCommandBox addNewGenericCommandBox(int type, ServerCommandBox commandboxafter, boolean after) {
        return CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, type, commandboxafter.getId(), after);
    }

    @Override
    public ServerControlCommandBox addNewControlCommandBox(int type) {
        // Like the single-argument generic overload, this one calls the AtEnd variant, so the
        // control box is appended.
        return  CommandZoneAccessor.getInstance(serverId).addNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, type);
    }

    @Override
    public ServerControlCommandBox addNewControlCommandBox(int type, ServerCommandBox commandboxafter, boolean after) {
        return CommandZoneAccessor.getInstance(serverId).addNewControlCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, type, commandboxafter.getId(), after);
    }

    @Override
    public boolean moveCommandBox(ServerCommandBox commandBox, ServerCommandBox commandboxafter, boolean after) {
        // Both the moved box and the reference box are reduced to their ids, so neither may be
        // null.
        return CommandZoneAccessor.getInstance(serverId).moveCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, commandBox.getId(), commandboxafter.getId(), after);
    }

    @Override
    public boolean moveCommandBoxToEnd(ServerCommandBox commandBox) {
        return CommandZoneAccessor.getInstance(serverId).moveCommandBoxToEnd(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, commandBox.getId());
    }

    @Override
    public boolean deleteCommandBox(ServerCommandBox commandBox) {
        // Deletion is limited to this IFTHEN container, and the child is identified only by its
        // id.
        return CommandZoneAccessor.getInstance(serverId).deleteCommandBox(CommandZoneAccessor.ContainerType.IFTHEN, commandBoxId, commandBox.getId());
    }
}
