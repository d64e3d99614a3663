/*
 * Answers whether an address belongs to this host by walking every network interface and comparing
 * each of its addresses to the given one with equals.
 */
package com.welnolio.core.commons.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class ValidateLocalIP {

		/**
		 * Checks whether the given address is bound to one of the local network interfaces.
		 */
		public static boolean validate(InetAddress inetadd){

			boolean flag = false;
			try {
			Enumeration e = NetworkInterface.getNetworkInterfaces();
			
	        while (e.hasMoreElements())
	        {
	            NetworkInterface net =  (NetworkInterface) e.nextElement();
	            Enumeration n = net.getInetAddresses();
	            while (n.hasMoreElements())
	            {
	                InetAddress inet = (InetAddress) n.nextElement();
	                if(inetadd.equals(inet)){
	                	flag = true;
	                	// The break ends only this interface's address loop; the outer loop still
	                	// visits the remaining interfaces, but nothing resets the flag once set.
	                	break;
	                }
	            }
	        }
			}catch(Exception e) {
				// A failure while listing interfaces is printed, and the method returns the flag
				// as it stood.
				e.printStackTrace();
			}
			return flag;
		}
}
