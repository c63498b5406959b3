package fr.telnezo.ics.cameo.coms;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the cameo messaging library (the maker's own), replaced in-process: one request
 * handed from a Requester to a Responder, with the slot for its one reply. The serving side can
 * ask which requester sent it.
 */
public class Request {

	/** Put in a responder's queue when its application ends. */
	public static final Request END = new Request(null, null, null);

	private final byte[] firstPart;
	private final byte[] secondPart;
	private final BlockingQueue<byte[]> reply = new ArrayBlockingQueue<byte[]>(1);
	private final Requester requester;

	Request(byte[] firstPart, byte[] secondPart, Requester requester) {
		this.firstPart = firstPart;
		this.secondPart = secondPart;
		this.requester = requester;
	}

	/**
	 * The requester that sent this request (serving side); null for END.
	 */
	public Requester getRequester() {
		return requester;
	}

	public byte[] getFirstPart() {
		return firstPart;
	}

	/**
	 * Null for a one-part request.
	 */
	public byte[] getSecondPart() {
		return secondPart;
	}

	/**
	 * Only the first reply counts.
	 */
	public void reply(byte[] answer) {
		reply.offer(answer);
	}

	byte[] takeReply() throws InterruptedException {
		return reply.take();
	}
}
