/*
 * Talks to the command zone responder of one server. getInstance keeps one accessor per server id,
 * and init creates the requester that every request goes through. Each public request method
 * builds a protobuf request stamped with the client id, sends it through request and passes the
 * reply bytes to a typed decoder. The decoders log server errors and parse failures and return a
 * fallback value instead of throwing, so a false, 0, -1 or empty result can be either the server's
 * answer or a failure. The client id is fetched from the session manager on first use and then
 * cached. init has to succeed before any request, because request uses the requester field
 * directly.
 */
package fr.telnezo.ics.nscclient.command;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.commandzone.CommandZoneRequest;
import fr.telnezo.ics.nomadserver.commandzone.CommandZoneRequest.CommandBoxRequest;
import fr.telnezo.ics.nomadserver.commandzone.CommandZoneRequest.ContainerRequest;
import fr.telnezo.ics.nomadserver.commandzone.CommandZoneRequest.Message;
import fr.telnezo.ics.nomadserver.commandzone.CommandZoneRequest.PropertyRequest;
import fr.telnezo.ics.nomadserver.commandzone.CommandZoneRequest.ZoneRequest;
import fr.telnezo.ics.nscclient.notification.commandzone.ClientDisconnectedPublisher;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Client of the "command_zone" responder for one server: the command zones, their command boxes
 * and the expressions of the boxes' properties. Boxes and containers are addressed by id; the
 * Server*CommandBox objects this accessor returns hold nothing else. Every request sends two
 * parts, the message type and the request body, and reads one Common reply; the request methods
 * are synchronized so that send and receive pairs never interleave.
 */
public class CommandZoneAccessor {

    /**
     * logError and logParseError log through logp with the method name their caller passes, so
     * each record names the request method that failed rather than the helper that logged it.
     */
    private static final Logger LOGGER = Logger.getLogger(CommandZoneAccessor.class.getName());

    /** The control box type of a break (ControlCommandWrapper.BREAK_BOX), which has no body. */
    private static final int BREAK_BOX = 1;

    /** The kind of container a box is added to, moved in or deleted from. */
    public enum ContainerType { COMMANDZONE, SCAN, FORLOOP, IFTHEN }

    /**
     * The names must equal the constants of CommandZoneRequest.ForLoopType.Type, because
     * setForLoopType and getForLoopType convert in both directions with valueOf(name()); renaming
     * one makes valueOf throw IllegalArgumentException.
     */
    public enum ForLoopType { RANGE, VALUES }

    /**
     * Converted to and from CommandZoneRequest.ForLoopStepType.Type by name, like ForLoopType, so
     * the names must match the protobuf constants.
     */
    public enum ForLoopStepType { DELTA, NBPOINTS }

    /**
     * Only two statuses exist here: a reply without error is VALID_EXPRESSION and any reply with
     * an error or a parse failure is INVALID_EXPRESSION, with no separate status for constants.
     */
    public enum ExpressionStatus { VALID_EXPRESSION, INVALID_EXPRESSION }

    /**
     * NO_ERROR is used in two ways: with a valid expression, and with an invalid one whose server
     * error is not an expression error, or whose reply could not be parsed (see toExpressionError
     * and expressionReply).
     */
    public enum ExpressionError { NO_ERROR, PARSER_ERROR, ENUMERATED_VALUE_ERROR, DISABLED_CONTROLLER_ERROR, UNDEFINED_VARIABLE_ERROR }

    /**
     * The server's verdict on an expression; core.expression.ExpressionResult converts it.
     */
    public static class ExpressionResult {
        /**
         * Set once in the constructor; the class has no setters.
         */
        private ExpressionStatus status;
        private ExpressionError error;
        /**
         * The text of the reply's message field. expressionReply sets it for valid expressions
         * too, it is a fixed text on a parse failure, and it is null in a
         * GetPropertyExpressionResult.
         */
        private String message;

        public ExpressionResult(ExpressionStatus status, ExpressionError error, String message) {
            this.status = status;
            this.error = error;
            this.message = message;
        }

        public ExpressionStatus getStatus() {
            return status;
        }

        public ExpressionError getError() {
            return error;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * An ExpressionResult that also carries the expression the server holds.
     */
    public static class GetPropertyExpressionResult extends ExpressionResult {
        /**
         * The expression text from the reply. It is kept even when the status is
         * INVALID_EXPRESSION, and is "" when the reply could not be parsed.
         */
        private String expression;

        /**
         * The error is always NO_ERROR and the message is null, so a caller can only learn from
         * the status whether the server still accepts the expression, never which expression error
         * it found.
         */
        public GetPropertyExpressionResult(String expression, ExpressionStatus status) {
            super(status, ExpressionError.NO_ERROR, null);
            this.expression = expression;
        }

        public String getExpression() {
            return expression;
        }
    }

    /**
     * Thrown when the server refuses the expression of a control box.
     */
    public class InvalidExpressionException extends Exception {
        /**
         * The text is kept in this field and getMessage is overridden, because the super
         * constructor is called without a message. The class is an inner class, so each instance
         * also refers to its accessor.
         */
        private String message;

        /**
         * setExpression passes the message of the server's reply, or the fixed parse failure text.
         */
        public InvalidExpressionException(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Keyed by server id; an accessor lives as long as the process.
     */
    private static Map<String, CommandZoneAccessor> instances = new HashMap<String, CommandZoneAccessor>();

    /**
     * The key this accessor is stored under in instances. Boxes are built with it, and it is used
     * to look up the application and the session.
     */
    private String serverId;
    /**
     * Null until getClientID first asks the session manager; after that the cached value is used,
     * and reset does not clear it.
     */
    private Integer clientId;
    /**
     * Null until init creates it. init assigns the field before calling the requester's own init,
     * so a failing init leaves the created requester in the field.
     */
    private Requester commandZoneRequester;

    /**
     * Private, so getInstance is the only way to get an accessor for a server id.
     */
    private CommandZoneAccessor(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Creates the accessor on the first call for a server id and returns that same object on every
     * later call; init is not called here.
     */
    public static CommandZoneAccessor getInstance(String serverId) {
        if (!instances.containsKey(serverId)) {
            CommandZoneAccessor instance = new CommandZoneAccessor(serverId);
            instances.put(serverId, instance);
        }
        return instances.get(serverId);
    }

    /**
     * Failures are only printed, as in the other accessors.
     */
    public synchronized void init() {
        // A null application means the server is not connected; the requester field then keeps
        // whatever it held before.
        App app = ServerInstance.getInstance().getApplicationInstance(serverId);
        if (app == null) {
            System.err.println("Problem to connect to the nomad server " + serverId);
            return;
        }
        System.out.println("Trying to create command zone requester");
        try {
            // Opens a requester on the responder named "command_zone" of that application.
            commandZoneRequester = Requester.create(app, "command_zone");
            commandZoneRequester.init();
        } catch (InitException e) {
            System.err.println("Problem to connect to the command zone responder");
            return;
        }
        System.out.println("Created requester " + commandZoneRequester);
    }

    /**
     * Terminates the requester if init created one.
     */
    public synchronized void reset() {
        // Only terminates; the field keeps the terminated requester until init assigns a new one.
        if (commandZoneRequester != null)
            commandZoneRequester.terminate();
    }

    /**
     * Not synchronized itself, but every caller is a synchronized request method, so the lazy
     * fetch runs under the accessor's lock.
     */
    private int getClientID() {
        if (clientId == null)
            clientId = SessionManager.getInstance(serverId).getClientId();
        // Unboxes the cached id; the session manager's answer is reused for the whole life of the
        // accessor.
        return clientId;
    }

    /**
     * A disconnection also notifies the disconnect listeners.
     */
    private void logError(String methodName, Common.Error.Type error, int id) {
        // The id logged is whatever the caller passed: a zone, container, box or property id, or
        // -1 from create.
        if (error == Common.Error.Type.TOKEN_NOT_OWNED) {
            LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, "Token not owned when processing ID " + id);
        } else if (error == Common.Error.Type.CLIENT_DISCONNECTED) {
            LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, "client disconnected");
            // Any request whose reply carries CLIENT_DISCONNECTED reaches this notification,
            // except in the expression decoders, which call logError only for errors that are not
            // expression errors.
            ClientDisconnectedPublisher.getInstance().notifyClientDisconnectedListeners();
        } else {
            LOGGER.logp(Level.SEVERE, getClass().getName(), methodName, error + " when processing ID " + id);
        }
    }

    /**
     * Logged as a warning, while server errors are severe; the caller still returns its fallback
     * value.
     */
    private void logParseError(String methodName, int id) {
        LOGGER.logp(Level.WARNING, getClass().getName(), methodName, "error in parsing response for ID " + id);
    }

    // ==========================================================
    // requests and replies
    // ==========================================================

    private byte[] request(Message.Type type, MessageLite body) {
        // The first part carries only the message type, which tells the responder how to parse the
        // second part.
        Message message = Message.newBuilder().setType(type).build();
        // Sends both parts and then blocks for the single reply. The public methods are
        // synchronized, so another thread cannot send between this send and receive and take the
        // wrong reply.
        commandZoneRequester.sendTwoParts(message.toByteArray(), body.toByteArray());
        return commandZoneRequester.receive();
    }

    /**
     * Returns a builder, so callers can add fields such as the database id or state before build.
     */
    private ZoneRequest.Builder zoneRequest(int commandZoneId) {
        return ZoneRequest.newBuilder().setClientID(getClientID()).setCommandZoneID(commandZoneId);
    }

    private ContainerRequest.Builder containerRequest(ContainerType containerType, int containerId) {
        // Converts by name, so ContainerType constants must match
        // CommandZoneRequest.ContainerType.Type; for example SCAN maps to the protobuf SCAN.
        return ContainerRequest.newBuilder().setClientID(getClientID())
            .setContainerType(CommandZoneRequest.ContainerType.Type.valueOf(containerType.name()))
            .setContainerID(containerId);
    }

    private CommandBoxRequest.Builder boxRequest(int commandBoxId) {
        // The base of every box request; lineRequest and the set methods add their fields to it.
        return CommandBoxRequest.newBuilder().setClientID(getClientID()).setCommandBoxID(commandBoxId);
    }

    private PropertyRequest.Builder propertyRequest(int commandBoxId, int propertyId) {
        // Carries both ids, because a property expression belongs to one box; the static check
        // builds its request without the box id.
        return PropertyRequest.newBuilder().setClientID(getClientID()).setCommandBoxID(commandBoxId).setPropertyID(propertyId);
    }

    /**
     * False on an error or an unparsable reply.
     */
    private boolean booleanReply(String methodName, byte[] reply, int id) {
        // The reply is parsed as a BooleanResponse. The caller gets the server's value only when
        // there is no error; otherwise false, so false cannot tell "no" from a failure.
        try {
            Common.BooleanResponse response = Common.BooleanResponse.parseFrom(reply);
            if (!response.hasError())
                return response.getValue();
            logError(methodName, response.getError(), id);
        } catch (InvalidProtocolBufferException e) {
            logParseError(methodName, id);
        }
        return false;
    }

    /**
     * The fallback is chosen by the caller: -1 where the result is an id or a type code, so 0
     * stays a valid answer, and 0 for getNumberOfLines.
     */
    private int int32Reply(String methodName, byte[] reply, int id, int defaultValue) {
        try {
            Common.Int32Response response = Common.Int32Response.parseFrom(reply);
            if (!response.hasError())
                return response.getValue();
            logError(methodName, response.getError(), id);
        } catch (InvalidProtocolBufferException e) {
            logParseError(methodName, id);
        }
        return defaultValue;
    }

    /**
     * A failure returns 0, which a caller cannot tell from a real value of 0, for example a for
     * loop start value of 0.
     */
    private double float64Reply(String methodName, byte[] reply, int id) {
        try {
            Common.Float64Response response = Common.Float64Response.parseFrom(reply);
            if (!response.hasError())
                return response.getValue();
            logError(methodName, response.getError(), id);
        } catch (InvalidProtocolBufferException e) {
            logParseError(methodName, id);
        }
        return 0;
    }

    /**
     * An empty string on an error or an unparsable reply.
     */
    private String stringReply(String methodName, byte[] reply, int id) {
        // The value is used only when the reply has no error.
        try {
            Common.StringResponse response = Common.StringResponse.parseFrom(reply);
            if (!response.hasError())
                return response.getValue();
            logError(methodName, response.getError(), id);
        } catch (InvalidProtocolBufferException e) {
            logParseError(methodName, id);
        }
        return "";
    }

    /**
     * The expression errors of the server; any other error is logged and has no expression error.
     */
    private ExpressionError toExpressionError(Common.Error.Type error) {
        // Maps the server's expression error types to ExpressionError; for example
        // INVALID_EXPRESSION gives PARSER_ERROR. Session errors such as TOKEN_NOT_OWNED or
        // CLIENT_DISCONNECTED reach the default and give NO_ERROR, which callers use as the sign
        // to log them.
        switch (error) {
            case INVALID_EXPRESSION:
                return ExpressionError.PARSER_ERROR;
            case ENUMERATED_VALUE_ERROR:
                return ExpressionError.ENUMERATED_VALUE_ERROR;
            case DISABLED_CONTROLLER_ERROR:
                return ExpressionError.DISABLED_CONTROLLER_ERROR;
            case UNDEFINED_VARIABLE_ERROR:
                return ExpressionError.UNDEFINED_VARIABLE_ERROR;
            default:
                return ExpressionError.NO_ERROR;
        }
    }

    /**
     * A reply with an error is an invalid expression, whatever the error.
     */
    private ExpressionResult expressionReply(String methodName, byte[] reply, int id) {
        // The reply is parsed as a VariableResponse, and its message is kept in the result whether
        // the expression is valid or not.
        try {
            Common.VariableResponse response = Common.VariableResponse.parseFrom(reply);
            if (!response.hasError())
                return new ExpressionResult(ExpressionStatus.VALID_EXPRESSION, ExpressionError.NO_ERROR, response.getMessage());
            ExpressionError error = toExpressionError(response.getError());
            // Expression errors are the user's mistakes and go back in the result without being
            // logged; only other errors, such as a disconnection, are logged and trigger the
            // disconnect listeners.
            if (error == ExpressionError.NO_ERROR)
                logError(methodName, response.getError(), id);
            // Example: a reply with UNDEFINED_VARIABLE_ERROR gives INVALID_EXPRESSION,
            // UNDEFINED_VARIABLE_ERROR and the server's message; a reply with TOKEN_NOT_OWNED
            // gives INVALID_EXPRESSION with NO_ERROR after being logged.
            return new ExpressionResult(ExpressionStatus.INVALID_EXPRESSION, error, response.getMessage());
        } catch (InvalidProtocolBufferException e) {
            logParseError(methodName, id);
            // A reply that cannot be parsed is also treated as an invalid expression, with a fixed
            // message and no expression error.
            return new ExpressionResult(ExpressionStatus.INVALID_EXPRESSION, ExpressionError.NO_ERROR, "error in parsing response");
        }
    }

    // ==========================================================
    // command zones
    // ==========================================================

    /**
     * Creates a command zone and returns its id, or -1.
     */
    public synchronized int create() {
        // The request has no zone id because the zone does not exist yet; -1 is passed both as the
        // id to log and as the fallback result.
        return int32Reply("create", request(Message.Type.Create, ZoneRequest.newBuilder().setClientID(getClientID()).build()), -1, -1);
    }

    public synchronized boolean isCommandZoneRunning(int commandZoneId) {
        // False both when the zone is not running and when the request fails.
        return booleanReply("isCommandZoneRunning", request(Message.Type.IsCommandZoneRunning, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized boolean isCommandZonePaused(int commandZoneId) {
        return booleanReply("isCommandZonePaused", request(Message.Type.IsCommandZonePaused, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized double getCommandZoneProgression(int commandZoneId) {
        // Returns the server's number as is, and 0 on failure.
        return float64Reply("getCommandZoneProgression", request(Message.Type.GetCommandZoneProgression, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized boolean executeCommandZone(int commandZoneId, int databaseId) {
        // The database id is sent with the zone id; resetCommandZone sends it the same way.
        return booleanReply("executeCommandZone", request(Message.Type.ExecuteCommandZone, zoneRequest(commandZoneId).setDatabaseID(databaseId).build()), commandZoneId);
    }

    public synchronized boolean stopCommandZone(int commandZoneId) {
        return booleanReply("stopCommandZone", request(Message.Type.StopCommandZone, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized boolean stopCommandZoneAtEnd(int commandZoneId) {
        return booleanReply("stopCommandZoneAtEnd", request(Message.Type.StopCommandZoneAtEnd, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized boolean restartCommandZone(int commandZoneId) {
        return booleanReply("restartCommandZone", request(Message.Type.RestartCommandZone, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized boolean pauseCommandZone(int commandZoneId) {
        return booleanReply("pauseCommandZone", request(Message.Type.PauseCommandZone, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized boolean resetCommandZone(int commandZoneId, int databaseId) {
        return booleanReply("resetCommandZone", request(Message.Type.ResetCommandZone, zoneRequest(commandZoneId).setDatabaseID(databaseId).build()), commandZoneId);
    }

    public synchronized void setComputeEstimatedTimeState(int commandZoneId, boolean state) {
        // The server's boolean answer is discarded; the call only logs a failure.
        booleanReply("setComputeEstimatedTimeState", request(Message.Type.SetComputeEstimatedTimeState, zoneRequest(commandZoneId).setState(state).build()), commandZoneId);
    }

    public synchronized boolean commandConflicts(int commandZoneId) {
        // False when the zone has no conflicts and also on any failure, so a failed request looks
        // like "no conflict".
        return booleanReply("commandConflicts", request(Message.Type.CommandConflicts, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized String getConflictingCommands(int commandZoneId) {
        // The server's text, or "" on failure.
        return stringReply("getConflictingCommands", request(Message.Type.GetConflictingCommands, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    public synchronized String print(int commandZoneId) {
        // The server's text form of the zone, or "" on failure.
        return stringReply("print", request(Message.Type.Print, zoneRequest(commandZoneId).build()), commandZoneId);
    }

    // ==========================================================
    // containers: the command zone, scans, for loops and if bodies
    // ==========================================================

    /**
     * The boxes of the container, in the server's order. A box of an unknown kind is left out.
     */
    public synchronized Set<ServerCommandBox> getContent(ContainerType containerType, int containerId) {
        // A LinkedHashSet keeps the boxes in the order of the server's map entries.
        Set<ServerCommandBox> content = new LinkedHashSet<ServerCommandBox>();
        byte[] reply = request(Message.Type.GetContent, containerRequest(containerType, containerId).build());
        try {
            // The reply is not checked for an error field, and each entry's key is parsed as a
            // number, so a non-numeric key throws NumberFormatException out of this method.
            Common.StringMapResponse response = Common.StringMapResponse.parseFrom(reply);
            for (Common.StringAndKey box : response.getMapList()) {
                // Each entry's value is the kind of box and its key is the id as text; for example
                // the entry "12" to "scan" becomes a ServerScanCommandBox with id 12.
                ServerCommandBox commandBox = newCommandBox(box.getValue(), Integer.parseInt(box.getKey()));
                if (commandBox != null)
                    content.add(commandBox);
            }
        } catch (InvalidProtocolBufferException e) {
            logParseError("getContent", containerId);
        }
        return content;
    }

    /**
     * Picks the Server*CommandBox class from the kind text the server sends; a kind not listed
     * gives null, which getContent skips.
     */
    private ServerCommandBox newCommandBox(String kind, int id) {
        if ("atomic".equals(kind))
            return new ServerAtomicCommandBox(serverId, id);
        if ("scan".equals(kind))
            return new ServerScanCommandBox(serverId, id);
        if ("forloop".equals(kind))
            return new ServerForLoopCommandBox(serverId, id);
        if ("generic".equals(kind))
            return new ServerGenericCommandBox(serverId, id);
        // A control box needs one more request for its type. getBoxType is synchronized too, and
        // Java monitors are reentrant, so it runs under the lock held by getContent, after the
        // GetContent reply has been read.
        if ("control".equals(kind))
            return newControlCommandBox(getBoxType(id), id);
        return null;
    }

    /**
     * A break has no body; if and if/else boxes keep their commands in an IFTHEN container.
     */
    private ServerControlCommandBox newControlCommandBox(int boxType, int id) {
        // Only the break type gives a plain control box; every other code, including -1 from a
        // failed getBoxType, gives a ServerIfCommandBox.
        if (boxType == BREAK_BOX)
            return new ServerControlCommandBox(serverId, id);
        return new ServerIfCommandBox(serverId, id);
    }

    public synchronized String getScanName(int commandBoxId) {
        // "" on failure.
        return stringReply("getScanName", request(Message.Type.GetScanName, boxRequest(commandBoxId).build()), commandBoxId);
    }

    /**
     * Sends an add request and returns the id of the new box, or -1.
     */
    private int addNew(String methodName, Message.Type type, ContainerRequest.Builder request, int containerId) {
        // The container id is used only in the log message; -1 as the fallback means a refused or
        // failed add.
        return int32Reply(methodName, request(type, request.build()), containerId, -1);
    }

    /**
     * Null when the server refuses the box, as for every addNew method. With a reference box,
     * before puts the new box before it (the flag the bridge wrappers pass as before).
     */
    public synchronized ServerAtomicCommandBox addNewAtomicCommandBoxAtEnd(ContainerType containerType, int containerId, String name, boolean withPosition) {
        // Returns null for any negative id, so id 0 still makes a box.
        int id = addNew("addNewAtomicCommandBoxAtEnd", Message.Type.AddNewAtomicCommandBoxAtEnd,
            containerRequest(containerType, containerId).setName(name).setWithPosition(withPosition), containerId);
        return id < 0 ? null : new ServerAtomicCommandBox(serverId, id);
    }

    /**
     * The reference box and before flag place the new box next to an existing one; the AtEnd
     * variant sends no reference.
     */
    public synchronized ServerAtomicCommandBox addNewAtomicCommandBox(ContainerType containerType, int containerId, String name, boolean withPosition, int refCommandBoxId, boolean before) {
        int id = addNew("addNewAtomicCommandBox", Message.Type.AddNewAtomicCommandBox,
            containerRequest(containerType, containerId).setName(name).setWithPosition(withPosition).setRefCommandBoxID(refCommandBoxId).setBefore(before), containerId);
        return id < 0 ? null : new ServerAtomicCommandBox(serverId, id);
    }

    public synchronized ServerScanCommandBox addNewScanCommandBoxAtEnd(ContainerType containerType, int containerId, String name) {
        // Unlike the atomic variant, the request sends no position flag.
        int id = addNew("addNewScanCommandBoxAtEnd", Message.Type.AddNewScanCommandBoxAtEnd,
            containerRequest(containerType, containerId).setName(name), containerId);
        return id < 0 ? null : new ServerScanCommandBox(serverId, id);
    }

    public synchronized ServerScanCommandBox addNewScanCommandBox(ContainerType containerType, int containerId, String name, int refCommandBoxId, boolean before) {
        // Same fields as the AtEnd request, plus the reference box and before flag.
        int id = addNew("addNewScanCommandBox", Message.Type.AddNewScanCommandBox,
            containerRequest(containerType, containerId).setName(name).setRefCommandBoxID(refCommandBoxId).setBefore(before), containerId);
        return id < 0 ? null : new ServerScanCommandBox(serverId, id);
    }

    public synchronized ServerForLoopCommandBox addNewForLoopCommandBoxAtEnd(ContainerType containerType, int containerId, String name) {
        // Same fields as the scan request, sent as a for loop add.
        int id = addNew("addNewForLoopCommandBoxAtEnd", Message.Type.AddNewForLoopCommandBoxAtEnd,
            containerRequest(containerType, containerId).setName(name), containerId);
        return id < 0 ? null : new ServerForLoopCommandBox(serverId, id);
    }

    public synchronized ServerForLoopCommandBox addNewForLoopCommandBox(ContainerType containerType, int containerId, String name, int refCommandBoxId, boolean before) {
        int id = addNew("addNewForLoopCommandBox", Message.Type.AddNewForLoopCommandBox,
            containerRequest(containerType, containerId).setName(name).setRefCommandBoxID(refCommandBoxId).setBefore(before), containerId);
        return id < 0 ? null : new ServerForLoopCommandBox(serverId, id);
    }

    public synchronized ServerGenericCommandBox addNewGenericCommandBoxAtEnd(ContainerType containerType, int containerId, int boxType) {
        // A generic box is identified by its type code, not by a name.
        int id = addNew("addNewGenericCommandBoxAtEnd", Message.Type.AddNewGenericCommandBoxAtEnd,
            containerRequest(containerType, containerId).setBoxType(boxType), containerId);
        return id < 0 ? null : new ServerGenericCommandBox(serverId, id);
    }

    public synchronized ServerGenericCommandBox addNewGenericCommandBox(ContainerType containerType, int containerId, int boxType, int refCommandBoxId, boolean before) {
        // Adds the reference box and before flag to the generic add.
        int id = addNew("addNewGenericCommandBox", Message.Type.AddNewGenericCommandBox,
            containerRequest(containerType, containerId).setBoxType(boxType).setRefCommandBoxID(refCommandBoxId).setBefore(before), containerId);
        return id < 0 ? null : new ServerGenericCommandBox(serverId, id);
    }

    public synchronized ServerControlCommandBox addNewControlCommandBoxAtEnd(ContainerType containerType, int containerId, int boxType) {
        int id = addNew("addNewControlCommandBoxAtEnd", Message.Type.AddNewControlCommandBoxAtEnd,
            containerRequest(containerType, containerId).setBoxType(boxType), containerId);
        // The box class comes from the type code the caller passed, not from asking the server, so
        // no extra request is made.
        return id < 0 ? null : newControlCommandBox(boxType, id);
    }

    public synchronized ServerControlCommandBox addNewControlCommandBox(ContainerType containerType, int containerId, int boxType, int refCommandBoxId, boolean before) {
        // As in the AtEnd variant, a BREAK_BOX type gives a plain control box and any other type
        // gives an if box.
        int id = addNew("addNewControlCommandBox", Message.Type.AddNewControlCommandBox,
            containerRequest(containerType, containerId).setBoxType(boxType).setRefCommandBoxID(refCommandBoxId).setBefore(before), containerId);
        return id < 0 ? null : newControlCommandBox(boxType, id);
    }

    public synchronized boolean moveCommandBox(ContainerType containerType, int containerId, int commandBoxId, int refCommandBoxId, boolean before) {
        // The moved box's id, not the container id, is the id logged on failure.
        return booleanReply("moveCommandBox", request(Message.Type.MoveCommandBox, containerRequest(containerType, containerId)
            .setCommandBoxID(commandBoxId).setRefCommandBoxID(refCommandBoxId).setBefore(before).build()), commandBoxId);
    }

    public synchronized boolean moveCommandBoxToEnd(ContainerType containerType, int containerId, int commandBoxId) {
        // Moves the box to the end of the given container; no reference box is sent.
        return booleanReply("moveCommandBoxToEnd", request(Message.Type.MoveCommandBoxToEnd, containerRequest(containerType, containerId)
            .setCommandBoxID(commandBoxId).build()), commandBoxId);
    }

    public synchronized boolean deleteCommandBox(ContainerType containerType, int containerId, int commandBoxId) {
        // False when the server refuses and also on any failure.
        return booleanReply("deleteCommandBox", request(Message.Type.DeleteCommandBox, containerRequest(containerType, containerId)
            .setCommandBoxID(commandBoxId).build()), commandBoxId);
    }

    // ==========================================================
    // command boxes
    // ==========================================================

    private boolean boxBoolean(String methodName, Message.Type type, int commandBoxId) {
        // Used for the box requests that send only the box id and read back one boolean.
        return booleanReply(methodName, request(type, boxRequest(commandBoxId).build()), commandBoxId);
    }

    private boolean setBoxString(String methodName, Message.Type type, int commandBoxId, String value) {
        // The text goes in the request's value field; the controller, property, value and user
        // variable setters all use it.
        return booleanReply(methodName, request(type, boxRequest(commandBoxId).setValue(value).build()), commandBoxId);
    }

    private String getBoxString(String methodName, Message.Type type, int commandBoxId) {
        // "" on failure, like stringReply.
        return stringReply(methodName, request(type, boxRequest(commandBoxId).build()), commandBoxId);
    }

    public synchronized boolean isParallel(int commandBoxId) {
        return boxBoolean("isParallel", Message.Type.IsParallel, commandBoxId);
    }

    public synchronized boolean toggleParallel(int commandBoxId) {
        // Returns the server's boolean answer, and false on any failure.
        return boxBoolean("toggleParallel", Message.Type.ToggleParallel, commandBoxId);
    }

    public synchronized boolean isBackground(int commandBoxId) {
        return boxBoolean("isBackground", Message.Type.IsBackground, commandBoxId);
    }

    public synchronized boolean toggleBackground(int commandBoxId) {
        // Returns the server's boolean answer, and false on any failure, like toggleParallel.
        return boxBoolean("toggleBackground", Message.Type.ToggleBackground, commandBoxId);
    }

    public synchronized boolean isRunning(int commandBoxId) {
        // The same request shape as isRunning serves isPaused and isFinished, each with its own
        // message type.
        return boxBoolean("isRunning", Message.Type.IsRunning, commandBoxId);
    }

    public synchronized boolean isPaused(int commandBoxId) {
        return boxBoolean("isPaused", Message.Type.IsPaused, commandBoxId);
    }

    public synchronized boolean isFinished(int commandBoxId) {
        return boxBoolean("isFinished", Message.Type.IsFinished, commandBoxId);
    }

    public synchronized boolean stopCommand(int commandBoxId) {
        // True only when the server answers true without an error.
        return boxBoolean("stopCommand", Message.Type.StopCommand, commandBoxId);
    }

    public synchronized boolean setConstructionModifiable(int commandBoxId, boolean modifiable) {
        // The flag travels in the state field of the box request.
        return booleanReply("setConstructionModifiable", request(Message.Type.SetConstructionModifiable,
            boxRequest(commandBoxId).setState(modifiable).build()), commandBoxId);
    }

    /**
     * The type code of a control or generic box, or -1.
     */
    public synchronized int getBoxType(int commandBoxId) {
        // -1 when the request fails, which no caller here treats as BREAK_BOX.
        return int32Reply("getBoxType", request(Message.Type.GetBoxType, boxRequest(commandBoxId).build()), commandBoxId, -1);
    }

    public synchronized void setExpression(int commandBoxId, String expression) throws InvalidExpressionException {
        // Expression errors, session errors and unparsable replies all give INVALID_EXPRESSION, so
        // each of them ends in the exception.
        ExpressionResult result = expressionReply("setExpression", request(Message.Type.SetExpression,
            boxRequest(commandBoxId).setValue(expression).build()), commandBoxId);
        if (result.getStatus() == ExpressionStatus.INVALID_EXPRESSION)
            throw new InvalidExpressionException(result.getMessage());
    }

    /**
     * "" on failure, which cannot be told from an empty expression.
     */
    public synchronized String getExpression(int commandBoxId) {
        return getBoxString("getExpression", Message.Type.GetExpression, commandBoxId);
    }

    public synchronized boolean setControllerName(int commandBoxId, String controllerName) {
        // False when the server refuses the name and also on any failure.
        return setBoxString("setControllerName", Message.Type.SetControllerName, commandBoxId, controllerName);
    }

    public synchronized String getControllerName(int commandBoxId) {
        return getBoxString("getControllerName", Message.Type.GetControllerName, commandBoxId);
    }

    public synchronized boolean setPropertyName(int commandBoxId, String propertyName) {
        return setBoxString("setPropertyName", Message.Type.SetPropertyName, commandBoxId, propertyName);
    }

    public synchronized String getPropertyName(int commandBoxId) {
        return getBoxString("getPropertyName", Message.Type.GetPropertyName, commandBoxId);
    }

    public synchronized boolean setValue(int commandBoxId, String value) {
        // The value is sent as text; the server parses it.
        return setBoxString("setValue", Message.Type.SetValue, commandBoxId, value);
    }

    public synchronized String getValue(int commandBoxId) {
        return getBoxString("getValue", Message.Type.GetValue, commandBoxId);
    }

    public synchronized boolean setUserVariableName(int commandBoxId, String name) {
        return setBoxString("setUserVariableName", Message.Type.SetUserVariableName, commandBoxId, name);
    }

    public synchronized String getUserVariableName(int commandBoxId) {
        return getBoxString("getUserVariableName", Message.Type.GetUserVariableName, commandBoxId);
    }

    public synchronized boolean setUserVariableExpression(int commandBoxId, String expression) {
        // The expression is sent as plain text, and the reply is read as a boolean, not as an
        // ExpressionResult.
        return setBoxString("setUserVariableExpression", Message.Type.SetUserVariableExpression, commandBoxId, expression);
    }

    public synchronized String getUserVariableExpression(int commandBoxId) {
        return getBoxString("getUserVariableExpression", Message.Type.GetUserVariableExpression, commandBoxId);
    }

    // ==========================================================
    // for loop lines
    // ==========================================================

    private CommandBoxRequest.Builder lineRequest(int commandBoxId, int lineIndex) {
        // A for loop box has several lines addressed by index; getNumberOfLines gives their count.
        return boxRequest(commandBoxId).setLineIndex(lineIndex);
    }

    public synchronized boolean setForLoopVariableName(int commandBoxId, int lineIndex, String variableName) {
        // The box id, not the line index, is logged on failure.
        return booleanReply("setForLoopVariableName", request(Message.Type.SetForLoopVariableName,
            lineRequest(commandBoxId, lineIndex).setValue(variableName).build()), commandBoxId);
    }

    public synchronized String getForLoopVariableName(int commandBoxId, int lineIndex) {
        return stringReply("getForLoopVariableName", request(Message.Type.GetForLoopVariableName,
            lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized boolean setForLoopStartValue(int commandBoxId, int lineIndex, double value) {
        // Numbers travel in the doubleValue field, while names and value lists use value.
        return booleanReply("setForLoopStartValue", request(Message.Type.SetForLoopStartValue,
            lineRequest(commandBoxId, lineIndex).setDoubleValue(value).build()), commandBoxId);
    }

    public synchronized double getForLoopStartValue(int commandBoxId, int lineIndex) {
        // 0 on failure, so a start value of 0 and a failed request look the same.
        return float64Reply("getForLoopStartValue", request(Message.Type.GetForLoopStartValue,
            lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized boolean setForLoopEndValue(int commandBoxId, int lineIndex, double value) {
        return booleanReply("setForLoopEndValue", request(Message.Type.SetForLoopEndValue,
            lineRequest(commandBoxId, lineIndex).setDoubleValue(value).build()), commandBoxId);
    }

    public synchronized double getForLoopEndValue(int commandBoxId, int lineIndex) {
        return float64Reply("getForLoopEndValue", request(Message.Type.GetForLoopEndValue,
            lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized boolean setForLoopStepSize(int commandBoxId, int lineIndex, double value) {
        return booleanReply("setForLoopStepSize", request(Message.Type.SetForLoopStepSize,
            lineRequest(commandBoxId, lineIndex).setDoubleValue(value).build()), commandBoxId);
    }

    public synchronized double getForLoopStepSize(int commandBoxId, int lineIndex) {
        return float64Reply("getForLoopStepSize", request(Message.Type.GetForLoopStepSize,
            lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized double getForLoopCurrentValue(int commandBoxId, int lineIndex) {
        // The loop's present value as the server reports it, 0 on failure.
        return float64Reply("getForLoopCurrentValue", request(Message.Type.GetForLoopCurrentValue,
            lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    /**
     * False when the server refuses the values.
     */
    public synchronized boolean setForLoopValues(int commandBoxId, int lineIndex, String values) {
        // The values list is sent as one text; its syntax is checked by the server.
        return booleanReply("setForLoopValues", request(Message.Type.SetForLoopValues,
            lineRequest(commandBoxId, lineIndex).setValue(values).build()), commandBoxId);
    }

    public synchronized String getForLoopValues(int commandBoxId, int lineIndex) {
        // "" on failure, which cannot be told from an empty list.
        return stringReply("getForLoopValues", request(Message.Type.GetForLoopValues,
            lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized boolean setForLoopType(int commandBoxId, int lineIndex, ForLoopType type) {
        // Converts the local enum to the protobuf enum by name before sending.
        return booleanReply("setForLoopType", request(Message.Type.SetForLoopType, lineRequest(commandBoxId, lineIndex)
            .setForLoopType(CommandZoneRequest.ForLoopType.Type.valueOf(type.name())).build()), commandBoxId);
    }

    /**
     * The server answers the number of the type; null if it is unknown.
     */
    public synchronized ForLoopType getForLoopType(int commandBoxId, int lineIndex) {
        // A failure gives -1. The generated forNumber returns null for a number with no constant,
        // so -1 becomes null and the method returns null.
        CommandZoneRequest.ForLoopType.Type type = CommandZoneRequest.ForLoopType.Type.forNumber(int32Reply("getForLoopType",
            request(Message.Type.GetForLoopType, lineRequest(commandBoxId, lineIndex).build()), commandBoxId, -1));
        // The protobuf constant's name is looked up in the local enum, so a protobuf constant
        // without a local twin would make valueOf throw.
        return type == null ? null : ForLoopType.valueOf(type.name());
    }

    public synchronized boolean setForLoopStepType(int commandBoxId, int lineIndex, ForLoopStepType stepType) {
        return booleanReply("setForLoopStepType", request(Message.Type.SetForLoopStepType, lineRequest(commandBoxId, lineIndex)
            .setForLoopStepType(CommandZoneRequest.ForLoopStepType.Type.valueOf(stepType.name())).build()), commandBoxId);
    }

    public synchronized ForLoopStepType getForLoopStepType(int commandBoxId, int lineIndex) {
        // Same path as getForLoopType: the number from the server is converted by forNumber, and
        // null results on failure.
        CommandZoneRequest.ForLoopStepType.Type type = CommandZoneRequest.ForLoopStepType.Type.forNumber(int32Reply("getForLoopStepType",
            request(Message.Type.GetForLoopStepType, lineRequest(commandBoxId, lineIndex).build()), commandBoxId, -1));
        return type == null ? null : ForLoopStepType.valueOf(type.name());
    }

    public synchronized boolean addForLoopLine(int commandBoxId, int lineIndex) {
        // The line index tells the server where to add the line.
        return booleanReply("addForLoopLine", request(Message.Type.AddForLoopLine, lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized boolean removeForLoopLine(int commandBoxId, int lineIndex) {
        // The line at this index is removed.
        return booleanReply("removeForLoopLine", request(Message.Type.RemoveForLoopLine, lineRequest(commandBoxId, lineIndex).build()), commandBoxId);
    }

    public synchronized int getNumberOfLines(int commandBoxId) {
        // The fallback is 0, so a caller looping over the lines does nothing when the request
        // fails.
        return int32Reply("getNumberOfLines", request(Message.Type.GetNumberOfLines, boxRequest(commandBoxId).build()), commandBoxId, 0);
    }

    // ==========================================================
    // properties of command boxes
    // ==========================================================

    public synchronized ExpressionResult checkPropertyExpression(int commandBoxId, int propertyId, String expression) {
        // Checks the expression for the property of this box and returns the server's verdict; the
        // property id is what gets logged.
        return expressionReply("checkPropertyExpression", request(Message.Type.CheckPropertyExpression,
            propertyRequest(commandBoxId, propertyId).setExpression(expression).build()), propertyId);
    }

    /**
     * Checks an expression for a property of a servant, outside any command box.
     */
    public synchronized ExpressionResult checkStaticPropertyExpression(int propertyId, String expression) {
        // The request has no box id, which is what makes it a check outside any box.
        return expressionReply("checkStaticPropertyExpression", request(Message.Type.CheckStaticPropertyExpression,
            PropertyRequest.newBuilder().setClientID(getClientID()).setPropertyID(propertyId).setExpression(expression).build()), propertyId);
    }

    /**
     * The value of the property's expression in the box, as text.
     */
    public synchronized String getStringValue(int commandBoxId, int propertyId) {
        // "" on failure.
        return stringReply("getStringValue", request(Message.Type.GetStringValue, propertyRequest(commandBoxId, propertyId).build()), propertyId);
    }

    public synchronized ExpressionResult setPropertyExpression(int commandBoxId, int propertyId, String expression) {
        // Unlike setExpression, an invalid result is returned rather than thrown, so callers must
        // check its status.
        return expressionReply("setPropertyExpression", request(Message.Type.SetPropertyExpression,
            propertyRequest(commandBoxId, propertyId).setExpression(expression).build()), propertyId);
    }

    /**
     * The server answers the expression, with an error when it is no longer valid.
     */
    public synchronized GetPropertyExpressionResult getPropertyExpression(int commandBoxId, int propertyId) {
        // The reply is a StringResponse, not a VariableResponse, so the server's message text is
        // not available here.
        byte[] reply = request(Message.Type.GetPropertyExpression, propertyRequest(commandBoxId, propertyId).build());
        try {
            Common.StringResponse response = Common.StringResponse.parseFrom(reply);
            if (!response.hasError())
                return new GetPropertyExpressionResult(response.getValue(), ExpressionStatus.VALID_EXPRESSION);
            // As in expressionReply, only errors that are not expression errors are logged.
            if (toExpressionError(response.getError()) == ExpressionError.NO_ERROR)
                logError("getPropertyExpression", response.getError(), propertyId);
            // The value field is still read when the reply has an error, so the returned
            // expression is whatever text the reply carries in that case.
            return new GetPropertyExpressionResult(response.getValue(), ExpressionStatus.INVALID_EXPRESSION);
        } catch (InvalidProtocolBufferException e) {
            logParseError("getPropertyExpression", propertyId);
            // An unparsable reply gives an empty expression marked invalid.
            return new GetPropertyExpressionResult("", ExpressionStatus.INVALID_EXPRESSION);
        }
    }
}
