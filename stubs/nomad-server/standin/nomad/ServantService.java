package standin.nomad;

import com.google.protobuf.MessageLite;

import fr.telnezo.ics.cameo.coms.Request;
import fr.telnezo.ics.nomadserver.common.Common;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration;
import fr.telnezo.ics.nomadserver.configuration.ServantDataConfiguration.ServantDescriptor;
import fr.telnezo.ics.nomadserver.servantmanager.ServantManagerRequest;
import fr.telnezo.ics.nomadserver.servantmanager.ServantManagerRequest.Message.Type;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the servant manager of the instrument control server ("nomad server"): the
 * configuration of the drivers and controllers, their resource files, current values and command
 * states, all taken from the Instrument description. Only database 0, the real instrument, exists.
 * It answers the requests the tablet's jobs send.
 */
class ServantService implements NomadServer.Service {

	private final Instrument instrument;

	ServantService(NomadServer server) {
		this.instrument = server.instrument;
	}

	@Override
	public MessageLite answer(Request request) throws Exception {
		Type type = ServantManagerRequest.Message.parseFrom(request.getFirstPart()).getType();
		byte[] body = request.getSecondPart();
		synchronized (instrument) {
			switch (type) {
			case GetWholeConfiguration: {
				ServantDataConfiguration.ServantData.Builder data = ServantDataConfiguration.ServantData.newBuilder();
				if (ServantManagerRequest.GetWholeConfigurationRequest.parseFrom(body).getDatabaseID() == 0) {
					for (Instrument.Servant servant : instrument.servants.values()) {
						if (servant.driver) {
							data.addDrivers(descriptor(servant));
						} else {
							data.addControllers(descriptor(servant));
						}
					}
				}
				return data.build();
			}
			case ReadResourceFile: {
				ServantManagerRequest.ReadResourceRequest read = ServantManagerRequest.ReadResourceRequest.parseFrom(body);
				String content = instrument.read(read.getType(), read.getFileName());
				return content == null ? Common.StringResponse.newBuilder().setError(Common.Error.Type.NO_SUCH_SERVANT).build()
						: Common.StringResponse.newBuilder().setValue(content).build();
			}
			case GetResourceFileLastTime: {
				ServantManagerRequest.ReadResourceRequest read = ServantManagerRequest.ReadResourceRequest.parseFrom(body);
				int time = instrument.lastTime(read.getType(), read.getFileName());
				return time < 0 ? Common.Int32Response.newBuilder().setError(Common.Error.Type.NO_SUCH_SERVANT).build()
						: Common.Int32Response.newBuilder().setValue(time).build();
			}
			case GetServantPropertiesValue: {
				ServantDataConfiguration.ServantPropertiesValue.Builder values = ServantDataConfiguration.ServantPropertiesValue.newBuilder();
				Instrument.Servant servant = servant(body);
				if (servant != null) {
					for (Instrument.Value value : servant.properties.values()) {
						values.addProperties(ServantDataConfiguration.PropertyValue.newBuilder().setName(value.name).setValue(Instrument.text(value.value)));
					}
				}
				return values.build();
			}
			case GetServantCommandsState: {
				ServantDataConfiguration.ServantCommandsState.Builder states = ServantDataConfiguration.ServantCommandsState.newBuilder();
				Instrument.Servant servant = servant(body);
				if (servant != null) {
					for (Instrument.Command command : servant.commands.values()) {
						states.addCommands(ServantDataConfiguration.CommandStateValue.newBuilder().setName(command.name).setValue(command.state));
					}
				}
				return states.build();
			}
			case GetFamilyImageKeys:
				return map(instrument.familyIcons);
			case GetControllerIconKeys:
				return map(instrument.typeIcons);
			default:
				throw new IllegalArgumentException("Unknown request " + type);
			}
		}
	}

	private Instrument.Servant servant(byte[] body) throws Exception {
		ServantManagerRequest.ServantRequest request = ServantManagerRequest.ServantRequest.parseFrom(body);
		return request.getDatabaseID() == 0 ? instrument.servants.get(request.getServantID()) : null;
	}

	private static ServantDescriptor descriptor(Instrument.Servant servant) {
		ServantDescriptor.Builder descriptor = ServantDescriptor.newBuilder().setID(servant.id).setName(servant.name)
				.setClientType(servant.type).setFamily(servant.family).setSubfamily(servant.subfamily)
				.setCommand(!servant.commands.isEmpty()).setVisible(servant.visible).setEnabled(servant.enabled).setRoot(servant.root);
		if (servant.driver) {
			descriptor.setMode(ServantDescriptor.Mode.valueOf(servant.mode)).setChannel(servant.channel);
		}
		for (Map.Entry<String, List<String>> role : servant.children.entrySet()) {
			ServantDataConfiguration.ChildDescriptor.Builder child = ServantDataConfiguration.ChildDescriptor.newBuilder().setName(role.getKey());
			for (String name : role.getValue()) {
				child.addChildArray(ServantDataConfiguration.ChildDescriptor.Child.newBuilder().setName(name));
			}
			descriptor.addChildren(child);
		}
		for (Instrument.Value value : servant.properties.values()) {
			descriptor.addProperties(ServantDataConfiguration.PropertyDescriptor.newBuilder().addIDArray(value.id)
					.setName(value.name).setType(value.type).setDynamic(false));
		}
		for (Instrument.Command command : servant.commands.values()) {
			descriptor.addCommands(ServantDataConfiguration.CommandDescriptor.newBuilder().setID(command.id).setName(command.name));
		}
		return descriptor.build();
	}

	private static MessageLite map(Map<String, String> map) {
		Common.StringMapResponse.Builder response = Common.StringMapResponse.newBuilder();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			response.addMap(Common.StringAndKey.newBuilder().setKey(entry.getKey()).setValue(entry.getValue()));
		}
		return response.build();
	}

}
