/*
 * A checked exception with only the implicit default constructor, carrying neither message nor
 * cause.
 */
package com.welnolio.core.commons.fileio.loactionalloactor;

/**
 * Raised when a file location allocator cannot connect, initialize or transfer a file.
 */
public class FileAllocatorException extends Exception {

	private static final long serialVersionUID = 1L;
}
