package fr.telnezo.ics.bridge;

import fr.telnezo.ics.nscclient.log.LogSubscriber;
import fr.telnezo.ics.nscclient.notification.DataNotificationClient;
import fr.telnezo.ics.nscclient.notification.commandzone.CommandZoneEventClient;
import fr.telnezo.ics.nscclient.notification.commandzone.sync.CommandZoneSyncEventClient;
import fr.telnezo.ics.nscclient.ploty.PlotyInstance;
import fr.telnezo.ics.nscclient.survey.SurveySubscriberImpl;

/**
 * Hands the notifications queued by the subscribers to their listeners. The client calls
 * readAndDispatch regularly; the listeners run on the caller's thread.
 */
public class ChangeManager {

	private static ChangeManager instance;

	private ChangeManager() {}

	public static synchronized ChangeManager getInstance() {
		if (instance == null) {
			instance = new ChangeManager();
		}
		return instance;
	}

	/**
	 * Synchronized: several screens poll at the same time, and each change is dispatched once.
	 */
	public synchronized void readAndDispatch() {
		DataNotificationClient.getInstance().readAndDispatch();
		CommandZoneEventClient.getInstance().readAndDispatch();
		CommandZoneSyncEventClient.getInstance().readAndDispatch();
		for (LogSubscriber logSubscriber : LogSubscriber.getInstances().values()) {
			logSubscriber.readAndDispatch();
		}
		for (SurveySubscriberImpl surveySubscriber : SurveySubscriberImpl.getInstances().values()) {
			surveySubscriber.readAndDispatch();
		}
		PlotyInstance.getInstance().readAndDispatch();
	}
}
