/*
 * Receives log notifications from one server and hands them to registered listeners, keeping one
 * subscriber per server id. init opens a subscription on the server's log topic and starts a
 * thread that reads two-part messages. That thread decodes each message by its header type and
 * queues plain log events and XML log strings. A separate caller drains both queues with
 * readAndDispatch and delivers them to the two listener sets. unsubscribe stops the thread and
 * ends the subscription.
 */
package fr.telnezo.ics.nscclient.log;

import fr.telnezo.ics.bridge.events.ServerLogEvent;
import fr.telnezo.ics.bridge.listeners.ServerLogEventListener;
import fr.telnezo.ics.bridge.listeners.ServerLogXMLListener;
import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.coms.Subscriber;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage.Log;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage.Message;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage.MessageXML;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogSubscriber {

	/**
	 * Holds one subscriber per server id, created on demand by getInstance; getInstances returns
	 * this map itself, not a copy.
	 */
	private static Map<String, LogSubscriber> instances = new HashMap<String, LogSubscriber>();
	
	private Subscriber subscriber;
	private Thread subscriberThread;
	private Set<ServerLogEventListener> logEventListeners = new LinkedHashSet<ServerLogEventListener>();
	/**
	 * Filled by the receiver thread and drained by readAndDispatch, and every access locks the
	 * collection itself; pendingXMLMessages follows the same rule.
	 */
	private Set<ServerLogEvent> pendingChanges = new LinkedHashSet<ServerLogEvent>();
	private Set<ServerLogXMLListener> logXMLListeners = new LinkedHashSet<ServerLogXMLListener>();
	private List<String> pendingXMLMessages = new ArrayList<String>();
	private String serverId;
	
	private LogSubscriber(String serverId) {
		super();
		this.serverId = serverId;
	}
	
	/**
	 * Repeated calls with the same id return the same object, and init must still be called on it
	 * to start receiving.
	 */
	public static LogSubscriber getInstance(String serverId) {
		if (!instances.containsKey(serverId)) {
			LogSubscriber instance = new LogSubscriber(serverId);
			instances.put(serverId, instance);
		}
		return instances.get(serverId);
	}
	
	public static Map<String, LogSubscriber> getInstances() {
		return instances;
	}
	
	/**
	 * The lock keeps registration from running while a dispatch loop iterates the same set.
	 */
	public void addLogEventListener(ServerLogEventListener listener) {
		synchronized (logEventListeners) {
			if (!logEventListeners.contains(listener)) {
				logEventListeners.add(listener);
			}
		}
	}
	
	public void removeLogEventListener(ServerLogEventListener listener) {
		synchronized (logEventListeners) {
			if (logEventListeners.contains(listener)) {
				logEventListeners.remove(listener);
			}
		}
	}
	
	public void addLogXMLListener(ServerLogXMLListener listener) {
		synchronized (logXMLListeners) {
			if (!logXMLListeners.contains(listener)) {
				logXMLListeners.add(listener);
			}
		}
	}
	
	public void removeLogXMLListener(ServerLogXMLListener listener) {
		synchronized (logXMLListeners) {
			if (logXMLListeners.contains(listener)) {
				logXMLListeners.remove(listener);
			}
		}
	}

	/**
	 * Must complete before unsubscribe. When no application instance is known for the server id,
	 * it prints an error and returns without creating the subscriber or the thread.
	 */
	public void init() {
		
		App applicationInstance = ServerInstance.getInstance().getApplicationInstance(serverId);
		if (applicationInstance == null) {
			System.err.println("Problem to connect to the nomad server " + serverId);
			return;
		}
		String topic = "log_publisher";
		
		System.out.println("Trying to connect log subscriber to " + topic);
		subscriber = Subscriber.create(applicationInstance, topic);	
		subscriber.init();
		System.out.println("Connected log subscriber " + subscriber);
	
		subscriberThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				while (true) {
					byte[][] messages = subscriber.receiveTwoParts();
					// A null result is the only way out of this loop, and unsubscribe waits for
					// that exit with join after calling cancel.
					if (messages == null) {
						return;
					}
					try {
						// The first part is a header whose type decides how the second part is
						// parsed. Log becomes a ServerLogEvent and LogXML stays a raw string; both
						// are only queued here and reach listeners later through readAndDispatch.
						if (Message.parseFrom(messages[0]).getType() == NotificationMessage.Message.Type.Log) {
							Log log = NotificationMessage.Log.parseFrom(new ByteArrayInputStream(messages[1]));
							notifyLog(log);
						} 
						else if (Message.parseFrom(messages[0]).getType() == NotificationMessage.Message.Type.LogXML) {
							MessageXML message = NotificationMessage.MessageXML.parseFrom(new ByteArrayInputStream(messages[1]));
							notifyLogXML(message);
						}
						else if(Message.parseFrom(messages[0]).getType() == NotificationMessage.Message.Type.ImageDataReady){
							// ImageDataReady messages are ignored here
						}
						else {
							System.out.println("unable to process " + Message.parseFrom(messages[0]).getType());
						}
					} catch (IOException e) {
						// A payload that fails to parse is reported and skipped, and the loop goes
						// on with the next message.
						System.err.println("Cannot parse notification log message");
					}
				}
			}
		});
		
		subscriberThread.start();

		
	}
	
	/**
	 * The order matters: cancel ends the receive loop, join waits for the thread to finish, and
	 * only then is the subscriber terminated.
	 */
	public void unsubscribe() {
		System.out.println("Unsubscribing log...");
		subscriber.cancel();
		try {
			subscriberThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		subscriber.terminate();
		System.out.println("Unsubscribed from the log");
	}
	
	public void notifyServerLogEventListeners(ServerLogEvent logEvent) {
		synchronized (logEventListeners) {
			for (ServerLogEventListener listener : logEventListeners) {
				listener.updateLog(logEvent);
				// The error forward sits inside the listener loop, so it runs once per registered
				// listener and not at all when no listener is registered.
				if (logEvent.getLevel() == ServerLogEvent.LogLevel.ERROR) {
					DataNotificationClient.getInstance().errorOccurred(serverId, logEvent.getMessage());
				}
			}
		}
	}
	
	public void notifyServerLogXMLListeners(String message) {
		synchronized (logXMLListeners) {
			for (ServerLogXMLListener listener : logXMLListeners) {
				listener.updateLog(message);
			}
		}
	}
	
	/**
	 * Runs on the caller's thread. Each queue is copied and cleared under its own lock, then
	 * listeners get the copy without that lock held, so the receiver thread can keep queueing
	 * during delivery. All log events are delivered before any XML messages.
	 */
	public void readAndDispatch() {
		// Treat log events
		Set<ServerLogEvent> changes = null;
		synchronized (pendingChanges) {
			changes = new LinkedHashSet<ServerLogEvent>(pendingChanges);
			pendingChanges.clear();
		}

		Iterator<ServerLogEvent> iterator = changes.iterator();
		while (iterator.hasNext()) {
			notifyServerLogEventListeners(iterator.next());
		}
		
		// Treat xml messages
		ArrayList<String> messages = null;
		synchronized (pendingXMLMessages) {
			messages = new ArrayList<String>(pendingXMLMessages);
			pendingXMLMessages.clear();
		}
		
		for (final String message : messages) {
			notifyServerLogXMLListeners(message);
		}
	}
	
	private void notifyLog(Log log) {
		// Converts the protocol level to ServerLogEvent.LogLevel; a level that matches none of the
		// five branches stays IGNORE.
		ServerLogEvent.LogLevel level = ServerLogEvent.LogLevel.IGNORE;
		if (log.getLevel() == NotificationMessage.Log.Level.INFO) {
			level = ServerLogEvent.LogLevel.INFO;
		}
		else if (log.getLevel() == NotificationMessage.Log.Level.WARNING) {
			level = ServerLogEvent.LogLevel.WARNING;
		}
		else if (log.getLevel() == NotificationMessage.Log.Level.ERROR) {
			level = ServerLogEvent.LogLevel.ERROR;
		}
		else if (log.getLevel() == NotificationMessage.Log.Level.DEBUG) {
			level = ServerLogEvent.LogLevel.DEBUG;
		}
		else if (log.getLevel() == NotificationMessage.Log.Level.SYNC) {
			level = ServerLogEvent.LogLevel.SYNC;
		}
		
		ServerLogEvent event = new ServerLogEvent(level, log.getMessage());
		
		synchronized (pendingChanges) {
			pendingChanges.add(event);
		}
	}
	
	private void notifyLogXML(MessageXML xml) {
		synchronized (pendingXMLMessages) {
			pendingXMLMessages.add(xml.getMessage());
		}
	}
	
}
