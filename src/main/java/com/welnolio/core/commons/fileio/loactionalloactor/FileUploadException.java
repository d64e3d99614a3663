/*
 * FileAllocatorException subtype with only the implicit no-argument constructor, so no message.
 */
package com.welnolio.core.commons.fileio.loactionalloactor;

public class FileUploadException extends FileAllocatorException{

	private static final long serialVersionUID = 1L;
	
	
}
