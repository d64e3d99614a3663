package com.welnolio.core.util.cli.cmd.logmonitorext;

/**
 * T is the field value's type and V the compared value's type.
 */
public interface Expression<T, V> {
	
	 /**
     * Evaluate an expression.
     *
     * @param fieldValue  Left side value of the expression.
     * @param value  Right side value of the expression.
     * @return True if the expression is true for the given values.
     */
    boolean evaluate(T fieldValue, V value);
}
