package standin.nomad;

import com.google.protobuf.MessageLite;

import fr.telnezo.ics.cameo.coms.Request;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage.TokenState;
import fr.telnezo.ics.nomadserver.session.SessionRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for the session part of the instrument control server ("nomad server"): logins, the
 * control token and the remote-control switch. A client stays connected until the requester it
 * logged in with is terminated (clients have no logout request); only one connected client per
 * endpoint, and per user name when one is given.
 */
class SessionService implements NomadServer.Service {

	private static class Client {
		int id;
		Requester requester;
		String endpoint, type, user;

		boolean connected() {
			return !requester.isTerminated();
		}
	}

	private final NomadServer server;
	private final List<Client> clients = new ArrayList<Client>();
	private int lastId, syncs;
	private boolean remoteControl;
	private Client owner;
	private String ownerUser = "";

	SessionService(NomadServer server) {
		this.server = server;
	}

	@Override
	public synchronized MessageLite answer(Request request) throws Exception {
		SessionRequests.Message.Type type = SessionRequests.Message.parseFrom(request.getFirstPart()).getType();
		switch (type) {
		case Login:
			return login(request.getRequester(), SessionRequests.LoginRequest.parseFrom(request.getSecondPart()));
		case EnableRemoteControl:
		case DisableRemoteControl: {
			SessionRequests.RemoteControlRequest body = SessionRequests.RemoteControlRequest.parseFrom(request.getSecondPart());
			if (client(body.getClientID()) == null) {
				return disconnected();
			}
			setRemoteControl(type == SessionRequests.Message.Type.EnableRemoteControl);
			return yes(true);
		}
		case GetToken: {
			SessionRequests.GetTokenRequest body = SessionRequests.GetTokenRequest.parseFrom(request.getSecondPart());
			Client client = client(body.getClientID());
			if (client == null) {
				return disconnected();
			}
			if (owner() != null && owner() != client) {
				return yes(false);
			}
			owner = client;
			ownerUser = body.getUser();
			publishToken();
			return yes(true);
		}
		case ReleaseToken: {
			SessionRequests.ReleaseTokenRequest body = SessionRequests.ReleaseTokenRequest.parseFrom(request.getSecondPart());
			Client client = client(body.getClientID());
			if (client == null) {
				return disconnected();
			}
			if (owner() != client) {
				return yes(false);
			}
			owner = null;
			publishToken();
			return yes(true);
		}
		case Sync:
			syncs++;
			publishToken();
			return yes(true);
		default:
			// LoginRefused and CrashMail are only taken note of; the client sends no other.
			System.out.println("ns: " + type);
			return yes(true);
		}
	}

	private MessageLite login(Requester requester, SessionRequests.LoginRequest body) {
		for (Client client : connected()) {
			if (Objects.equals(client.endpoint, requester.getEndpoint())) {
				return Common.Int32Response.newBuilder().setError(Common.Error.Type.MULTIPLE_CLIENTS_PER_ENDPOINT_NOT_ALLOWED).build();
			}
			if (body.hasUser() && client.user.equals(body.getUser())) {
				return Common.Int32Response.newBuilder().setError(Common.Error.Type.MULTIPLE_CONNECTIONS_PER_USER_NOT_ALLOWED).build();
			}
		}
		Client client = new Client();
		client.id = ++lastId;
		client.requester = requester;
		client.endpoint = requester.getEndpoint();
		client.type = body.getClientType();
		client.user = body.getUser();
		clients.add(client);
		server.publish(NotificationMessage.Message.Type.ConnectedUsersChanged, SessionRequests.EmptyRequest.getDefaultInstance());
		return Common.Int32Response.newBuilder().setValue(client.id).build();
	}

	private List<Client> connected() {
		List<Client> connected = new ArrayList<Client>();
		for (Client client : clients) {
			if (client.connected()) {
				connected.add(client);
			}
		}
		return connected;
	}

	private Client client(int id) {
		for (Client client : connected()) {
			if (client.id == id) {
				return client;
			}
		}
		return null;
	}

	/**
	 * The token's owner while it is connected; the token is free otherwise.
	 */
	private Client owner() {
		return owner != null && owner.connected() ? owner : null;
	}

	synchronized int syncs() {
		return syncs;
	}

	synchronized int connectedClients() {
		return connected().size();
	}

	synchronized void setRemoteControl(boolean enabled) {
		remoteControl = enabled;
		publishToken();
	}

	private void publishToken() {
		TokenState.Builder token = TokenState.newBuilder()
				.setRemoteControlState(remoteControl ? TokenState.RemoteControlState.ENABLED : TokenState.RemoteControlState.DISABLED);
		if (owner() == null) {
			token.setState(TokenState.State.FREE).setOwnerClientID(0).setOwnerEndpoint("").setUser("");
		} else {
			token.setState(TokenState.State.OWNED).setOwnerClientID(owner.id).setOwnerEndpoint(Objects.toString(owner.endpoint, "")).setUser(ownerUser);
		}
		server.publish(NotificationMessage.Message.Type.TokenState, token.build());
	}

	private static MessageLite yes(boolean value) {
		return Common.BooleanResponse.newBuilder().setValue(value).build();
	}

	private static MessageLite disconnected() {
		return Common.BooleanResponse.newBuilder().setValue(false).setError(Common.Error.Type.CLIENT_DISCONNECTED).build();
	}
}
