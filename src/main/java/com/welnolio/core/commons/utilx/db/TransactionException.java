/*
 * A checked exception with only the implicit default constructor, so it has no message or cause.
 */
package com.welnolio.core.commons.utilx.db;

/**
 * Raised when a Transaction cannot begin, end, commit or prepare a statement.
 */
public class TransactionException extends Exception {

	private static final long serialVersionUID = 1L;
}
