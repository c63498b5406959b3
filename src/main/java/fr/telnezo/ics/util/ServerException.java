package fr.telnezo.ics.util;

/**
 * 
 * Class used to display an appropriate message when the server fails
 * while a method is being executed.
 *
 */
@SuppressWarnings("serial")
public class ServerException extends RuntimeException {
    /**
     * Kept only in this field. It is not passed to the superclass as a cause.
     */
    private Exception realException;
    private String className;
    private String methodName;

    /** Creates a new ServerException
     * @param realException the original exception encountered
     * @param className the name of the class raising this <code>ServerException</code>
     * @param methodName the name of the method in which the error happened
     */
    public ServerException(Exception realException, String className,
	    String methodName) {
	// The message is built from two configured strings around the method, the class and the
	// wrapped exception's message. realException must not be null, and ConfigManager must already
	// answer getString.
	super(ConfigManager.getInstance().getString(
			"serverCrashedPrefixMessage")
		+ " " + methodName + " (" + className + ").\n"
		+ realException.getMessage() + "\n"
		+ ConfigManager.getInstance().getString(
			"serverCrashedSuffixMessage"));
	this.realException = realException;
	this.className = className;
	this.methodName = methodName;
    }

    /**
     * @return Returns the className.
     */
    public String getClassName() {
	return className;
    }

    /**
     * @return Returns the methodName.
     */
    public String getMethodName() {
	return methodName;
    }

    /**
     * @return Returns the realException.
     */
    public Exception getException() {
	return realException;
    }

}
