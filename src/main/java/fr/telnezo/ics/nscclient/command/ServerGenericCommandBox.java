/*
 * Gives one command box of a server typed access to its box type, controller name, property name,
 * value, and user variable name and expression. Each getter and setter looks up the per-server
 * CommandZoneAccessor from the inherited server id and forwards the call with the inherited box
 * id. Nothing is cached here, so each getter returns the accessor's answer at the time of the
 * call.
 */
package fr.telnezo.ics.nscclient.command;

/**
 * A fix, clear, set zero, print, set or variable box (GenericCommandWrapper's type codes). Its
 * fields are read from and written to the server on each call.
 */
public class ServerGenericCommandBox extends ServerCommandBox{

    /**
     * Both ids are handed to the superclass and this class keeps no state of its own, so two
     * instances built with the same ids make the same calls.
     */
    public ServerGenericCommandBox(String serverId, int id){
        super(serverId, id);
    }

    /**
     * No setter checks this type code, so any of the field setters can be called on a box of any
     * type.
     */
    public int getBoxType() {
        return CommandZoneAccessor.getInstance(serverId).getBoxType(commandBoxId);
    }

    public void setControllerName(String controllerName) {
        CommandZoneAccessor.getInstance(serverId).setControllerName(commandBoxId, controllerName);
    }

    public String getControllerName() {
        return CommandZoneAccessor.getInstance(serverId).getControllerName(commandBoxId);
    }

    public void setPropertyName(String propertyName) {
        CommandZoneAccessor.getInstance(serverId).setPropertyName(commandBoxId, propertyName);
    }

    public String getPropertyName() {
        return CommandZoneAccessor.getInstance(serverId).getPropertyName(commandBoxId);
    }

    public void setValue(String value) {
        CommandZoneAccessor.getInstance(serverId).setValue(commandBoxId, value);
    }

    public String getValue() {
        return CommandZoneAccessor.getInstance(serverId).getValue(commandBoxId);
    }

    public void setUserVariableName(String userVariableName) {
        CommandZoneAccessor.getInstance(serverId).setUserVariableName(commandBoxId, userVariableName);
    }

    public String getUserVariableName() {
        return CommandZoneAccessor.getInstance(serverId).getUserVariableName(commandBoxId);
    }

    public void setUserVariableExpression(String userVariableExpression) {
        CommandZoneAccessor.getInstance(serverId).setUserVariableExpression(commandBoxId, userVariableExpression);
    }

    public String getUserVariableExpression() {
        return CommandZoneAccessor.getInstance(serverId).getUserVariableExpression(commandBoxId);
    }
}
