/*
 * Listens, for each server, to that server's data change publisher and turns each incoming
 * two-part message into a call on DataNotificationClient. getInstance keeps one subscriber per
 * server id in a static map. init finds the server's application, creates and initialises the
 * subscription, then starts a background thread that receives messages until the subscription is
 * cancelled. The first part of each message names the notification type, and the second holds its
 * body, which the matching notify method parses, converts from server enums to DataAccessor states
 * and forwards. unsubscribe relies on init having set both the subscriber and the thread.
 */
package fr.telnezo.ics.nscclient.notification;

import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.coms.Subscriber;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;
import fr.telnezo.ics.nscclient.dataprovider.DataAccessor;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DataChangeSubscriber {
    /**
     * Registry of subscribers keyed by server id. getInstance fills it lazily, and getInstances
     * exposes it directly.
     */
    private static Map<String, DataChangeSubscriber> instances = new HashMap<String, DataChangeSubscriber>();

    /**
     * Set by init and left null if init returns early.
     */
    private Subscriber subscriber;
    /**
     * Runs the receive loop; unsubscribe joins it.
     */
    private Thread subscriberThread;
    private String serverId;

    /**
     * Private, so instances come only from getInstance, and connecting needs a separate call to
     * init.
     */
    private DataChangeSubscriber(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Creates and stores a subscriber on the first request for a server id and returns the stored
     * one after that. Repeated calls with the same id therefore return the same object.
     */
    public static DataChangeSubscriber getInstance(String serverId) {
        if (!instances.containsKey(serverId)) {
            DataChangeSubscriber tmp = new DataChangeSubscriber(serverId);
            instances.put(serverId, tmp);
        }

        return instances.get(serverId);
    }

    /**
     * Returns the live map rather than a copy, so changes made through it affect later getInstance
     * calls.
     */
    public static Map<String, DataChangeSubscriber> getInstances() {
        return instances;
    }

    /**
     * Connects to the publisher named data_change_publisher on the server's application and starts
     * the receive thread. If no application is known for serverId, it only logs and returns,
     * leaving the subscriber and the thread unset.
     */
    public void init() {
        App app = ServerInstance.getInstance().getApplicationInstance(serverId);
        if (app == null) {
            System.err.println("Problem to connect to the nomad server " + serverId);
            return;
        }

        System.out.println(new StringBuilder().append("Trying to connect data change subscriber to ").append("data_change_publisher").toString());

        this.subscriber = Subscriber.create(app, "data_change_publisher");
        // The subscription is initialised before the thread starts, so the loop only receives on
        // an initialised subscriber.
        this.subscriber.init();

        System.out.println("Connected data change subscriber " + this.subscriber);

        this.subscriberThread = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    // A null message means the subscriber has been cancelled
                    byte[][] message = subscriber.receiveTwoParts();
                    if (message == null) {
                        break;
                    }

                    // message[0] is the header that carries the type, and message[1] is the body.
                    // The header is parsed again for each branch tested, and the matching branch
                    // parses the body as that type's message.
                    try {
                        if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.PropertyChanged) {
                            notifyPropertyChanged(
                                    NotificationMessage.PropertyChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.CommandStateChanged) {
                            notifyCommandStateChanged(
                                    NotificationMessage.CommandStateChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.CommandProgressionChanged) {
                            notifyCommandProgressionChanged(
                                    NotificationMessage.CommandProgressionChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.ConfigurationChanged) {
                            notifyConfigurationChanged(
                                    NotificationMessage.ConfigurationChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.ConditionStateChanged) {
                            notifyConditionStateChanged(
                                    NotificationMessage.ConditionStateChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.ConditionActionsStateChanged) {
                            notifyConditionActionsStateChanged(
                                    NotificationMessage.ConditionActionsStateChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.UserVariableValueChanged) {
                            notifyUserVariableValueChanged(
                                    NotificationMessage.UserVariableValueChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.UserVariableStateChanged) {
                            notifyUserVariableStateChanged(
                                    NotificationMessage.UserVariableStateChanged.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.TokenState) {
                            notifyTokenStateChanged(
                                    NotificationMessage.TokenState.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.Chat) {
                            notifyChatMessage(
                                    NotificationMessage.ChatMessage.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.ConnectedUsersChanged) {
                            // The body is not parsed for this type; only the signal is passed on.
                            notifyConnectedUsers();
                        }
                        else if (NotificationMessage.Message.parseFrom(message[0]).getType() ==
                                NotificationMessage.Message.Type.NewFileCreated) {
                            notifyNewFileCreated(
                                    NotificationMessage.NewFileCreated.parseFrom(
                                            new ByteArrayInputStream(message[1])));
                        }
                        else {
                            // Types with no branch are logged and skipped, and the loop keeps
                            // receiving.
                            System.out.println("Unable to process " + NotificationMessage.Message.parseFrom(message[0]).getType());
                        }
                    }
                    catch (IOException e) {
                        // A parse failure drops only the current message, and the loop goes on to
                        // the next receive.
                        System.err.println("Cannot parse notification data change message");
                    }
                }

            }
        });
        // Started last, after the subscriber field is set, because the loop reads that field.
        this.subscriberThread.start();
    }

    /**
     * The order matters. cancel makes the pending receiveTwoParts return null so the loop exits,
     * join waits for that exit, and terminate runs only once nothing is receiving on the
     * subscriber.
     */
    public void unsubscribe() {
        System.out.println("Unsubscribing data change...");
        this.subscriber.cancel();
        try {
            this.subscriberThread.join();
        }
        catch (InterruptedException e) {
            // An interrupted wait is only logged, and terminate still runs afterwards.
            e.printStackTrace();
        }
        this.subscriber.terminate();
        System.out.println("Unsubscribed from the data change");
    }

    private void notifyPropertyChanged(NotificationMessage.PropertyChanged propertyChanged) {
        // The database and property ids are forwarded unchanged.
        DataNotificationClient.getInstance().propertyChanged(propertyChanged.getDatabaseID(), propertyChanged.getPropertyID());
    }

    private void notifyCommandStateChanged(NotificationMessage.CommandStateChanged commandStateChanged) {
        // INACTIVE is the starting value, so a server INACTIVE and any state not listed below both
        // arrive as INACTIVE. Each listed state maps to the client state of the same name, for
        // example server PAUSING to client PAUSING.
        DataAccessor.ClientCommandState state = DataAccessor.ClientCommandState.INACTIVE;

        Common.CommandStateType.Type s = commandStateChanged.getState();
        if (s == Common.CommandStateType.Type.ACTIVE) {
            state = DataAccessor.ClientCommandState.ACTIVE;
        }
        else if (s == Common.CommandStateType.Type.PAUSED) {
            state = DataAccessor.ClientCommandState.PAUSED;
        }
        else if (s == Common.CommandStateType.Type.PAUSING) {
            state = DataAccessor.ClientCommandState.PAUSING;
        }
        else if (s == Common.CommandStateType.Type.STOPPING) {
            state = DataAccessor.ClientCommandState.STOPPING;
        }
        else if (s == Common.CommandStateType.Type.RESTARTING) {
            state = DataAccessor.ClientCommandState.RESTARTING;
        }
        else if (s == Common.CommandStateType.Type.PENDING) {
            state = DataAccessor.ClientCommandState.PENDING;
        }
        else if (s == Common.CommandStateType.Type.STARTING) {
            state = DataAccessor.ClientCommandState.STARTING;
        }

        DataNotificationClient.getInstance().commandStateChanged(commandStateChanged.getDatabaseID(), commandStateChanged.getCommandID(), state);
    }

    private void notifyCommandProgressionChanged(NotificationMessage.CommandProgressionChanged commandProgressionChanged) {
        // The progression is passed through as received.
        DataNotificationClient.getInstance().commandProgressionChanged(commandProgressionChanged.getDatabaseID(), commandProgressionChanged.getCommandID(), commandProgressionChanged.getProgression());
    }

    private void notifyConfigurationChanged(NotificationMessage.ConfigurationChanged configurationChanged) {
        // TREE is the default, so any server value outside the four listed ends up as TREE.
        // ENABLED, DISABLED and PROPERTY map to the client value of the same name.
        DataAccessor.ClientConfigurationState state = DataAccessor.ClientConfigurationState.TREE;

        Common.ConfigurationStateType.Type enable = configurationChanged.getEnable();
        if (enable == Common.ConfigurationStateType.Type.ENABLED) {
            state = DataAccessor.ClientConfigurationState.ENABLED;
        }
        else if (enable == Common.ConfigurationStateType.Type.DISABLED) {
            state = DataAccessor.ClientConfigurationState.DISABLED;
        }
        else if (enable == Common.ConfigurationStateType.Type.TREE) {
            state = DataAccessor.ClientConfigurationState.TREE;
        }
        else if (enable == Common.ConfigurationStateType.Type.PROPERTY) {
            state = DataAccessor.ClientConfigurationState.PROPERTY;
        }

        DataNotificationClient.getInstance().configurationChanged(configurationChanged.getDatabaseID(), configurationChanged.getServantID(), state);
    }

    private void notifyConditionStateChanged(NotificationMessage.ConditionStateChanged conditionStateChanged) {
        // The INACTIVE default covers both CONDITION_INACTIVE and any unlisted server state.
        // CONDITION_ACTIVE becomes ACTIVE, and CONDITION_ON_ACTIVATION_DELAY becomes
        // ON_ACTIVATION_DELAY.
        DataAccessor.ClientConditionState state = DataAccessor.ClientConditionState.INACTIVE;

        Common.ConditionStateType.Type conditionState = conditionStateChanged.getState();
        if (conditionState == Common.ConditionStateType.Type.CONDITION_ACTIVE) {
            state = DataAccessor.ClientConditionState.ACTIVE;
        }
        else if (conditionState == Common.ConditionStateType.Type.CONDITION_INACTIVE) {
            state = DataAccessor.ClientConditionState.INACTIVE;
        }
        else if (conditionState == Common.ConditionStateType.Type.CONDITION_ON_ACTIVATION_DELAY) {
            state = DataAccessor.ClientConditionState.ON_ACTIVATION_DELAY;
        }

        // The on flag is passed through alongside the mapped state.
        DataNotificationClient.getInstance().conditionStateChanged(conditionStateChanged.getConditionID(), conditionStateChanged.getOn(), state);
    }

    private void notifyConditionActionsStateChanged(NotificationMessage.ConditionActionsStateChanged conditionActionsStateChanged) {
        // Uses the same state mapping as notifyConditionStateChanged, but forwards only the
        // condition id and the state.
        DataAccessor.ClientConditionState state = DataAccessor.ClientConditionState.INACTIVE;

        Common.ConditionStateType.Type conditionState = conditionActionsStateChanged.getState();
        if (conditionState == Common.ConditionStateType.Type.CONDITION_ACTIVE) {
            state = DataAccessor.ClientConditionState.ACTIVE;
        }
        else if (conditionState == Common.ConditionStateType.Type.CONDITION_INACTIVE) {
            state = DataAccessor.ClientConditionState.INACTIVE;
        }
        else if (conditionState == Common.ConditionStateType.Type.CONDITION_ON_ACTIVATION_DELAY) {
            state = DataAccessor.ClientConditionState.ON_ACTIVATION_DELAY;
        }

        DataNotificationClient.getInstance().conditionActionsStateChanged(conditionActionsStateChanged.getConditionID(), state);
    }

    private void notifyUserVariableValueChanged(NotificationMessage.UserVariableValueChanged userVariableValueChanged) {
        // The variable name and value are forwarded without conversion.
        DataNotificationClient.getInstance().variableValueChanged(userVariableValueChanged.getVariableName(), userVariableValueChanged.getValue());
    }

    private void notifyUserVariableStateChanged(NotificationMessage.UserVariableStateChanged userVariableStateChanged) {
        // The variable state is forwarded as the server sends it, without being mapped to a
        // DataAccessor enum.
        DataNotificationClient.getInstance().variableStateChanged(userVariableStateChanged.getVariableName(), userVariableStateChanged.getState());
    }

    private void notifyTokenStateChanged(NotificationMessage.TokenState tokenState) {
        // Converts the two server enums separately, defaulting to DISABLED for remote control and
        // FREE for the token. Both are then forwarded with the owner client id, owner endpoint and
        // user taken from the message.
        DataAccessor.ClientRemoteControlState remoteControlState = DataAccessor.ClientRemoteControlState.DISABLED;
        if (tokenState.getRemoteControlState() == NotificationMessage.TokenState.RemoteControlState.DISABLED) {
            remoteControlState = DataAccessor.ClientRemoteControlState.DISABLED;
        }
        else if (tokenState.getRemoteControlState() == NotificationMessage.TokenState.RemoteControlState.ENABLED) {
            remoteControlState = DataAccessor.ClientRemoteControlState.ENABLED;
        }

        DataAccessor.ClientTokenState state = DataAccessor.ClientTokenState.FREE;
        if (tokenState.getState() == NotificationMessage.TokenState.State.FREE) {
            state = DataAccessor.ClientTokenState.FREE;
        }
        else if (tokenState.getState() == NotificationMessage.TokenState.State.OWNED) {
            state = DataAccessor.ClientTokenState.OWNED;
        }

        DataNotificationClient.getInstance().tokenStateChanged(remoteControlState, state, tokenState.getOwnerClientID(),
                tokenState.getOwnerEndpoint(), tokenState.getUser());
    }

    private void notifyChatMessage(NotificationMessage.ChatMessage chatMessage) {
        // Messages sent by this client are not forwarded
        if (SessionManager.getInstance("real").getClientId() != chatMessage.getClientID()) {
            DataNotificationClient.getInstance().chatMessage(
                    chatMessage.getDate(), chatMessage.getSender(),
                    chatMessage.getMessage(), chatMessage.getFileName());
        }
    }

    private void notifyConnectedUsers() {
        // Only a signal is forwarded; no message fields are read.
        DataNotificationClient.getInstance().notifyConnectedUsersChanged();
    }

    private void notifyNewFileCreated(NotificationMessage.NewFileCreated newFileCreated) {
        // Maps the server file type to the client file type code
        int fileType = 0;
        // Unlisted types fall through to the default and get 0, the same code as SCRIPT_FILE. The
        // codes 4 to 6 are never produced here.
        switch (newFileCreated.getType()) {
            case SCRIPT_FILE:
                fileType = 0;
                break;
            case SETTINGS_FILE:
                fileType = 1;
                break;
            case PAL_FILE:
                fileType = 2;
                break;
            case XBU_FILE:
                fileType = 3;
                break;
            case ATTACHED_FILE:
                fileType = 7;
                break;
            default:
                fileType = 0;
                break;
        }
        // The code is forwarded together with the file name.
        DataNotificationClient.getInstance().notifyNewFileCreated(fileType, newFileCreated.getFileName());
    }
}
