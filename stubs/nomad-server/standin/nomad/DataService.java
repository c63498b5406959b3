package standin.nomad;

import com.google.protobuf.MessageLite;

import fr.telnezo.ics.cameo.coms.Request;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.data.DataRequest;
import fr.telnezo.ics.nomadserver.data.DataRequest.Message.Type;
import fr.telnezo.ics.nomadserver.notification.NotificationMessage;

/**
 * Stands in for the data provider of the instrument control server ("nomad server"): property
 * values are read and stored (each change published), and commands run as the description says.
 *
 * A command's action is "run" (the default), "stop" (ends every running command of its servant),
 * "pause" or "continue" (pauses or resumes them). A run goes ACTIVE, then takes "steps" steps
 * (default 10, 30 ms each), publishing its progression and the servant's "progression" after
 * each, then ends INACTIVE. Per step: "move" goes towards the value of "to", or by
 * (direction 1: +, else -) "speed"/100 per step; "count" adds one; "regen" regenerates those
 * arrays; "status" is 2 (running) during the run and 16 (fixed) after.
 */
class DataService implements NomadServer.Service {

	private static final int ACTIVE = 1, PAUSED = 2, INACTIVE = 0;

	private final NomadServer server;
	private final Instrument instrument;

	DataService(NomadServer server) {
		this.server = server;
		this.instrument = server.instrument;
	}

	@Override
	public MessageLite answer(Request request) throws Exception {
		Type type = DataRequest.Message.parseFrom(request.getFirstPart()).getType();
		byte[] body = request.getSecondPart();
		switch (type) {
		case GetCommandState:
		case ExecuteCommand:
		case StopCommand: {
			DataRequest.CommandRequest command = DataRequest.CommandRequest.parseFrom(body);
			Instrument.Command c = command.getDatabaseID() == 0 ? instrument.commands.get(command.getCommandID()) : null;
			if (c == null) {
				return type == Type.GetCommandState ? Common.Int32Response.newBuilder().setError(Common.Error.Type.NO_SUCH_COMMAND).build()
						: Common.BooleanResponse.newBuilder().setValue(false).setError(Common.Error.Type.NO_SUCH_COMMAND).build();
			}
			if (type == Type.GetCommandState) {
				return Common.Int32Response.newBuilder().setValue(c.state).build();
			}
			if (type == Type.ExecuteCommand) {
				execute(c);
			} else {
				end(c);
			}
			return Common.BooleanResponse.newBuilder().setValue(true).build();
		}
		default:
			break;
		}
		boolean set = type.name().startsWith("Set");
		int databaseId, propertyId;
		DataRequest.SetPropertyRequest setRequest = null;
		if (set) {
			setRequest = DataRequest.SetPropertyRequest.parseFrom(body);
			databaseId = setRequest.getDatabaseID();
			propertyId = setRequest.getPropertyID();
		} else {
			DataRequest.PropertyRequest get = DataRequest.PropertyRequest.parseFrom(body);
			databaseId = get.getDatabaseID();
			propertyId = get.getPropertyID();
		}
		Instrument.Value value = databaseId == 0 ? instrument.values.get(propertyId) : null;
		if (value == null) {
			return noSuchProperty(type);
		}
		if (set) {
			instrument.set(value, newValue(type, setRequest));
			server.propertyChanged(value);
			return Common.BooleanResponse.newBuilder().setValue(true).build();
		}
		Object v = value.value;
		switch (type) {
		case GetInt32Value:
			return Common.Int32Response.newBuilder().setValue((int) Math.round(Instrument.number(v))).build();
		case GetFloat64Value:
			return Common.Float64Response.newBuilder().setValue(Instrument.number(v)).build();
		case GetBooleanValue:
			return Common.BooleanResponse.newBuilder().setValue(Instrument.number(v) != 0 || Boolean.parseBoolean(String.valueOf(v))).build();
		case GetStringValue:
			return Common.StringResponse.newBuilder().setValue(Instrument.text(v)).build();
		case GetInt32Array: {
			DataRequest.Int32ArrayResponse.Builder array = DataRequest.Int32ArrayResponse.newBuilder();
			for (double d : doubles(v)) {
				array.addValue((int) Math.round(d));
			}
			return array.build();
		}
		default: {
			DataRequest.Float64ArrayResponse.Builder array = DataRequest.Float64ArrayResponse.newBuilder();
			for (double d : doubles(v)) {
				array.addValue(d);
			}
			return array.build();
		}
		}
	}

	private static Object newValue(Type type, DataRequest.SetPropertyRequest request) {
		switch (type) {
		case SetInt32Value: return request.getInt32Value();
		case SetFloat64Value: return request.getFloat64Value();
		case SetBooleanValue: return request.getBooleanValue();
		case SetStringValue: return request.getStringValue();
		case SetInt32Array: {
			int[] array = new int[request.getInt32ArrayCount()];
			for (int i = 0; i < array.length; i++) {
				array[i] = request.getInt32Array(i);
			}
			return array;
		}
		default: {
			double[] array = new double[request.getFloat64ArrayCount()];
			for (int i = 0; i < array.length; i++) {
				array[i] = request.getFloat64Array(i);
			}
			return array;
		}
		}
	}

	private static double[] doubles(Object v) {
		if (v instanceof double[]) {
			return (double[]) v;
		}
		if (v instanceof int[]) {
			int[] ints = (int[]) v;
			double[] array = new double[ints.length];
			for (int i = 0; i < ints.length; i++) {
				array[i] = ints[i];
			}
			return array;
		}
		return new double[] { Instrument.number(v) };
	}

	private static MessageLite noSuchProperty(Type type) {
		Common.Error.Type error = Common.Error.Type.NO_SUCH_PROPERTY;
		switch (type) {
		case GetInt32Value: return Common.Int32Response.newBuilder().setError(error).build();
		case GetFloat64Value: return Common.Float64Response.newBuilder().setError(error).build();
		case GetStringValue: return Common.StringResponse.newBuilder().setError(error).build();
		case GetInt32Array: return DataRequest.Int32ArrayResponse.newBuilder().setError(error).build();
		case GetFloat64Array: return DataRequest.Float64ArrayResponse.newBuilder().setError(error).build();
		default: return Common.BooleanResponse.newBuilder().setValue(false).setError(error).build();
		}
	}

	// ==========================================================
	// commands
	// ==========================================================

	private void execute(Instrument.Command command) {
		String action = command.spec.getAttributeValue("action", "run");
		switch (action) {
		case "stop":
			for (Instrument.Command other : command.servant.commands.values()) {
				if (other != command) {
					end(other);
				}
			}
			break;
		case "pause":
		case "continue":
			for (Instrument.Command other : command.servant.commands.values()) {
				synchronized (other) {
					if (other.state == (action.equals("pause") ? ACTIVE : PAUSED)) {
						setState(other, action.equals("pause") ? PAUSED : ACTIVE);
						other.notifyAll();
					}
				}
			}
			break;
		default:
			run(command);
			return;
		}
		// The stop, pause and continue commands themselves act at once.
		setState(command, ACTIVE);
		setState(command, INACTIVE);
	}

	private void run(final Instrument.Command command) {
		synchronized (command) {
			if (command.state != INACTIVE) {
				return;
			}
			command.progression = 0;
			setState(command, ACTIVE);
			command.run = new Thread(() -> steps(command), "ns.command." + command.name);
			command.run.setDaemon(true);
			command.run.start();
		}
	}

	private void steps(Instrument.Command command) {
		org.jdom2.Element spec = command.spec;
		int steps = Integer.parseInt(spec.getAttributeValue("steps", "10"));
		Instrument.Value status = property(command, "status");
		set(status, 2);
		Instrument.Value move = property(command, "move");
		double from = move == null ? 0 : Instrument.number(move.value);
		try {
			for (int step = 1; step <= steps; step++) {
				Thread.sleep(30);
				synchronized (command) {
					while (command.state == PAUSED) {
						command.wait();
					}
					if (command.state != ACTIVE) {
						return;
					}
				}
				if (move != null && property(command, "to") != null) {
					double to = Instrument.number(property(command, "to").value);
					set(move, from + (to - from) * step / steps);
				} else if (move != null && property(command, "speed") != null) {
					double sign = Instrument.number(property(command, "direction").value) == 1 ? 1 : -1;
					set(move, Instrument.number(move.value) + sign * Instrument.number(property(command, "speed").value) / 100);
				}
				Instrument.Value count = property(command, "count");
				if (count != null) {
					set(count, Instrument.number(count.value) + 1);
				}
				if (spec.getAttribute("regen") != null) {
					for (String name : spec.getAttributeValue("regen").split(",")) {
						Instrument.Value array = command.servant.properties.get(name);
						instrument.generate(array);
						server.propertyChanged(array);
					}
				}
				command.progression = 100.0 * step / steps;
				server.publish(NotificationMessage.Message.Type.CommandProgressionChanged, NotificationMessage.CommandProgressionChanged.newBuilder()
						.setDatabaseID(0).setCommandID(command.id).setProgression(command.progression).build());
				set(command.servant.properties.get("progression"), command.progression);
			}
		} catch (InterruptedException e) {
			// stopped
		} finally {
			set(status, 16);
			synchronized (command) {
				if (command.run == Thread.currentThread()) {
					command.run = null;
					setState(command, INACTIVE);
				}
			}
		}
	}

	private Instrument.Value property(Instrument.Command command, String attribute) {
		String name = command.spec.getAttributeValue(attribute);
		return name == null ? null : command.servant.properties.get(name);
	}

	private void set(Instrument.Value value, double number) {
		if (value != null) {
			instrument.set(value, number);
			server.propertyChanged(value);
		}
	}

	/**
	 * Ends a running or paused command at once.
	 */
	private void end(Instrument.Command command) {
		Thread run;
		synchronized (command) {
			run = command.run;
			command.run = null;
			if (command.state != INACTIVE) {
				setState(command, INACTIVE);
			}
			command.notifyAll();
		}
		if (run != null) {
			run.interrupt();
		}
	}

	void stopAll() {
		for (Instrument.Command command : instrument.commands.values()) {
			end(command);
		}
	}

	private void setState(Instrument.Command command, int state) {
		command.state = state;
		server.publish(NotificationMessage.Message.Type.CommandStateChanged, NotificationMessage.CommandStateChanged.newBuilder()
				.setDatabaseID(0).setCommandID(command.id).setState(Common.CommandStateType.Type.forNumber(state)).build());
	}
}
