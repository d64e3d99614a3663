/*
 * FILE_SEPARATOR is the platform's File.separator, "/" on Unix and "\" on Windows.
 */
package com.welnolio.core.commons.util.constants;

import java.io.File;

public class CommonConstants {

	public static final String FILE_SEPARATOR = File.separator;

}
