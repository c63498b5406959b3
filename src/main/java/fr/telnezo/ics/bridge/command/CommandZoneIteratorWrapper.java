package fr.telnezo.ics.bridge.command;

import fr.telnezo.ics.nscclient.command.ServerAtomicCommandBox;
import fr.telnezo.ics.nscclient.command.ServerCommandBox;
import fr.telnezo.ics.nscclient.command.ServerControlCommandBox;
import fr.telnezo.ics.nscclient.command.ServerForLoopCommandBox;
import fr.telnezo.ics.nscclient.command.ServerGenericCommandBox;
import fr.telnezo.ics.nscclient.command.ServerScanCommandBox;

import java.util.Iterator;
import java.util.Set;

/**
 * Iterates over the content of a command zone or container, wrapping each server box in the
 * wrapper of its kind. Each call to next makes a new wrapper.
 */
public class CommandZoneIteratorWrapper implements Iterator<IServerCommand> {

	private Iterator<ServerCommandBox> iterator;

	public CommandZoneIteratorWrapper(Set<ServerCommandBox> content) {
		iterator = content.iterator();
	}

	public boolean hasNext() {
		return iterator.hasNext();
	}

	/**
	 * Null for a box of no known kind.
	 */
	public IServerCommand next() {
		ServerCommandBox box = iterator.next();
		if (box instanceof ServerAtomicCommandBox)
			return new AtomicCommandWrapper((ServerAtomicCommandBox) box);
		if (box instanceof ServerScanCommandBox)
			return new ScanCommandWrapper((ServerScanCommandBox) box);
		if (box instanceof ServerForLoopCommandBox)
			return new ForLoopCommandWrapper((ServerForLoopCommandBox) box);
		if (box instanceof ServerControlCommandBox)
			return new ControlCommandWrapper((ServerControlCommandBox) box);
		if (box instanceof ServerGenericCommandBox)
			return new GenericCommandWrapper((ServerGenericCommandBox) box);
		return null;
	}
}
