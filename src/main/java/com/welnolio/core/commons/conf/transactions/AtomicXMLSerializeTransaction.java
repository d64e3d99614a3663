/*
 * Writes a batch of configuration objects through Configurable.serializeToXML as one unit: each
 * current file is renamed to a backup, then rewritten, and backups are deleted only after every
 * object is written. On any failure, each added object's backup is renamed back over its file, and
 * the failure is rethrown as a StoreConfigurationException.
 */
package com.welnolio.core.commons.conf.transactions;

import com.welnolio.core.commons.conf.Configurable;
import com.welnolio.core.commons.conf.ConfigurationContainer;
import com.welnolio.core.commons.conf.annotation.ConfigurationProperties;
import com.welnolio.core.commons.configuration.StoreConfigurationException;
import com.welnolio.core.commons.util.StringUtility;
import com.welnolio.core.commons.util.constants.CommonConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * AtomicTransaction is special purpose class to make StartupConfiguration as a single atomic transaction.
 * It also does file based Serialization as a feature of transaction
 * At last, if it finds that something went wrong 
 * a. restore back old configuration 
 * b. throw the error message so that user can notify it. 
 * 
 *
 */
public class AtomicXMLSerializeTransaction {
	private static final String BACKUP_CONFIGURATION_EXTENSION = ".bkp";
	private ConfigurationContainer container;

	/**
	 * Kept in add order; backup, write, cleanup and rollback all walk this list.
	 */
	private List<Configurable> configList = new ArrayList<Configurable>();

	public AtomicXMLSerializeTransaction(ConfigurationContainer container) {
		this.container = container; 
	}
	
	public <T extends Configurable> AtomicXMLSerializeTransaction add(T object) {
		configList.add(object);
		return this;
	}
	
	public void beginTransaction() throws StoreConfigurationException  {

		try {
			/**
			 * 1. Tag Configuration
			 * 2. Serialize Configuration
			 * 3. On Exception:: Restore Failed Configuration
			 * 4. On Success:: Remove Tag
			 */
			
			for (Configurable configurable : configList) {
				// Backing up before writing keeps the previous file for rollback even if
				// serializeToXML fails partway through it.
				backupConfiguration(configurable);
				Configurable.serializeToXML(configurable.getClass(), configurable);
			}
			
			// Runs only after all objects are written, so a failure on the third object can still
			// restore the first two.
			removeBackupConfiguration();
			
		}catch (Throwable ex) {
			
			/*
			 * 1. Check Tag from Configuration, if exists then restore failed configuration
			 */
			rollbackTransaction();
			// Any Throwable, Errors included, ends here after the restore, carried as the cause of
			// the checked exception.
			throw new StoreConfigurationException(ex); 
		}  
	}

	/**
	 * Visits every added object, including ones the loop never reached; only those with a backup
	 * file present are changed.
	 */
	private void rollbackTransaction() { 
		for (Configurable configurable : configList) {
			rollbackConfiguration(configurable);
		}
	}
	
	private void backupConfiguration(Configurable configurable) {
		ConfigurationProperties configurationProperties = configurable.getClass().getAnnotation(ConfigurationProperties.class);
		
		String fileName = configurationProperties.name();
		String configurationFileAbsolutePath = getConfigurationFileAbsolutePath(configurationProperties);

		String fileNameWithExtension = configurationFileAbsolutePath + CommonConstants.FILE_SEPARATOR + fileName + ".xml";
		String fileNameWithExtensionBackup = configurationFileAbsolutePath + CommonConstants.FILE_SEPARATOR + fileName + BACKUP_CONFIGURATION_EXTENSION;
		
		File configFile = new File(fileNameWithExtension);
		// Moves the current file aside rather than copying it; the result is ignored, so with no
		// existing file there is no backup and rollback leaves that object alone.
		configFile.renameTo(new File(fileNameWithExtensionBackup));
		
	}

	private void removeBackupConfiguration() {
		for (Configurable configurable : configList) {
			remove(configurable);
		}
	}

	private boolean remove(Configurable configurable) {
		ConfigurationProperties configurationProperties = configurable.getClass().getAnnotation(ConfigurationProperties.class);
		
		String fileName = configurationProperties.name();
		String configurationFileAbsolutePath = getConfigurationFileAbsolutePath(configurationProperties);
		String fileNameWithExtensionBackup = configurationFileAbsolutePath + CommonConstants.FILE_SEPARATOR + fileName + BACKUP_CONFIGURATION_EXTENSION;
		
		return new File(fileNameWithExtensionBackup).delete();
		
	}

	private void rollbackConfiguration(Configurable configurable) {

		ConfigurationProperties configurationProperties = configurable.getClass().getAnnotation(ConfigurationProperties.class);
		
		String fileName = configurationProperties.name();
		String configurationFileAbsolutePath = getConfigurationFileAbsolutePath(configurationProperties);

		String fileNameWithExtension = configurationFileAbsolutePath + CommonConstants.FILE_SEPARATOR + fileName + ".xml";
		String fileNameWithExtensionBackup = configurationFileAbsolutePath + CommonConstants.FILE_SEPARATOR + fileName + BACKUP_CONFIGURATION_EXTENSION;
		

		File backupConfigurationFile =  new File(fileNameWithExtensionBackup);
		File configurationFile = new File(fileNameWithExtension);

		if(backupConfigurationFile.exists()) {
			// If the file cannot be deleted and still exists, the backup stays under its .bkp
			// name.
			boolean delete = configurationFile.delete();
			// a failed serialization may not have written the file at all; restore the backup then too
			if (delete || !configurationFile.exists()) {
				boolean renameTo = backupConfigurationFile.renameTo(configurationFile);
				if (!renameTo) {
					System.out.println("Unable to rename.");
				}
			} 
		}
		
	}

	/**
	 * Example: configDirectories conf and db under home H, joined with separators, give H, conf,
	 * db; a class named x then uses x.xml and x.bkp there.
	 */
	private String getConfigurationFileAbsolutePath(ConfigurationProperties configurationProperties) {
		String[] configDirs = configurationProperties.configDirectories();
		String relativeConfigurationpath = StringUtility.getDelimiterSeparatedString(configDirs, File.separator);
		return container.getServerHome() + CommonConstants.FILE_SEPARATOR + relativeConfigurationpath;
	}
	
}
