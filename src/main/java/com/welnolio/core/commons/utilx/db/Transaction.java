package com.welnolio.core.commons.utilx.db;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Will represent the single transaction
 * give some raw apis to use from diff impls.
 * 
 *
 */
public interface Transaction{

	//To Ensure that transaction has began.
	public void begin() throws TransactionException;
	/**
	 * Lifecycle methods throw TransactionException; the flag and rollback methods below declare
	 * none.
	 */
	public void end() throws TransactionException;
	public void commit() throws TransactionException;
	public PreparedStatement prepareStatement(String query) throws TransactionException;
	/**
	 * Variant taking column names in addition to the query text.
	 */
	public PreparedStatement prepareStatement(String query, String cols[]) throws TransactionException;
	

	/**
	 * Checks if the transaction started or not
	 */
	public boolean isBegin();
	/**
	 * Declares no checked exception, so callers need no handling around rollback.
	 */
	public void rollback();
	public void setTimeout();
	public void setNoWait();
	public void setBatch();
	public boolean wasCommitted();
	public boolean wasRolledBack();
	public void markDead();
	public Statement statement() throws TransactionException;

	public boolean isDBDownSQLException(SQLException excp);

}
