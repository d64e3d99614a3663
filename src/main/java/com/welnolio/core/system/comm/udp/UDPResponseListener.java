package com.welnolio.core.system.comm.udp;

import com.welnolio.core.system.comm.BaseResponseListener;

public abstract class UDPResponseListener extends BaseResponseListener {
	
	// All UDP related ResponseListeners should extend this class.
	// This class is just a marker class so that we can identify the UDP
	// related listeners from other types of listeners.
}
