/*
 * Sends command-line control requests for one server through a Requester named command_line and
 * reads a boolean response back for each request. getInstance creates one accessor per server id
 * on first use; init has to set up the requester before any request method runs, since each of
 * those methods sends and receives through it, and reset terminates it. Each request has two
 * parts, a Message whose type names the operation followed by a payload, and each reply is parsed
 * as a Common.BooleanResponse. Every instance method that touches the requester is synchronized,
 * so on one accessor a request and its reply complete before the next request starts.
 */
package fr.telnezo.ics.nscclient.commandline;

import com.google.protobuf.InvalidProtocolBufferException;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.commandline.CommandLineRequest;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nscclient.notification.commandzone.ClientDisconnectedPublisher;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommandLineAccessor{

    private static final Logger LOGGER = Logger.getLogger(CommandLineAccessor.class.getName());
    /**
     * Registry of accessors keyed by server id; it is read and filled only inside the static
     * synchronized getInstance, so one server id never maps to two accessors.
     */
    private static Map<String, CommandLineAccessor> instances = new HashMap<String, CommandLineAccessor>();
    private String serverId;
    /**
     * Cached client id, null until the first request that needs it fetches it from the
     * SessionManager.
     */
    private Integer clientId;
    /**
     * Assigned by init and terminated by reset; every request method sends and receives through
     * this requester.
     */
    private Requester commandLineRequester;

    private CommandLineAccessor(String serverId){
        this.serverId = serverId;
    }

    /**
     * Creates the accessor the first time a server id is requested and returns that same instance
     * afterwards; because the method locks the class, two concurrent first calls cannot both
     * create one.
     */
    public static synchronized CommandLineAccessor getInstance(String serverId){
        if(!instances.containsKey(serverId)) //if no instance for this server id yet
        {
            CommandLineAccessor instance = new CommandLineAccessor(serverId); //create instance
            instances.put(serverId, instance); //put this new instance in the list
        }
        return instances.get(serverId);
    }

    public synchronized void init(){
        // The server's application comes from ServerInstance; when none is found for this id, the
        // method prints an error and returns without creating a requester.
        App app = ServerInstance.getInstance().getApplicationInstance(serverId);
        if(app == null) {
            System.err.println("Problem to connect to the nomad server " + serverId);
            return;
        }
        System.out.println("Trying to create command line requester");
        try {
            // The field is assigned before the requester's own init runs, so when init throws an
            // InitException the field already refers to that requester as the method returns.
            commandLineRequester = Requester.create(app, "command_line");
            commandLineRequester.init();
        } catch (InitException e) {
            System.err.println("Problem to connect to the command line responder");
            return;
        }
        System.out.println("Created requester " + commandLineRequester);
    }

    public synchronized void reset(){
        // Does nothing when init never assigned a requester.
        if(commandLineRequester != null)
            commandLineRequester.terminate();
    }

    /**
     * Fetches the client id from this server's SessionManager on the first call and returns the
     * cached value on every later call.
     */
    private int getClientID(){
        if(clientId == null)
            clientId = SessionManager.getInstance(serverId).getClientId();
        return clientId;
    }

    /**
     * Maps a server error type to a log message: TOKEN_NOT_OWNED and CLIENT_DISCONNECTED get fixed
     * messages, only CLIENT_DISCONNECTED also triggers the publisher's client-disconnected
     * notification, and any other type logs the given method name.
     */
    private void processError(Common.Error.Type errorType, String method){
        if(errorType == Common.Error.Type.TOKEN_NOT_OWNED)
            LOGGER.log(Level.SEVERE, "token is not owned");
        else if(errorType == Common.Error.Type.CLIENT_DISCONNECTED){
            LOGGER.log(Level.SEVERE, "client disconnected");
            ClientDisconnectedPublisher.getInstance().notifyClientDisconnectedListeners();
        }
        else
            LOGGER.log(Level.SEVERE, "error in "+method);
    }

    public synchronized void executeCommand(String command){
        // The Message type selects the operation on the responder, and the CommandRequest that
        // follows carries this client's id and the command text.
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.ExecuteCommand).build();
        CommandLineRequest.CommandRequest commandRequest = CommandLineRequest.CommandRequest.newBuilder().setClientID(getClientID()).setText(command).build();
        commandLineRequester.sendTwoParts(message.toByteArray(), commandRequest.toByteArray());
        try {
            // The reply is read right after sending and parsed as a BooleanResponse; only its
            // error field is checked, its value is discarded, and the caller gets no result either
            // way.
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            if(response.hasError())
                processError(response.getError() ,"executeCommand");
        } catch (InvalidProtocolBufferException e) {
            // A reply that cannot be parsed is reported only on standard error, and the method
            // still returns normally.
            System.err.println("error in parsing response of executeCommand");
        }
    }

    public synchronized void pauseCommands(){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.PauseCommands).build();
        // Pause, restart, stop and stop-at-end all build their requests this way, with only the
        // client id in the request and no text.
        CommandLineRequest.CommandRequest commandRequest = CommandLineRequest.CommandRequest.newBuilder().setClientID(getClientID()).build();
        commandLineRequester.sendTwoParts(message.toByteArray(), commandRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            if(response.hasError())
                processError(response.getError() ,"pauseCommands");
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of pauseCommands");
        }
    }

    public synchronized void restartCommands(){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.RestartCommands).build();
        CommandLineRequest.CommandRequest commandRequest = CommandLineRequest.CommandRequest.newBuilder().setClientID(getClientID()).build();
        commandLineRequester.sendTwoParts(message.toByteArray(), commandRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            if(response.hasError())
                processError(response.getError() ,"restartCommands");
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of restartCommands");
        }
    }

    public synchronized void stopCommands(){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.StopCommands).build();
        CommandLineRequest.CommandRequest commandRequest = CommandLineRequest.CommandRequest.newBuilder().setClientID(getClientID()).build();
        commandLineRequester.sendTwoParts(message.toByteArray(), commandRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            if(response.hasError())
                processError(response.getError() ,"stopCommands");
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of stopCommands");
        }
    }

    public synchronized void stopAtEndCommands(){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.StopAtEndCommands).build();
        CommandLineRequest.CommandRequest commandRequest = CommandLineRequest.CommandRequest.newBuilder().setClientID(getClientID()).build();
        commandLineRequester.sendTwoParts(message.toByteArray(), commandRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            if(response.hasError())
                processError(response.getError(),"");
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of stopAtEndCommands");
        }
    }

    public synchronized boolean isStarted(){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.IsStarted).build();
        // The state queries send an EmptyRequest, so getClientID is not called for them.
        CommandLineRequest.EmptyRequest emptyRequest = CommandLineRequest.EmptyRequest.newBuilder().build();
        commandLineRequester.sendTwoParts(message.toByteArray(), emptyRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            // The value field is returned without checking the reply for an error; a reply that
            // cannot be parsed yields false.
            return response.getValue();
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of isStarted");
            return false;
        }
    }

    public synchronized boolean isPaused(){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.IsPaused).build();
        CommandLineRequest.EmptyRequest emptyRequest = CommandLineRequest.EmptyRequest.newBuilder().build();
        commandLineRequester.sendTwoParts(message.toByteArray(), emptyRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            // A reply that cannot be parsed is reported as not paused.
            return response.getValue();
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of isPaused");
            return false;
        }
    }

    public synchronized void setCommandLineState(boolean active){
        CommandLineRequest.Message message = CommandLineRequest.Message.newBuilder().setType(CommandLineRequest.Message.Type.SetCommandLineState).build();
        // CommandLineStateRequest takes the place of a CommandRequest and carries the client id
        // and the requested active flag.
        CommandLineRequest.CommandLineStateRequest commandLineStateRequest = CommandLineRequest.CommandLineStateRequest.newBuilder().setClientID(getClientID()).setState(active).build();
        commandLineRequester.sendTwoParts(message.toByteArray(), commandLineStateRequest.toByteArray());
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(commandLineRequester.receive());
            if(response.hasError())
                processError(response.getError(),"setCommandLineState");
        } catch (InvalidProtocolBufferException e) {
            System.err.println("error in parsing response of setCommandLineState");
        }
    }
}
