/*
 * Declares deletion by one session's data or by criteria; both variants return an int.
 */
package com.welnolio.core.serverx.sessionx.db.impl;

import com.welnolio.core.serverx.sessionx.Criteria;
import com.welnolio.core.serverx.sessionx.SessionData;

interface DeleteOperation {
	
	int execute(SessionData sessionData);
	int execute(Criteria criteria);
}
