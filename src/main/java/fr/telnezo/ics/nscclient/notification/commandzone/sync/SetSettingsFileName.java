/*
 * Holds a settings file name String fixed at construction and passes the id to
 * CommandBoxSyncEvent.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

public class SetSettingsFileName extends CommandBoxSyncEvent{

	private String fileName;

	public SetSettingsFileName(int id, String fileName) {
		super(id);
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

}
