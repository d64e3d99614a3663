/*
 * Builds a text table of the services reported by the readServerDetails JMX operation on the
 * EliteServer object and returns it as a string. The constructor sets the object, operation and
 * command name that makeJMXCall in the base class reads. execute makes that call, then writes a
 * ruled header, one row per service and a legend into a StringWriter. If the call throws, only a
 * communication error line comes back. If the call returns null, the result is an empty string.
 */
package com.welnolio.core.util.cli.cmd;

import com.welnolio.core.services.data.LiveServiceSummary;
import com.welnolio.core.util.cli.JMXException;
import com.welnolio.core.util.mbean.data.live.EliteNetServerDetails;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class ServiceDetailCommand extends BaseCommand {

	public ServiceDetailCommand() {
		setObjectName("Welnolio:type=EliteServer");		
		setMethodName("readServerDetails");
		setCommandName("services");
		setDescription("Displays current status of configured services.");
	}
	
	@Override
	public String execute(String parameter) {
		EliteNetServerDetails netServerDetails = null;
		StringWriter stringWriter = new StringWriter();
		PrintWriter out = new PrintWriter(stringWriter);
		try {
			// The operation takes no arguments, so null is passed as the parameter.
			netServerDetails = (EliteNetServerDetails)makeJMXCall(null);
		}catch(JMXException exp){
			out.println("Communication Error");			
		}	
		
		if(netServerDetails != null){
			
			out.println(fillChar("", 170,'-'));
			// Header widths here and the dashed widths on the next line are meant to line up with
			// the row widths used below.
			out.println(" " + fillChar("Service Name",29) + "| " + fillChar("IP:Port",21) + "| " + fillChar("Instance Id",35) + "| " + fillChar(" Status",14) + "| " + fillChar(" Start Time",22) + "| " + fillChar(" Remarks",25));
			out.println(fillChar("", 30,'-') + "|" + fillChar("", 22,'-') + "|" +   fillChar("", 36,'-') + "|" +   fillChar("", 15,'-') + "|" +  fillChar("", 23,'-') + "|" + fillChar("", 34,'-'));
			List<LiveServiceSummary> serviceList = netServerDetails.getServiceSummaryList();
			if(serviceList != null && serviceList.isEmpty() == false){
				for(int i = 0;i < serviceList.size();i++){				
					LiveServiceSummary serviceSummary = serviceList.get(i);
	
					String strServiceName = serviceSummary.getInstanceName();
					// Each name gets a marker for inner or outer services, explained by the legend
					// printed after the table.
					if(serviceSummary.isInnerService()){
						strServiceName = "[I] " + strServiceName;
					}else{
						strServiceName = "[E] " + strServiceName;
					}
	
					StringBuffer strSummary = new StringBuffer(100)
							.append(fillChar(strServiceName,30));
					strSummary.append("| ");
					// A service with no bind address gets an empty cell of the same width, so the
					// later columns stay aligned.
					if(serviceSummary.getBindAddress() != null){
						strSummary.append(fillChar(serviceSummary.getBindAddress() + ":" + 
								serviceSummary.getBindPort(),21));					
					}else{
						strSummary.append(fillChar("",21));
					}
					strSummary.append("| ");
					strSummary.append(fillChar(serviceSummary.getInstanceId(),35));
					strSummary.append("| ");
					
					strSummary.append(fillChar(serviceSummary.getStatus(),14));
					strSummary.append("| ");
					strSummary.append(fillChar(convertDateToString(serviceSummary.getServiceStartupTime()),22));
					strSummary.append("| ");
					strSummary.append(fillChar(serviceSummary.getRemarks(),25));
					out.println(strSummary);
				}
			}
	
			out.println(fillChar("", 170,'-'));
			out.println(" * [E] = External Service");
			out.println(" * [I] = Internal Service");
		} 
		// Closing the PrintWriter flushes it, so everything written is in the buffer before
		// toString.
		out.close();
		return stringWriter.toString();	
	}

	@Override
	public String getHotkeyHelp() {
		return "{'services':{}}";
	}	
}
