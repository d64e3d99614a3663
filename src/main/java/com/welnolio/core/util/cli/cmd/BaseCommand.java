/*
 * Gives console commands a name and a description, the JMX object and operation they call, and the
 * server's JMX address. The address defaults to localhost and port 4434 until Commands replaces
 * it. makeJMXCall opens a fresh connection for every call, derives the signature from the
 * arguments and always closes the connection. fillChar and convertDateToString help subclasses
 * format their output.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.util.cli.JMXException;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Base of the console commands. A command names the object and the operation it calls on the
 * server; Commands hands on the host and port of the server's JMX connector when it is added.
 */
public abstract class BaseCommand implements ICommand {
	private String objectName;
	private String methodName;
	private String commandName;
	private String description;
	/**
	 * Used only to build the JMX service URL; Commands.addCommand replaces both the host and the
	 * port through setServerAddress.
	 */
	private String host = "localhost";
	private int port = 4434;

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCommandName() {
		return commandName;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Package-private, so only classes in this package, such as Commands, can repoint a command to
	 * another server.
	 */
	void setServerAddress(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * Pads the text with spaces to the given width. Longer text is kept whole; null counts as
	 * empty.
	 */
	protected String fillChar(String text, int width) {
		return fillChar(text, width, ' ');
	}

	/**
	 * Never truncates: fillChar("ab", 4, '.') gives "ab.." and fillChar("abcdef", 4, '.') gives
	 * "abcdef".
	 */
	protected String fillChar(String text, int width, char fill) {
		StringBuilder sb = new StringBuilder(text != null ? text : "");
		while (sb.length() < width) {
			sb.append(fill);
		}
		return sb.toString();
	}

	/**
	 * @return the date as "dd-MMM-yyyy hh:mm:ss", or an empty string for null
	 */
	protected String convertDateToString(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss").format(date);
	}

	/**
	 * Calls the operation set by setMethodName on the object set by setObjectName, over the JMX
	 * connector of the server. Every argument's own class makes the operation's signature.
	 */
	protected Object makeJMXCall(Object[] args) throws JMXException {
		JMXConnector connector = null;
		try {
			JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi");
			connector = JMXConnectorFactory.connect(url);
			MBeanServerConnection connection = connector.getMBeanServerConnection();
			// Null args leave the signature null as well, which invoke accepts for an operation
			// that takes no arguments.
			String[] signature = null;
			if (args != null) {
				signature = new String[args.length];
				for (int i = 0; i < args.length; i++) {
					// Each argument's runtime class is used, so an int passed boxed gives
					// java.lang.Integer; a null element throws here and ends up wrapped in
					// JMXException.
					signature[i] = args[i].getClass().getName();
				}
			}
			return connection.invoke(new ObjectName(objectName), methodName, args, signature);
		} catch (Exception e) {
			throw new JMXException("JMX call " + methodName + " on " + objectName + " failed: " + e, e);
		} finally {
			if (connector != null) {
				try {
					connector.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
