package fr.telnezo.ics.nscclient.notification;

import java.util.Objects;

import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;

/**
 * Notification payload for a token change: the remote control state, the token state, and the
 * owning client's ID, endpoint and user.
 */
public class TokenChangedNotificationData implements INotificationData{
	private DataAccessor.ClientRemoteControlState remoteControlState;
	private DataAccessor.ClientTokenState state;
	private int ownerClientID;
	private String ownerEndpoint;
	private String user;
	
	/**
	 * Constructor. 
	 * @param remoteControlState the new remote control state
	 * @param state the new token state
	 * @param ownerClientID the client ID that is owner of the token
	 * @param ownerEndpoint the endpoint of the client that is owner of the token
	 * @param user the token holder user
	 */
	public TokenChangedNotificationData(DataAccessor.ClientRemoteControlState remoteControlState, DataAccessor.ClientTokenState state, int ownerClientID, String ownerEndpoint, String user){
		this.remoteControlState = remoteControlState;
		this.state = state;
		this.ownerClientID = ownerClientID;
		this.ownerEndpoint = ownerEndpoint;
		this.user = user;
	}

	/**
	 * @return the remoteControlState
	 */
	public DataAccessor.ClientRemoteControlState getRemoteControlState() {
		return remoteControlState;
	}

	/**
	 * @return the state
	 */
	public DataAccessor.ClientTokenState getState() {
		return state;
	}

	/**
	 * @return the ownerClientID
	 */
	public int getOwnerClientID() {
		return ownerClientID;
	}

	/**
	 * @return the ownerEndpoint
	 */
	public String getOwnerEndpoint() {
		return ownerEndpoint;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}
	
	/**
	 * Equality compares all five fields. The user is compared with Objects.equals, so two null
	 * users match. The enum states are compared by identity.
	 */
	@Override
	public boolean equals(Object o){
		if (this == o) return true;
	    if (!(o instanceof TokenChangedNotificationData)) return false;
	    TokenChangedNotificationData data = (TokenChangedNotificationData)o;
	    return data.getOwnerEndpoint().equals(ownerEndpoint) && data.getOwnerClientID()==ownerClientID && Objects.equals(data.getUser(), user) && data.getState()==state && data.getRemoteControlState()==remoteControlState;
	}
	
	/**
	 * The hash leaves out ownerEndpoint, so records that differ only in endpoint share a hash but
	 * still compare unequal. Equal records always hash alike.
	 */
	@Override
	public int hashCode(){
		return ( "token " + ownerClientID + "." + user + "." + state + "." + remoteControlState ).hashCode();
	}
}
