package com.welnolio.core.commons.util.constants;

public class BaseConstants {
	
	public static final String TRUE      = "TRUE";
	public static final String FALSE     = "FALSE";
	
	
	// Static constants for driver types starts here

			public static  final int MAIN_DRIVER            = 1;
			/**
			 * Numeric driver kinds pair with the one-letter codes below: 1=N, 2=F, 3=A.
			 */
			public static  final int FALLBACK_DRIVER        = 2;
			public static  final int ADDITIONAL_DRIVER      = 3;

			/**
			 * The main driver code is N, not M.
			 */
			public static  final String MAIN_DRIVER_STRING = "N";
			public static  final String FALLBACK_DRIVER_STRING = "F";
			public static  final String ADDITIONAL_DRIVER_STRING = "A";

			//	Context key names
			public static final String SERVICE_TIMEOUT_CONTEXT = "SERVICE_TIMEOUT_CONTEXT";
			/**
			 * The key under which MAIN or FALLBACK is stored.
			 */
			public static final String CURRENT_PROCESS = "CURRENT_PROCESS";

			//	Context value for current process
			public static final String MAIN = "MAIN";
			public static final String FALLBACK = "FALLBACK";

			//	Exception key name
			public static final String TIMEOUT_PROCESS = "TIMEOUT_PROCESS";
	
}
