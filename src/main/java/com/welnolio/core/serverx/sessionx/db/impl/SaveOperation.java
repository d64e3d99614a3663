/*
 * Declares saving one session's data; the asynchronous implementation returns result codes.
 */
package com.welnolio.core.serverx.sessionx.db.impl;

import com.welnolio.core.serverx.sessionx.SessionData;

interface SaveOperation {
	
	int execute(SessionData sessionData);
}
