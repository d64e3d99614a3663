/*
 * Gives server commands a common base that sets one fixed object name at construction, so every
 * subclass's remote calls target it.
 */
package com.welnolio.core.util.cli.cmd;

public abstract class BaseServerCommand extends BaseCommand {
	public BaseServerCommand() {
		setObjectName("Welnolio:type=EliteServer");
	}
}
