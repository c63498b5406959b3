/*
 * Edits the lines of a for loop (variable name, start, end, step, explicit values, loop and step
 * types) and the boxes of its body by forwarding each call to the server's CommandZoneAccessor,
 * keyed by this box's id and, for line calls, a line index. The number of lines is read back with
 * getNumberOfLines, and lines are added or removed through addForLoopLine and removeForLoopLine,
 * which report success. The body is edited with the same add, move and delete calls as the command
 * zone, and getNumberOfCommandBoxes sums the boxes of the body recursively plus this box.
 */
package fr.telnezo.ics.nscclient.command;

import java.util.Set;

/**
 * Body of a for loop, with its loop lines (one variable each, addressed by line index). Every
 * operation goes to the per-server CommandZoneAccessor, with container type FORLOOP and this box's
 * id for the body.
 */
public class ServerForLoopCommandBox extends ServerCommandBox{

    public ServerForLoopCommandBox(String serverId, int id){
        super(serverId, id);
    }

    /**
     * The name and numeric setters return void, so a rejected line index or value is not reported
     * here; only setValues and the line add and remove calls return a flag.
     */
    public void setVariableName(int lineIndex, String variableName) {
        CommandZoneAccessor.getInstance(serverId).setForLoopVariableName(commandBoxId, lineIndex, variableName);
    }

    public String getVariableName(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopVariableName(commandBoxId, lineIndex);
    }

    /**
     * Start, end and step are doubles, so fractional bounds and steps pass through this class
     * without rounding.
     */
    public void setStartValue(int lineIndex, double startValue) {
        CommandZoneAccessor.getInstance(serverId).setForLoopStartValue(commandBoxId, lineIndex, startValue);
    }

    public double getStartValue(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopStartValue(commandBoxId, lineIndex);
    }

    public void setEndValue(int lineIndex, double endValue) {
        CommandZoneAccessor.getInstance(serverId).setForLoopEndValue(commandBoxId, lineIndex, endValue);
    }

    public double getEndValue(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopEndValue(commandBoxId, lineIndex);
    }

    public void setStepSize(int lineIndex, double stepSize) {
        CommandZoneAccessor.getInstance(serverId).setForLoopStepSize(commandBoxId, lineIndex, stepSize);
    }

    public double getStepSize(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopStepSize(commandBoxId, lineIndex);
    }

    /**
     * No setter exists for the current value; it is only read back from the accessor.
     */
    public double getCurrentValue(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopCurrentValue(commandBoxId, lineIndex);
    }

    /**
     * The values go as one string for the line, and the boolean is the accessor's result, unlike
     * the void numeric setters.
     */
    public boolean setValues(int lineIndex, String values) {
        return CommandZoneAccessor.getInstance(serverId).setForLoopValues(commandBoxId, lineIndex, values);
    }

    public String getValues(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopValues(commandBoxId, lineIndex);
    }

    /**
     * Loop type and step type use the accessor's ForLoopType and ForLoopStepType enums rather than
     * int codes.
     */
    public void setForLoopType(int lineIndex, CommandZoneAccessor.ForLoopType type) {
        CommandZoneAccessor.getInstance(serverId).setForLoopType(commandBoxId, lineIndex, type);
    }

    public CommandZoneAccessor.ForLoopType getForLoopType(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopType(commandBoxId, lineIndex);
    }

    public void setForLoopStepType(int lineIndex, CommandZoneAccessor.ForLoopStepType stepType) {
        CommandZoneAccessor.getInstance(serverId).setForLoopStepType(commandBoxId, lineIndex, stepType);
    }

    public CommandZoneAccessor.ForLoopStepType getForLoopStepType(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).getForLoopStepType(commandBoxId, lineIndex);
    }

    /**
     * The flag is the accessor's answer for adding a line at lineIndex; removeForLoopLine reports
     * the same way.
     */
    public boolean addForLoopLine(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).addForLoopLine(commandBoxId, lineIndex);
    }

    public boolean removeForLoopLine(int lineIndex) {
        return CommandZoneAccessor.getInstance(serverId).removeForLoopLine(commandBoxId, lineIndex);
    }

    public int getNumberOfLines() {
        return CommandZoneAccessor.getInstance(serverId).getNumberOfLines(commandBoxId);
    }

    /**
     * Container type FORLOOP with this box's id selects the loop body in the accessor; every
     * body-editing method below passes the same pair.
     */
    public Set<ServerCommandBox> getContent() {
        return CommandZoneAccessor.getInstance(serverId).getContent(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId);
    }

    public ServerAtomicCommandBox addNewAtomicCommandBoxAtEnd(String name, boolean withposition) {
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBoxAtEnd(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, name, withposition);
    }

    /**
     * getId() is called on refCommandBox before the accessor is reached, so a null throws
     * NullPointerException; only its id is sent, so it must be on this server.
     */
    public ServerAtomicCommandBox addNewAtomicCommandBox(String name, boolean withposition, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewAtomicCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, name, withposition, refCommandBox.getId(), before);
    }

    public ServerScanCommandBox addNewScanCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBoxAtEnd(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, name);
    }

    public ServerScanCommandBox addNewScanCommandBox(String name, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewScanCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, name, refCommandBox.getId(), before);
    }

    public ServerForLoopCommandBox addNewForLoopCommandBoxAtEnd(String name) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBoxAtEnd(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, name);
    }

    public ServerForLoopCommandBox addNewForLoopCommandBox(String name, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewForLoopCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, name, refCommandBox.getId(), before);
    }

    /**
     * Appends at the end of the body, as in ServerIfCommandBox.
     */
    public ServerGenericCommandBox addNewGenericCommandBox(int type) {
        // Shares its name with the positional overload but calls the accessor's AtEnd method,
        // which ServerCommandZone exposes as addNewGenericCommandBoxAtEnd.
        return CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBoxAtEnd(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, type);
    }

    public ServerGenericCommandBox addNewGenericCommandBox(int type, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewGenericCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, type, refCommandBox.getId(), before);
    }

    /**
     * As with generic boxes, the one-argument overload appends through the accessor's AtEnd call.
     */
    public ServerControlCommandBox addNewControlCommandBox(int type) {
        return CommandZoneAccessor.getInstance(serverId).addNewControlCommandBoxAtEnd(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, type);
    }

    public ServerControlCommandBox addNewControlCommandBox(int type, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).addNewControlCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, type, refCommandBox.getId(), before);
    }

    /**
     * Returns the accessor's result; both boxes are sent by id only.
     */
    public boolean moveCommandBox(ServerCommandBox commandBox, ServerCommandBox refCommandBox, boolean before) {
        return CommandZoneAccessor.getInstance(serverId).moveCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, commandBox.getId(), refCommandBox.getId(), before);
    }

    public boolean moveCommandBoxToEnd(ServerCommandBox commandBox) {
        return CommandZoneAccessor.getInstance(serverId).moveCommandBoxToEnd(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, commandBox.getId());
    }

    public boolean deleteCommandBox(ServerCommandBox commandBox) {
        return CommandZoneAccessor.getInstance(serverId).deleteCommandBox(CommandZoneAccessor.ContainerType.FORLOOP, commandBoxId, commandBox.getId());
    }

    /**
     * Each nested container recurses through its own getContent, one accessor call per container;
     * a body holding an atomic box and an inner loop of two atomic boxes gives 1 + (2 + 1) = 4,
     * and the final increment for this loop makes 5.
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
