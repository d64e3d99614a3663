/*
 * Holds string constants: a JMX object-name domain prefix with its type key, and further plain
 * keys whose values repeat their constant names.
 */
package com.welnolio.core.util.constants;

public class MBeanNameConstant {

	/**
	 * Complete object name in domain:key=value form, with the type property set to Services.
	 */
	public static final String SERVICE_BASE_NAME = "Welnolio:type=Services";
	/**
	 * Ends at the type key's equals sign, so appending a value completes a name; appending
	 * Services gives exactly SERVICE_BASE_NAME.
	 */
	public static final String BASE_NAME = "Welnolio:type=";
	public static final String BASE_SPECIFIC_CHAR = "-";
	/**
	 * Each constant below holds the text of its own name, e.g. SERVER_INSTANCE_ID is
	 * "SERVER_INSTANCE_ID", so the name and the value read the same.
	 */
	public static final String SERVER_INSTANCE_ID = "SERVER_INSTANCE_ID";
	public static final String FIELD_NAME = "FIELD_NAME";
	public static final String OPERATOR = "OPERATOR";
	public static final String FIELD_VALUE = "FIELD_VALUE";
	public static final String LOGICAL_CONNECTOR = "LOGICAL_CONNECTOR";
	public static final String FILE_ID = "FILE_ID";
	public static final String FILE_NAME = "FILE_NAME";
	public static final String DEVICE_ID = "DEVICE_ID";
	public static final String DATE_AND_TIME = "DATE_AND_TIME";
	public static final String STATE = "STATE";
	public static final String REASON="REASON";
	public static final String LOCATION = "LOCATION";
	public static final String DATE = "DATE";
	public static final String FAILED = "FAILED";
	public static final String INCOLLECTION = "INCOLLECTION";
	public static final String INPARSING = "INPARSING";
	public static final String PARSINGFAILED = "PARSINGFAILED";
	public static final String COLLECTED = "COLLECTED";
	public static final String PARSED = "PARSED";
	public static final String START_DATE = "START_DATE";
	public static final String END_DATE = "END_DATE";
	public static final String SEARCH_CRITERIA = "SEARCH_CRITERIA";
	public static final String DISTRIBUTION_STATUS = "DISTRIBUTION_STATUS";
	public static final String HIDE_CHECKED_OUT = "HIDE_CHECKED_OUT";
	public static final String FIELD_LIST = "FIELD_LIST";

}
