/*
 * Creates a ValueExpression from an expression string; creation may throw.
 */
package com.welnolio.core.driverx;

public interface ExpressionFactory {
	ValueExpression newInstance(String expression) throws Exception;
	
}
