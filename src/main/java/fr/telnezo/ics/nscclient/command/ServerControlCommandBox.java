/*
 * Forwards the type code and condition expression of a control box to its server's
 * CommandZoneAccessor, and answers every container call with a fixed result, so callers can treat
 * it like the other containers.
 */
package fr.telnezo.ics.nscclient.command;

import java.util.Collections;
import java.util.Set;

/**
 * An if, if/else or break box (ControlCommandWrapper's type codes) with its condition
 * expression. A break has no body: here there is no content, nothing can be added (null) and
 * nothing moved or deleted (false). ServerIfCommandBox gives the if boxes their IFTHEN body.
 */
public class ServerControlCommandBox extends ServerCommandBox{

    public ServerControlCommandBox(String serverId, int id){
        super(serverId, id);
    }

    public int getBoxType() {
        return CommandZoneAccessor.getInstance(serverId).getBoxType(commandBoxId);
    }

    /**
     * Declares the accessor's checked InvalidExpressionException, so every caller must catch or
     * rethrow it when an expression is rejected.
     */
    public void setExpression(String expression) throws CommandZoneAccessor.InvalidExpressionException {
        CommandZoneAccessor.getInstance(serverId).setExpression(commandBoxId, expression);
    }

    public String getExpression() {
        return CommandZoneAccessor.getInstance(serverId).getExpression(commandBoxId);
    }

    /**
     * Collections.emptySet() is immutable, so adding to the returned set throws
     * UnsupportedOperationException.
     */
    public Set<ServerCommandBox> getContent() {
        return Collections.emptySet();
    }

    /**
     * None of the add, move or delete stubs below reaches the accessor, so they leave the box's
     * state untouched.
     */
    public ServerAtomicCommandBox addNewAtomicCommandBoxAtEnd(String name, boolean withposition) {
        return null;
    }

    public ServerAtomicCommandBox addNewAtomicCommandBox(String name, boolean withposition, ServerCommandBox refCommandBox, boolean before) {
        return null;
    }

    public ServerScanCommandBox addNewScanCommandBoxAtEnd(String name) {
        return null;
    }

    public ServerScanCommandBox addNewScanCommandBox(String name, ServerCommandBox refCommandBox, boolean before) {
        return null;
    }

    public ServerForLoopCommandBox addNewForLoopCommandBoxAtEnd(String name) {
        return null;
    }

    public ServerForLoopCommandBox addNewForLoopCommandBox(String name, ServerCommandBox refCommandBox, boolean before) {
        return null;
    }

    public ServerGenericCommandBox addNewGenericCommandBox(int type) {
        return null;
    }

    public ServerGenericCommandBox addNewGenericCommandBox(int type, ServerCommandBox refCommandBox, boolean before) {
        return null;
    }

    public ServerControlCommandBox addNewControlCommandBox(int type) {
        return null;
    }

    public ServerControlCommandBox addNewControlCommandBox(int type, ServerCommandBox refCommandBox, boolean before) {
        return null;
    }

    public boolean moveCommandBox(ServerCommandBox commandBox, ServerCommandBox refCommandBox, boolean before) {
        return false;
    }

    public boolean moveCommandBoxToEnd(ServerCommandBox commandBox) {
        return false;
    }

    public boolean deleteCommandBox(ServerCommandBox commandBox) {
        return false;
    }

    /**
     * getContent is dispatched dynamically, so a subclass that overrides it has its body counted;
     * with the empty set here a break gives 0 + 1 = 1, while an if whose body holds two atomic
     * boxes gives 1 + 1 + 1 = 3.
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
