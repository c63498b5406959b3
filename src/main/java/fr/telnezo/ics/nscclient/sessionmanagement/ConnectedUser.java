/*
 * Read-only client-side copy of one entry from the server's connected-users reply, built by
 * SessionManager.getConnectedUsers; toString joins all four fields for printing.
 */
package fr.telnezo.ics.nscclient.sessionmanagement;

public class ConnectedUser {

	private int clientId;
	private String user;
	private String clientType;
	private String endpoint;
	
	public ConnectedUser(int clientId, String user, String clientType, String endpoint) {
		this.clientId = clientId;
		this.user = user;
		this.clientType = clientType;
		this.endpoint = endpoint;
	}
	
	public int getClientId() {
		return clientId;
	}
	
	public String getUser() {
		return user;
	}
	
	public String getClientType() {
		return clientType;
	}
	
	public String getEndpoint() {
		return endpoint;
	}
	
	@Override
	public String toString() {
		return "clientId = " + clientId + 
			   " user = " + user + 
			   " clientType = " + clientType +
			   " endpoint = " + endpoint;
	}
	
}
