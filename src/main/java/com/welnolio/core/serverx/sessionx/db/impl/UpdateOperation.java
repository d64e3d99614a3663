/*
 * Declares updates from session data alone or narrowed by criteria, both returning an int.
 */
package com.welnolio.core.serverx.sessionx.db.impl;

import com.welnolio.core.serverx.sessionx.Criteria;
import com.welnolio.core.serverx.sessionx.SessionData;

interface UpdateOperation {

	int execute(SessionData sessionData);
	int execute(SessionData sessionData ,Criteria criteria);
	
}
