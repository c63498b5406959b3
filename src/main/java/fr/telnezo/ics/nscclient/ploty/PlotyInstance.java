/*
 * Lazily created singleton that starts the external plotting application "ploty2" through a cameo
 * Server and exchanges protobuf DataPlotMessages with it. init creates offscreen image directories
 * under HOME, kills any running copy, starts a new one, connects a requester and starts a
 * background thread reading spy-change messages from a subscriber. That thread only queues plot
 * names in pendingChanges under a lock; readAndDispatch, run from some other thread, drains the
 * queue and calls reloadImage on listeners whose image key matches. plot, restorePlots and
 * closePlots each send a request and read the reply, and plot does nothing until init has returned
 * true. unsubscribe stops the reader thread and then releases the connections.
 */
package fr.telnezo.ics.nscclient.ploty;

import fr.telnezo.ics.bridge.events.TokenEvent;
import fr.telnezo.ics.cameo.base.App;
import fr.telnezo.ics.cameo.base.ConnectionTimeout;
import fr.telnezo.ics.cameo.base.InitException;
import fr.telnezo.ics.cameo.base.Server;
import fr.telnezo.ics.cameo.coms.Requester;
import fr.telnezo.ics.cameo.coms.Subscriber;
import fr.telnezo.ics.core.property.Property;
import fr.telnezo.ics.nscclient.serverconnection.ServerInstance;
import fr.telnezo.ics.nscclient.sessionmanagement.SessionManager;
import fr.telnezo.ics.ploty.DataPlotMessages;
import fr.telnezo.ics.util.ConfigManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PlotyInstance {
	
	/**
	 * Used to look up, kill and start the application, and to kill it again in unsubscribe.
	 */
	private static final String PLOTY_NAME = "ploty2";
	/**
	 * Both directory constants are appended to the HOME environment variable in init.
	 */
	private static final String SPY_PLOT_DIRECTORY = "/offscreenImages/spy/";
	private static final String MULTIPLOT_PLOT_DIRECTORY = "/offscreenImages/multiplot/";
	/**
	 * Created by the first getInstance call and returned by every later one.
	 */
	private static PlotyInstance instance;
	
	/**
	 * Set to true only as the last step of a successful init; plot returns at once while it is
	 * false.
	 */
	private boolean initOk = false;
	private Server server;
	private Requester plotRequester;
	private Subscriber spySubcriber;
	private Thread  subscriberThread;
	/**
	 * Filled by the subscriber thread and drained by readAndDispatch; every access synchronizes on
	 * this set itself, and LinkedHashSet keeps arrival order for dispatch.
	 */
	private Set<PlotyNotification> pendingChanges = new LinkedHashSet<PlotyNotification>();
	/**
	 * Guarded by its own monitor, so add, remove and dispatch never overlap.
	 */
	private Set<SpyPlotChangeListener> spyPlotChangeListeners = new LinkedHashSet<SpyPlotChangeListener>();
	
	public static PlotyInstance getInstance(){
		if (instance == null)
			instance = new PlotyInstance();
		return instance;
	}

	/**
	 * Returns false if starting the application times out or the requester cannot connect; a
	 * failure to create the directories is only printed and init goes on.
	 */
	public boolean init(){
		try {		
			// createDirectories also makes missing parent directories and does not fail when the
			// directory already exists, so a repeated init passes this step.
			Files.createDirectories(Paths.get(System.getenv("HOME") + SPY_PLOT_DIRECTORY));
			Files.createDirectories(Paths.get(System.getenv("HOME") + MULTIPLOT_PLOT_DIRECTORY));
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Get Server
		this.server = Server.create(ConfigManager.getInstance().getServerEndpoint());
		server.init();

		/// Kill existing ploty
		if (!server.getApplicationInfos(PLOTY_NAME).isEmpty()){
				server.killAllAndWaitFor(PLOTY_NAME);
		}

		App app;
		try {
			// Prepare command line options
			String defaultCameoServerEndpoint = ServerInstance.getInstance().getNomadServerEndpoint();
			// The Nomad server endpoint is the only command-line option given to the started
			// application.
			String[] ployOptions = { defaultCameoServerEndpoint } ;

			// Start ploty
			app = server.start(PLOTY_NAME, ployOptions);
		} catch (ConnectionTimeout timeOut) {
			// On timeout initOk stays false, so later plot calls are ignored.
			System.err.println("Timeout while starting " + PLOTY_NAME);
			return false;
		}
		
		// Connect plot requester
		try {
			this.plotRequester = Requester.create(app, "plot_requester");
			plotRequester.init();
		} catch (InitException e) {
			System.err.println("Problem to connect to the ploty plot_requester responder");  //$NON-NLS-1$
			// After this block plotRequester is null whether or not create succeeded, and
			// closePlots then becomes a no-op.
			if (plotRequester != null) {
				plotRequester.terminate();
				plotRequester = null;
			}
			server.terminate();
			return false;
		}

		// Subscribe to the plot changes
		this.spySubcriber = Subscriber.create(app, "spy_publisher");
		spySubcriber.init();
		Runnable subscriberRunnable = new Runnable(){
			@Override public void run() {
				byte[][] data = null;
				// The loop ends only when receiveTwoParts returns null; unsubscribe calls cancel
				// on the subscriber before joining this thread.
				while (true) {
					data = spySubcriber.receiveTwoParts();
					if (data == null)
						break;
					try {
						// Only the first part is parsed, and only messages of type SpyChange are
						// forwarded; any other type is skipped, and the second part is never read.
						if (DataPlotMessages.SpyMultiPlotMessage.parseFrom(data[0]).getType() == DataPlotMessages.SpyMultiPlotMessage.Type.SpyChange){
							// Runs on the subscriber thread and only queues the name; listeners
							// are called later from readAndDispatch.
							notifySpyPlotChanged(DataPlotMessages.SpyMultiPlotMessage.parseFrom(data[0]).getName());
						}
					} catch (IOException e) {
						// A message that fails to parse is reported and the loop goes on to the
						// next one.
						System.err.println("Cannot parse notification data change message"); //$NON-NLS-1$
					}
				}
			}};
		subscriberThread = new Thread(subscriberRunnable);
		subscriberThread.start();
		initOk = true;
		return true;
	}
	
	/**
	 * Dereferences the subscriber, thread, requester and server without null checks, so it needs
	 * an init that got past the subscriber step.
	 */
	public void unsubscribe() {
		System.out.println("Unsubscribing spy plot change..."); //$NON-NLS-1$
		spySubcriber.cancel();
		try {
			// Waiting here lets the receive loop exit before the subscriber it reads from is
			// terminated.
			subscriberThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		spySubcriber.terminate();
		// The application is killed only for client types containing "remote"; for any other
		// client type it is left running.
		if (ConfigManager.getInstance().getString("clientType").contains("remote")){
			server.killAllAndWaitFor(PLOTY_NAME);
		}
		plotRequester.terminate();
		server.terminate();
		System.out.println("Unsubscribed from the spy plot change"); //$NON-NLS-1$
	}

	/**
	 * Sends a RestorePlots request with the client info as the second part. It does not check
	 * initOk, so plotRequester must already be connected.
	 */
	public void restorePlots(TokenEvent.RemoteControlServerState remoteControlState, boolean tokenfree,
			boolean tokenownbyme) {
    	DataPlotMessages.Message msg = DataPlotMessages.Message.newBuilder().setType(DataPlotMessages.Message.Type.RestorePlots).build();
    	// Maps the state to a number: DISABLED gives 1, ENABLED gives 2, and any other value,
    	// including null, stays 0; plot uses the same mapping.
    	int rcState = 0;
    	if (remoteControlState == TokenEvent.RemoteControlServerState.DISABLED)
    		rcState = 1;
    	else if (remoteControlState == TokenEvent.RemoteControlServerState.ENABLED)
    		rcState = 2;
		
		// The client id comes from the session manager registered under "real".
		DataPlotMessages.ClientInfo clientInfos = DataPlotMessages.ClientInfo.newBuilder().setClientType(ConfigManager.getInstance().getClientType()).setClientId(SessionManager.getInstance("real").getClientId()).setRemoteControlState(rcState).setTokenfree(tokenfree).setTokenownbyme(tokenownbyme).build();
    	
    	plotRequester.sendTwoParts(msg.toByteArray(), clientInfos.toByteArray());
		// The reply is read and its content discarded.
		plotRequester.receive();
	}

	/**
	 * Does nothing when the requester was never connected or was cleared by a failed init;
	 * otherwise sends a ClosePlots request with no client info and reads the reply.
	 */
	public void closePlots() {
		if (plotRequester!=null){
	    	DataPlotMessages.Message msg = DataPlotMessages.Message.newBuilder().setType(DataPlotMessages.Message.Type.ClosePlots).build();
	    	plotRequester.send(msg.toByteArray());
	    	plotRequester.receive();
		}
	}
	
	/**
	 * Packs every argument into one PlotPropertyDataMessage, using set for single values and
	 * addAll for lists. The String and List arguments go straight into protobuf builders, which
	 * reject null values and null list elements.
	 */
	public void plot(String controllerName, String plotKey, List<String> keys, List<String> legendKeys, List<String> colors, List<String> dataxPropNames, List<String> datayPropNames, List<String> datazPropNames, List<Boolean> errorbars, String windowTitle, String plotTitle, String xTitle, String yTitle, Property nameTitleProperty, Property xTitleProperty, Property yTitleProperty, List<Integer> plotNumbers, List<String> plottypePropNames, List<String> xPropNames, List<String> yPropNames, List<String> channelPropNames, List<String> slicePropNames, List<String> maxXPropNames, List<String> maxYPropNames, List<String> maxChannelPropNames, List<String> maxSlicePropNames, List<String> xphysicalSizePropNames, List<String> yphysicalSizePropNames, List<String> optimizationResultFoundPropNames, List<String> optimizationResultXPropNames, List<String> optimizationResultColors, List<String> optimizationFitFoundPropNames, List<String> optimizationFitYPropNames, List<String> optimizationFitColors, String useGridPropName, String useLogPropName, String colorMapPropName, String minColorLimitPropName, String maxColorLimitPropName, List<String> nbRoisPropNames, List<String> x0ParentPropNames, List<String> y0ParentPropNames, List<String> x1ParentPropNames, List<String> y1ParentPropNames, List<String> sumParentPropNames, String selectedPlotPropName, String selectedRoiPropName, String selectedX0PropName, String selectedY0PropName, String selectedX1PropName, String selectedY1PropName, String commandRoiAddPropName, String commandRoiValidatePropName, String commandRoiRazPropName, String countActivatedPropName, TokenEvent.RemoteControlServerState remoteControlState, boolean tokenfree, boolean tokenownbyme, boolean useRgb, boolean multipleYAxis, String useMultiplot2DName, List<String> multiplot2DPositionPropNames, List<String> plotNamePropNames){
    	if (!initOk)
    		return;
    	
    	int rcState = 0;
    	if (remoteControlState == TokenEvent.RemoteControlServerState.DISABLED)
    		rcState = 1;
    	else if (remoteControlState == TokenEvent.RemoteControlServerState.ENABLED)
    		rcState = 2;
    	
    	// For the three title properties only the property name is sent, and an empty string is
    	// sent when the property is null.
    	String nameTitlePropValue = "";
    	if (nameTitleProperty != null)
    		nameTitlePropValue = nameTitleProperty.getName();
    	
    	String xTitlePropValue = "";
    	if (xTitleProperty != null)
    		xTitlePropValue = xTitleProperty.getName();
    	
    	String yTitlePropValue = "";
    	if (yTitleProperty != null)
    		yTitlePropValue = yTitleProperty.getName();
    	
		// The first part carries only the request type; unlike restorePlots, the client info here
		// is nested inside the payload rather than sent as a separate part.
		DataPlotMessages.Message msg = DataPlotMessages.Message.newBuilder().setType(DataPlotMessages.Message.Type.PlotPropertyData).build();
		DataPlotMessages.ClientInfo clientInfos = DataPlotMessages.ClientInfo.newBuilder().setClientType(ConfigManager.getInstance().getClientType()).setClientId(SessionManager.getInstance("real").getClientId()).setRemoteControlState(rcState).setTokenfree(tokenfree).setTokenownbyme(tokenownbyme).build();
		DataPlotMessages.PlotPropertyDataMessage message = DataPlotMessages.PlotPropertyDataMessage.newBuilder().setControllerName(controllerName).setPlotkey(plotKey).addAllKeys(keys).addAllLegendKeys(legendKeys).addAllColors(colors).addAllDataxPropName(dataxPropNames).addAllDatayPropName(datayPropNames).addAllDatazPropName(datazPropNames).addAllPlottypePropName(plottypePropNames).addAllXPropName(xPropNames).addAllYPropName(yPropNames).addAllChannelPropName(channelPropNames).addAllSlicePropName(slicePropNames).addAllMaxXPropName(maxXPropNames).addAllMaxYPropName(maxYPropNames).addAllMaxChannelPropName(maxChannelPropNames).addAllMaxSlicePropName(maxSlicePropNames).addAllXphysicalSizePropName(xphysicalSizePropNames).addAllYphysicalSizePropName(yphysicalSizePropNames).addAllErrorBars(errorbars).addAllOptimizationResultFoundPropName(optimizationResultFoundPropNames).addAllOptimizationResultXPropName(optimizationResultXPropNames).addAllOptimizationResultColor(optimizationResultColors).addAllOptimizationFitFoundPropName(optimizationFitFoundPropNames).addAllOptimizationFitYPropName(optimizationFitYPropNames).addAllOptimizationFitColor(optimizationFitColors).setUseGridPropName(useGridPropName).setUseLogPropName(useLogPropName).setColorMapPropName(colorMapPropName).setMinColorLimitPropName(minColorLimitPropName).setMaxColorLimitPropName(maxColorLimitPropName).setWindowTitle(windowTitle).setPlotTitle(plotTitle).setXaxisTitle(xTitle).setYaxisTitle(yTitle).setTitlePropName(nameTitlePropValue).setXaxisTitlePropName(xTitlePropValue).setYaxisTitlePropName(yTitlePropValue).addAllNbRoisPropName(nbRoisPropNames).addAllX0ParentPropName(x0ParentPropNames).addAllY0ParentPropName(y0ParentPropNames).addAllX1ParentPropName(x1ParentPropNames).addAllY1ParentPropName(y1ParentPropNames).addAllSumParentPropName(sumParentPropNames).addAllPlotnumber(plotNumbers).setSelectedPlotPropName(selectedPlotPropName).setSelectedRoiPropName(selectedRoiPropName).setSelectedX0PropName(selectedX0PropName).setSelectedY0PropName(selectedY0PropName).setSelectedX1PropName(selectedX1PropName).setSelectedY1PropName(selectedY1PropName).setCommandRoiAddPropName(commandRoiAddPropName).setCommandRoiValidatePropName(commandRoiValidatePropName).setCommandRoiRazPropName(commandRoiRazPropName).setCountActivatedPropName(countActivatedPropName).setClientinfo(clientInfos).setUseRgb(useRgb).setMultipleYAxis(multipleYAxis).setUseMultiplot2DName(useMultiplot2DName).addAllMultiplot2DPositionPropName(multiplot2DPositionPropNames).addAllPlotNamePropName(plotNamePropNames).build();

    	plotRequester.sendTwoParts(msg.toByteArray(), message.toByteArray());
		plotRequester.receive();
	}

	/**
	 * The caller must hold the pendingChanges monitor; notifySpyPlotChanged is the only caller.
	 */
	private void updatePendingChanges(PlotyNotification pc) {
		if (!pendingChanges.contains(pc)) {
			pendingChanges.add(pc);
		}
	}

	/**
	 * Called from the subscriber thread for each SpyChange message.
	 */
	private void notifySpyPlotChanged(String plotName) {
		synchronized (pendingChanges) {
			updatePendingChanges(new PlotyNotification(plotName));
		}
	}
	
	/**
	 * A listener that is already registered is not added a second time.
	 */
	public void addSpyPlotChangeListener(SpyPlotChangeListener listener) {
		synchronized(spyPlotChangeListeners) {
			if (!spyPlotChangeListeners.contains(listener))
				spyPlotChangeListeners.add(listener);
		}
	}

	/**
	 * Removing a listener that is not registered has no effect.
	 */
	public void removeSpyPlotChangeListener(SpyPlotChangeListener listener) {
		synchronized(spyPlotChangeListeners) {
			if (spyPlotChangeListeners.contains(listener))
				spyPlotChangeListeners.remove(listener);
		}
	}
	
	/**
	 * A listener is reloaded only if its image key equals the name exactly. reloadImage runs while
	 * the listener set is being iterated, so it must not add or remove listeners.
	 */
	private void notifySpyPlotChangeListeners(String name) {
		synchronized(spyPlotChangeListeners) {
			for (SpyPlotChangeListener listener : spyPlotChangeListeners) {
				if (listener.getImageKey().contentEquals(name)) {
					listener.reloadImage();
				}
			}
		}
	}
	
	/**
	 * Copies and clears the queue under the lock, then dispatches outside it, so the subscriber
	 * thread can keep queueing while images reload. For example, a name queued during dispatch
	 * lands in the emptied set and is delivered on the next call.
	 */
	public void readAndDispatch() {
		LinkedHashSet<PlotyNotification> dispatch;
		synchronized(pendingChanges) {
			dispatch = new LinkedHashSet<>(pendingChanges);
			pendingChanges.clear();
		}
		for (PlotyNotification notification : dispatch) {
			notifySpyPlotChangeListeners(notification.getName());
		}
	}


}
