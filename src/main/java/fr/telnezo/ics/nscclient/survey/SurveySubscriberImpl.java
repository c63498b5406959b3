/*
 * Receives survey notifications for one server on a background thread and passes their XML text to
 * registered listeners on whichever thread calls readAndDispatch. The receiver thread started by
 * subscribe parses each two-part message and appends SurveyXML payloads to a pending list.
 * readAndDispatch drains that list and calls every listener. The pending list and the listener set
 * each use their own lock, so queueing and listener changes do not wait on each other. subscribe
 * must run before anything is queued, and unsubscribe stops the thread before it terminates the
 * subscriber.
 */
package fr.telnezo.ics.nscclient.survey;

import fr.telnezo.ics.bridge.listeners.ServerSurveyXMLListener;
import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.coms.Subscriber;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SurveySubscriberImpl {
    /**
     * Holds one object per server id, filled lazily by getInstance.
     */
    private static Map<String, SurveySubscriberImpl> instances = new HashMap<String, SurveySubscriberImpl>();

    private Subscriber subscriber;

    /**
     * Keeps listeners in the order they were added and ignores a listener that is added twice, so
     * dispatch calls each one once, in registration order.
     */
    private Set<ServerSurveyXMLListener> surveyXMLListeners = new LinkedHashSet<ServerSurveyXMLListener>();
    
    /**
     * The receiver thread appends here and readAndDispatch empties it; every access is
     * synchronized on this list.
     */
    private List<String> pendingXMLMessages = new ArrayList<String>();


    private Thread subscriberThread;

    private String serverId;

    private SurveySubscriberImpl(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Returns the same object for repeated ids: two calls with "a" give one object, and "b" gets a
     * second one.
     */
    public static SurveySubscriberImpl getInstance(String serverId) {
        if (!instances.containsKey(serverId)) {
            SurveySubscriberImpl instance = new SurveySubscriberImpl(serverId);
            instances.put(serverId,  instance);
        }
        return instances.get(serverId);
    }

    public static Map<String, SurveySubscriberImpl> getInstances() {
        return instances;
    }

    public void addSurveyXMLListener(ServerSurveyXMLListener listener) {
        synchronized(surveyXMLListeners) {
            if (!surveyXMLListeners.contains(listener)) {
                surveyXMLListeners.add(listener);
            }
        }
    }

    public void removeSurveyXMLListener(ServerSurveyXMLListener listener) {
        synchronized(surveyXMLListeners) {
            if (surveyXMLListeners.contains(listener)) {
                surveyXMLListeners.remove(listener);
            }
        }
    }

    /**
     * If no App exists for serverId, this returns before any subscriber or thread is created, so a
     * later unsubscribe only prints that the subscriber is null.
     */
    public void subscribe() {
        App app = ServerInstance.getInstance().getApplicationInstance(serverId);
        if (app == null) {
            System.err.println("Problem to connect to the nomad server " + serverId);
            return;
        }
        String pubId = "survey_publisher";
        System.out.println("Trying to connect survey subscriber to " + pubId);
        subscriber = Subscriber.create(app,  pubId);
        subscriber.init();
        System.out.println("Connected survey subscriber " + subscriber);

        this.subscriberThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // data[0] is a header whose type decides how data[1] is read. A null result is
                    // the only normal way out of this loop, so the join in unsubscribe waits until
                    // receiving yields null.
                    byte[][] data = subscriber.receiveTwoParts();
                    if (data == null) return;
                    try {
                        if (NotificationMessage.Message.parseFrom(data[0]).getType() == NotificationMessage.Message.Type.SurveyXML) {
                            // Only the XML string is queued; listeners are not called on this
                            // thread.
                            notifySurveyXML(NotificationMessage.MessageXML.parseFrom(new ByteArrayInputStream(data[1])));
                        } else {
                            System.out.println("Unable to process " + NotificationMessage.Message.parseFrom(data[0]).getType());
                        }
                    } catch (IOException e) {
                        // A message that cannot be parsed is dropped, and the loop goes on to the
                        // next one.
                        System.err.println("Cannot parse notification survey message");
                    }
                }
            }
        });
        this.subscriberThread.start();
    }

    /**
     * Cancels, then joins the thread, then terminates, so terminate never runs while the thread is
     * still receiving. An exception in the first stage is printed and terminate still runs.
     * Clearing subscriber makes a second call return early.
     */
    public void unsubscribe() {
        if (subscriber == null) {
            System.out.println("The survey subscriber is null");
            return;
        }
        System.out.println("Unsubscribing survey with catch of the exceptions...");
        try {
        	subscriber.cancel();
        	subscriberThread.join();
        } catch (InterruptedException e) {
        	e.printStackTrace();
        } catch (Exception e) {
			e.printStackTrace();
		}
        try {
        	subscriber.terminate();
        } catch (Exception e) {
			e.printStackTrace();
		}
        subscriber = null;
        System.out.println("Unsubscribed from the survey");
    }
    
    public void notifySurveyXML(NotificationMessage.MessageXML messageXML) {
        synchronized (pendingXMLMessages) {
            pendingXMLMessages.add(messageXML.getMessage());
        }
    }
    
    /**
     * Copies and clears the queue under the lock, then dispatches outside it, so the receiver
     * thread can keep queueing while listeners run. Messages that arrive during dispatch wait for
     * the next call.
     */
    public void readAndDispatch() {
    	ArrayList<String> pendingMessages = null;
    	synchronized (pendingXMLMessages) {
    	    pendingMessages = new ArrayList<String>(pendingXMLMessages);
    	    pendingXMLMessages.clear();
    	}
    	for (String xml : pendingMessages) {
    	    notifyServerXMLListeners(xml);
    	}
    }
    
    public void notifyServerXMLListeners(String xml) {
        // Listeners run with this lock held. A listener that adds or removes a listener from
        // inside updateSurvey changes the set, not the copy iterated here.
        synchronized(surveyXMLListeners) {
            for (ServerSurveyXMLListener listener : new ArrayList<ServerSurveyXMLListener>(surveyXMLListeners)) {
                listener.updateSurvey(xml);
            }
        }
    }
}
