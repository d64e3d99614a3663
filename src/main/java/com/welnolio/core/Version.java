/*
 * Supplies fixed build identification strings through static getters; main prints either a credits
 * list or a module summary assembled from those getters.
 */
package com.welnolio.core;

public class Version {
	public static String getVersion() 			{ return "6.6.2.1";}
	public static String getMajorVersion() 		{ return "6.6";}
	public static String getReleaseDate() 		{ return "February 3 2016"; }
	public static String getModuleName() 		{ return "core"; }
	public static String getSVNRevision()       { return "19942"; }
	
	public static void main(String[] args) throws Exception {
		// Only an exact, case-sensitive "credits" as the first argument selects the credits list;
		// no arguments or anything else falls to the summary.
		if (args.length > 0 && args[0].equals("credits")) {
		    
		    char [][] contributors = {
		            "EliteAAA - Welnolio Technologies Pvt. Ltd.".toCharArray(),
		            "           Empowering Networks for Business".toCharArray(),
		            " ".toCharArray(),
		            "Major Contributors".toCharArray(),
		            "Alex Moreau".toCharArray(),
		            "Jordan Blake".toCharArray(),
		            "Casey Lindqvist".toCharArray(),
		            "Riley Okafor".toCharArray()
		    };
		    
		    // the first four lines are headings, the rest are listed names
		    for(int i=0; i < 4 ;i++) {
		        System.out.println("  " + new String(contributors[i]) );
		    }
		    // Starts where the heading loop stopped, so changing the heading count means changing
		    // both bounds; each entry gets a dash prefix.
		    for (int i = 4; i < contributors.length; i++) {
		        System.out.println("  - " + new String(contributors[i]));
		    }
		} else {
    		// Each summary value comes from the getters above, so the printed text matches what
    		// callers read.
    		System.out.println("Welnolio Technologies Ltd.");
    		System.out.println("Module    : " + getModuleName());
    		System.out.println("Version   : " + getVersion());
            System.out.println("Revision  : " + getSVNRevision());
    		System.out.println("Date      : " + getReleaseDate());
		}
	}
}
