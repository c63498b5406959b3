/*
 * Shares one hub of five independent listener lists: new scans, deleted scans, new settings files,
 * new XBU paths and new PAL paths. Each kind has an add, a remove and a notify method. Add creates
 * the list on first use and skips a listener already present, remove resets the list to null once
 * it is empty, and notify hands one string to each listener in registration order. Each of these
 * methods locks both the instance and the list. The delete notification passes a bare scan name
 * rather than the path it receives.
 */
package fr.telnezo.ics.nscclient.notification.commandzone.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommandZoneFileSync {

  /**
   * Created lazily by getInstance and reused by later calls.
   */
  private static CommandZoneFileSync instance;
  /**
   * Each list stays null until its first add and goes back to null when its last listener is
   * removed, so every notify method tests for null first.
   */
  private List<INewScanListener> newScanListeners ;
  private List<IDeleteScanListener> deleteScanListeners;
  private List<INewSettingsFileListener> newSettingsFileListeners;
  private List<INewXBUListener> newXBUListeners ;
  private List<INewPALListener> newPALListeners ;

  public static CommandZoneFileSync getInstance() {
    if(instance == null) {
      instance = new CommandZoneFileSync();
    }
    return instance;
  }

  /**
   * contains compares with equals, so a listener equal to one already registered is not added
   * again, and notify calls each registered listener at most once.
   */
  public synchronized void addNewScanListener(INewScanListener listener) {
    if(newScanListeners == null) {
      newScanListeners = new ArrayList<>(2);
    }
    synchronized (newScanListeners) {
      if(!newScanListeners.contains(listener)) {
        newScanListeners.add(listener);
      }
    }
  }

  /**
   * Because add forbids duplicates, remove finds at most one match; removing an unregistered
   * listener leaves the list unchanged.
   */
  public synchronized void removeNewScanListener(INewScanListener listener) {
    if(newScanListeners != null) {
      synchronized (newScanListeners) {
        if(newScanListeners.contains(listener)) {
          newScanListeners.remove(listener);
        }
        if(newScanListeners.isEmpty()) {
          newScanListeners = null;
        }
      }
    }
  }

  /**
   * Callbacks run on the caller's thread while both locks are held, so a slow listener delays
   * every add, remove and notify on this instance; a callback must not add or remove listeners of
   * the same kind, since that changes the list being iterated.
   */
  public synchronized void notifyNewScanListeners(String scanName) {
    if(newScanListeners != null) {
      synchronized (newScanListeners) {
        for(INewScanListener listener : newScanListeners) {
          listener.newScan(scanName);
        }
      }
    }
  }

  public synchronized void addDeleteScanListener(IDeleteScanListener listener) {
    if(deleteScanListeners == null) {
      deleteScanListeners = new ArrayList<>(2);
    }
    synchronized (deleteScanListeners) {
      if(!deleteScanListeners.contains(listener)) {
        deleteScanListeners.add(listener);
      }
    }
  }

  public synchronized void removeDeleteScanListener(IDeleteScanListener listener) {
    if(deleteScanListeners != null) {
      synchronized (deleteScanListeners) {
        if(deleteScanListeners.contains(listener)) {
          deleteScanListeners.remove(listener);
        }
        if(deleteScanListeners.isEmpty()) {
          deleteScanListeners = null;
        }
      }
    }
  }

  public synchronized void notifyDeleteScanListeners(String scanPath) {
    if(deleteScanListeners != null) {
      synchronized (deleteScanListeners) {
        for (Iterator<IDeleteScanListener> iterator = deleteScanListeners.iterator(); iterator.hasNext(); ) {
          IDeleteScanListener listener = iterator.next();
          // The character class matches a backslash, a pipe or a slash, so 'C:\scans\run1.xml'
          // gives ['C:', 'scans', 'run1.xml']; split drops trailing empty parts, so 'dir/' gives
          // ['dir']. A null path fails here only when listeners exist.
          String[] pathParts =  scanPath.split("[\\\\|/]");
          // replace removes every '.xml' occurrence, not only a trailing one: 'run1.xml' becomes
          // 'run1', while 'a.xml.bak' becomes 'a.bak'.
          String scanName = pathParts[pathParts.length-1].replace(".xml", "");
          listener.scanDeleted(scanName);
        }
      }
    }
  }

  public synchronized void addNewSettingsFileListener(INewSettingsFileListener listener) {
    if(newSettingsFileListeners == null) {
      newSettingsFileListeners = new ArrayList<>(2);
    }
    synchronized (newSettingsFileListeners) {
      if(!newSettingsFileListeners.contains(listener)) {
        newSettingsFileListeners.add(listener);
      }
    }
  }

  public synchronized void removeNewSettingsFileListener(INewSettingsFileListener listener) {
    if(newSettingsFileListeners != null) {
      synchronized (newSettingsFileListeners) {
        if(newSettingsFileListeners.contains(listener)) {
          newSettingsFileListeners.remove(listener);
        }
        if(newSettingsFileListeners.isEmpty()) {
          newSettingsFileListeners = null;
        }
      }
    }
  }

  /**
   * Passes the path unchanged, unlike notifyDeleteScanListeners, which reduces it to a name.
   */
  public synchronized void notifyNewSettingsFileListeners(String filePath) {
    if(newSettingsFileListeners != null) {
      synchronized (newSettingsFileListeners) {
        for(INewSettingsFileListener listener : newSettingsFileListeners) {
          listener.newFile(filePath);
        }
      }
    }
  }

  public synchronized void addNewXBUListener(INewXBUListener listener) {
    if(newXBUListeners == null) {
      newXBUListeners = new ArrayList<>(2);
    }
    synchronized (newXBUListeners) {
      if(!newXBUListeners.contains(listener)) {
        newXBUListeners.add(listener);
      }
    }
  }

  public synchronized void removeNewXBUListener(INewXBUListener listener) {
    if(newXBUListeners != null) {
      synchronized (newXBUListeners) {
        if(newXBUListeners.contains(listener)) {
          newXBUListeners.remove(listener);
        }
        if(newXBUListeners.isEmpty()) {
          newXBUListeners = null;
        }
      }
    }
  }

  /**
   * If a listener throws, the remaining listeners are not called and the exception reaches the
   * caller.
   */
  public synchronized void notifyNewXBUListeners(String xbuPath) {
    if(newXBUListeners != null) {
      synchronized (newXBUListeners) {
        for(INewXBUListener listener : newXBUListeners) {
          listener.newXBU(xbuPath);
        }
      }
    }
  }

  public synchronized void addNewPALListener(INewPALListener listener) {
    if(newPALListeners == null) {
      newPALListeners = new ArrayList<>(2);
    }
    synchronized (newPALListeners) {
      if(!newPALListeners.contains(listener)) {
        newPALListeners.add(listener);
      }
    }
  }

  public synchronized void removeNewPALListener(INewPALListener listener) {
    if(newPALListeners != null) {
      synchronized (newPALListeners) {
        if(newPALListeners.contains(listener)) {
          newPALListeners.remove(listener);
        }
        if(newPALListeners.isEmpty()) {
          newPALListeners = null;
        }
      }
    }
  }

  public synchronized void notifyNewPALListeners(String palPath) {
    if(newPALListeners != null) {
      synchronized (newPALListeners) {
        for(INewPALListener listener : newPALListeners) {
          listener.newPAL(palPath);
        }
      }
    }
  }
}
