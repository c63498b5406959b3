/*
 * Sends requests to a "variable_manager" responder for one server and turns the replies into
 * return values or checked exceptions. Each request sends a header Message that carries only the
 * type, then a typed request body, as two parts. It then blocks on one reply and parses it as a
 * protobuf response. init must succeed before any request method is used, and reset terminates the
 * requester. All request methods are synchronized, so on one object each send is followed by its
 * own receive with no other request in between. Add, edit and remove also send the session's
 * client id, which is looked up once and cached.
 */
package fr.telnezo.ics.nscclient.variable;

import com.google.protobuf.InvalidProtocolBufferException;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.common.Common.Error;
import fr.telnezo.ics.nomadserver.common.Common.Float64Response;
import fr.telnezo.ics.nomadserver.common.Common.StringResponse;
import fr.telnezo.ics.nomadserver.common.Common.VariableListResponse;
import fr.telnezo.ics.nomadserver.common.Common.VariableResponse;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.AddVariableRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.EditVariableRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.GetUsableVariableListRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.GetVariableValueRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.GetVariablesXMLContentRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.Message;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.Message.Type;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.RemoveVariableRequest;
import fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.VerifyExpressionRequest;
import fr.telnezo.ics.nscclient.notification.commandzone.ClientDisconnectedPublisher;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VariableManagerAccessor {

	private static final Logger LOGGER = Logger.getLogger(VariableManagerAccessor.class.getName());
	
	/**
	 * The exception classes are inner (non-static) classes, so each instance belongs to an
	 * accessor; processError creates them from instance context.
	 */
	public class VariableExistsException extends Exception {
	}

	public class NoSuchVariableException extends Exception {
	}

	/**
	 * getMessage is overridden to return the server's text, because no message is passed to the
	 * Exception constructor.
	 */
	public class InvalidExpressionException extends Exception {
		private String message;
		
		public InvalidExpressionException(String message) {
			this.message = message;
		}
		
		public String getMessage() {
			return message;
		}
	}

	public class UnremovableVariableException extends Exception {
		private String message;

		public UnremovableVariableException(String message) {
			this.message = message;
		}

		public String getMessage() {
			return message;
		}
	}    

	/**
	 * Extends Exception, so a DISABLED_VARIABLE reply ends the calling method with a checked
	 * exception, like the error replies do.
	 */
	public class DisabledVariableWarning extends Exception {
		private String message;

		public DisabledVariableWarning(String message) {
			this.message = message;
		}

		public String getMessage() {
			return message;
		}
	}

	/**
	 * Filled only by getInstance; an object made through the public constructor is not stored
	 * here.
	 */
	private static Map<String, VariableManagerAccessor> instances = new HashMap<String, VariableManagerAccessor>();

	private Integer clientId;

	private Requester variableManagerRequester;
    
    private String serverId;

	public VariableManagerAccessor(String serverId) {
	    this.serverId = serverId;
	}

	public static VariableManagerAccessor getInstance(String serverId) {
        if (!instances.containsKey(serverId)) {
            VariableManagerAccessor instance = new VariableManagerAccessor(serverId);
            instances.put(serverId,  instance);
        }
        return instances.get(serverId);
	}

	/**
	 * When there is no App or init fails, this returns with variableManagerRequester unchanged,
	 * which is null on the first call. The request methods use it without checking, so init must
	 * have succeeded first.
	 */
	public synchronized void init() {
	    App app = ServerInstance.getInstance().getApplicationInstance(serverId);
	    if (app == null) {
	        System.err.println("Problem to connect to the nomad server " + serverId);
	        return;
	    }
		System.out.println("Trying to create variable manager requester");
		try {
			variableManagerRequester = Requester.create(app,  "variable_manager");
			variableManagerRequester.init();
		} catch (InitException e) {
		    System.err.println("Problem to connect to the variable manager responder: " + e.getMessage());
		    return;
		}
		System.out.println("Created requester " + variableManagerRequester);
	}

	/**
	 * Terminates the requester but keeps the reference; a later init replaces it with a new
	 * requester.
	 */
	public synchronized void reset() {
		if (variableManagerRequester != null)
			variableManagerRequester.terminate();
	}

	/**
	 * Asks SessionManager only the first time; later calls reuse the cached value, so a client id
	 * that changes afterwards is not seen.
	 */
	private int getClientID() {
		if (clientId == null)
			clientId = SessionManager.getInstance(serverId).getClientId();
		return clientId;
	}

	/**
	 * Returns normally when the reply has no error. TOKEN_NOT_OWNED is only logged, and
	 * CLIENT_DISCONNECTED is logged and then notifies listeners. Neither code throws, so the
	 * caller returns as if the request succeeded. Error codes not listed here are ignored.
	 */
	private void processError(VariableResponse res)
	throws VariableExistsException, NoSuchVariableException,
	InvalidExpressionException,
	UnremovableVariableException, DisabledVariableWarning {
		if (res.hasError()) {
			Error.Type error = res.getError();
			if (error == Error.Type.VARIABLE_EXISTS)
				throw new VariableExistsException();
			else if (error == Error.Type.NO_SUCH_VARIABLE)
				throw new NoSuchVariableException();
			else if (error == Error.Type.INVALID_EXPRESSION)
				throw new InvalidExpressionException(res.getMessage());
			else if (error == Error.Type.UNREMOVABLE_VARIABLE)
				throw new UnremovableVariableException(res.getMessage());
			else if (error == Error.Type.DISABLED_VARIABLE)
				throw new DisabledVariableWarning(res.getMessage());
			else if (error == Error.Type.TOKEN_NOT_OWNED)
				LOGGER.log(Level.SEVERE, "token not owned");
			else if (error == Error.Type.CLIENT_DISCONNECTED) {
				LOGGER.log(Level.SEVERE, "client disconnected");
				// Notifies the disconnect listeners on the thread that made this request, before
				// control returns to the caller.
				ClientDisconnectedPublisher.getInstance().notifyClientDisconnectedListeners();
			}
		}
	}
	
	/**
	 * Gets the xml for the variables
	 * 
	 * @return the variables xml
	 */
	public synchronized String getVariablesXMLContent() {
		Message msg = VariableManagerRequest.Message.newBuilder()
				.setType(Type.GetVariablesXMLContent)
				.build();
		GetVariablesXMLContentRequest gvxcr = VariableManagerRequest.GetVariablesXMLContentRequest.newBuilder()
				.build();
		// The header and body are sent as two parts of one request; receive then blocks for the
		// single reply.
		variableManagerRequester.sendTwoParts(msg.toByteArray(), gvxcr.toByteArray());
		try {
			StringResponse resp = StringResponse.parseFrom(variableManagerRequester.receive());
			return resp.getValue();
		} catch (InvalidProtocolBufferException e) {
			// A reply that cannot be parsed is logged here, and the caller gets an empty result
			// instead of an exception.
			LOGGER.logp(Level.WARNING, this.getClass().getName(), "getVariablesXMLContent", "error in parsing response");
		}
		return "";
	}
	
	/**
	 * Sends no client id, unlike add, edit and remove. A bad expression comes back as
	 * INVALID_EXPRESSION, which processError throws as InvalidExpressionException carrying the
	 * server's message.
	 */
	public synchronized void verifyExpression(String name, String expression) 
			throws VariableExistsException, NoSuchVariableException,
			InvalidExpressionException,
			UnremovableVariableException, DisabledVariableWarning {
		Message msg = VariableManagerRequest.Message.newBuilder()
				.setType(Type.VerifyExpression)
				.build();
		VerifyExpressionRequest ver = VariableManagerRequest.VerifyExpressionRequest.newBuilder()
				.setName(name)
				.setExpression(expression)
				.build();
		variableManagerRequester.sendTwoParts(msg.toByteArray(), ver.toByteArray());
		try {
			VariableResponse resp = VariableResponse.parseFrom(variableManagerRequester.receive());
			processError(resp);
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, this.getClass().getName(), "verifyExpression", "error in parsing response");
		}
	}

	/**
	 * The first call that needs the client id triggers the SessionManager lookup in getClientID. A
	 * reply with VARIABLE_EXISTS becomes VariableExistsException.
	 */
	public synchronized void addVariable(String name, String expression)
	throws VariableExistsException, NoSuchVariableException,
	InvalidExpressionException,
	UnremovableVariableException, DisabledVariableWarning {
		Message msg = VariableManagerRequest.Message.newBuilder()
		.setType(Type.AddVariable)
		.build();
		AddVariableRequest avr = VariableManagerRequest.AddVariableRequest.newBuilder()
		.setClientID(getClientID())
		.setName(name)
		.setExpression(expression)
		.build();
		variableManagerRequester.sendTwoParts(msg.toByteArray(), avr.toByteArray());
		try {
			VariableResponse resp = VariableResponse.parseFrom(variableManagerRequester.receive());
			processError(resp);
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, this.getClass().getName(), "addVariable", "error in parsing response");
		}
	}

	/**
	 * Follows the same send, receive and processError sequence as addVariable, with EditVariable
	 * as the header type.
	 */
	public synchronized void editVariable(String name, String expression)
	throws VariableExistsException, NoSuchVariableException,
	InvalidExpressionException,
	UnremovableVariableException, DisabledVariableWarning {
		Message msg = VariableManagerRequest.Message.newBuilder()
		.setType(Type.EditVariable)
		.build();
		EditVariableRequest evr = VariableManagerRequest.EditVariableRequest.newBuilder()
		.setClientID(getClientID())
		.setName(name)
		.setExpression(expression)
		.build();
		variableManagerRequester.sendTwoParts(msg.toByteArray(), evr.toByteArray());
		try {
			VariableResponse resp = VariableResponse.parseFrom(variableManagerRequester.receive());
			processError(resp);
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, this.getClass().getName(), "editVariable", "error in parsing response");
		}
	}

	/**
	 * Needs only the name and the client id. An UNREMOVABLE_VARIABLE reply is thrown with the
	 * server's explanation.
	 */
	public synchronized void removeVariable(String name)
	throws VariableExistsException, NoSuchVariableException,
	InvalidExpressionException,
	UnremovableVariableException, DisabledVariableWarning {
		Message msg = VariableManagerRequest.Message.newBuilder()
		.setType(Type.RemoveVariable)
		.build();
		RemoveVariableRequest rvr = VariableManagerRequest.RemoveVariableRequest.newBuilder()
		.setClientID(getClientID())
		.setName(name)
		.build();
		variableManagerRequester.sendTwoParts(msg.toByteArray(), rvr.toByteArray());
		try {
			VariableResponse resp = VariableResponse.parseFrom(variableManagerRequester.receive());
			processError(resp);
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, this.getClass().getName(), "removeVariable", "error in parsing response");
		}
	}

	/**
	 * Reads a Float64Response instead of a VariableResponse, so processError is not used here.
	 */
	public synchronized double getVariableValue(String name) throws NoSuchVariableException {
	    Message msg = VariableManagerRequest.Message.newBuilder()
		.setType(Type.GetVariableValue)
		.build();
	    GetVariableValueRequest gvvr = VariableManagerRequest.GetVariableValueRequest.newBuilder()
		.setName(name)
		.build();
	    variableManagerRequester.sendTwoParts(msg.toByteArray(), gvvr.toByteArray());
	    try {
		Float64Response resp = Float64Response.parseFrom(variableManagerRequester.receive());
		// Only NO_SUCH_VARIABLE becomes an exception. Any other error code falls through to
		// getValue, which returns the protobuf default of 0.0 when no value is set.
		if (resp.hasError() && resp.getError() == Error.Type.NO_SUCH_VARIABLE)
		    throw new NoSuchVariableException();
		return resp.getValue();
	    } catch (InvalidProtocolBufferException e) {
		LOGGER.logp(Level.WARNING, this.getClass().getName(), "removeVariable", "error in parsing response");
	    }
	    // Reached only after a parse failure, so a caller cannot tell this 0 from a stored value
	    // of zero.
	    return 0;
	}
	
	/**
	 * Returns the names in reply order in a new list. On a parse failure the list is empty, never
	 * null.
	 */
	public synchronized List<String> getUsableVariableList(String name) {
		Message msg = VariableManagerRequest.Message.newBuilder()
		.setType(Type.GetUsableVariableList)
		.build();
		GetUsableVariableListRequest uvr = 
			VariableManagerRequest.GetUsableVariableListRequest.newBuilder()
		.setName(name)
		.build();
		variableManagerRequester.sendTwoParts(msg.toByteArray(), uvr.toByteArray());
		List<String> vars = new LinkedList<String>();
		try {
			VariableListResponse resp = VariableListResponse.parseFrom(variableManagerRequester.receive());
			// Reads the count once, then copies each name by index.
			for (int i = 0, l = resp.getNameCount(); i < l; i++) {
				vars.add(resp.getName(i));
			}
			return vars;
		} catch (InvalidProtocolBufferException e) {
			LOGGER.logp(Level.WARNING, this.getClass().getName(), "removeVariable", "error in parsing response");
		}
		return vars;
	}
}
