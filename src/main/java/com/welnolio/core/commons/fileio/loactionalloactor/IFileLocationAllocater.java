/*
 * Declares a file-location contract: initialize takes driver ID, credentials, host, port, relative
 * path, prefix and old/new extensions; connect and disconnect frame a session; transferFile
 * returns a File for each file passed; manageExtension and postOperation act on single files.
 */
package com.welnolio.core.commons.fileio.loactionalloactor;

import java.io.File;

public interface IFileLocationAllocater {
	
	public boolean connect() throws FileAllocatorException;
	
	public boolean getPermission();
	
	public File transferFile(File file) throws FileAllocatorException;
	
	public boolean disconnect();
	
	public void initialize(String driverid, String username, String password, String host, int port,
						   String relativePath, String prefix, String oldext, String newext) throws FileAllocatorException;
	public void setFolderSepretor(String opratingSystem);	
	
	public String getUploadPrefix();
	
	public File manageExtension(File file, String oldext, String newext, String prefix);
	
	public boolean postOperation(File file);
	
	public String getFolderSepretor();
}
