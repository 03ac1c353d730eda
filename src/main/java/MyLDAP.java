/*
 * Creates and stores a bus component configuration from one command-line argument, then records
 * the outcome in a log file. main splits the argument into the static fields. createBusComponent
 * reads those fields to authenticate, create the named configuration, and set its single
 * connection point and a description chosen by the type code. createSuccessFaliureLog then appends
 * a line to success.log or faliure.log in the working directory.
 */
import com.baan.owimpl.fw.ccf.BusComponentConfiguration;
import com.baan.owimpl.fw.ccf.BusComponentContext;

import java.io.FileOutputStream;
import java.io.PrintStream;

public class MyLDAP
{
    public static String sLDAPUser;
	public static String sLDAPPwd;
	public static String sBCtyp;
	public static String sBCName;
	public static String sConnPoint;
	public static String sCompNumber;
	
	public static void main(String args[])
	{
			String sArguments = args[0];
			// Expects user;password;type;name;connection point;company number. The -1 limit keeps
			// trailing empty fields, so an empty last field still fills index 5.
			String sArrayArg[] = sArguments.split(";", -1);
			sLDAPUser = sArrayArg[0];
			sLDAPPwd = sArrayArg[1];
			sBCtyp = sArrayArg[2];
			sBCName = sArrayArg[3];
			sConnPoint = sArrayArg[4];
			sCompNumber = sArrayArg[5];
			System.out.println(sBCtyp);
			createBusComponent();
	}
	
	
	public static void  createBusComponent()
	{
		
		try
		{
			BusComponentContext.setAuthenticationInfo(sLDAPUser,sLDAPPwd);
			BusComponentContext context = BusComponentContext.getInstance();
			BusComponentContext.setAuthenticationInfo(sLDAPUser,sLDAPPwd);
			context.createConfiguration(sBCName);
			BusComponentConfiguration busComp = new BusComponentConfiguration(context, sBCName);
			String connPts[] = new String[1];
			connPts[0] = sConnPoint;
			busComp.setConnectionPoints(connPts);
			
			// Type 1 also sets the company number parsed from the sixth field, and a non-numeric
			// value there ends in the failure log. Types other than 1–3 are stored without a
			// description.
			if(sBCtyp.equals("1"))
			{				
				busComp.setDescription("Default Server Bus Component for Service Sync");
				busComp.setCompanyNumber(Integer.parseInt(sCompNumber));		
			}
			else if(sBCtyp.equals("2"))
			{
				busComp.setDescription("Default Client Bus Component for Service Sync");			
			}
			else if(sBCtyp.equals("3"))
			{
				busComp.setDescription("Default Publisher Bus Component for Service Sync");			
			}
			
			busComp.store();
			// On success an empty line goes to success.log; on failure the exception message goes
			// to faliure.log.
			createSuccessFaliureLog(1,"");				
		}
		catch(Exception e)
		{
			System.out.println("Error"+e.getMessage());
			createSuccessFaliureLog(2,e.getMessage());
		}
	}
	
	public static void createSuccessFaliureLog(int iType,String sMessage)
	{	
		FileOutputStream oFileOutputStream = null;
	    PrintStream oPrintStream;		
		String sLogPath =System.getProperty("user.dir");
		String sFileName = "";
		try
	    {		
			if(iType == 1)
				sFileName = sLogPath+"/success.log";
			else
				sFileName = sLogPath+"/faliure.log";
			System.out.println(sFileName);
			// The file is opened in append mode, so each run adds one line.
			oFileOutputStream = new FileOutputStream(sFileName, true);   
	        oPrintStream = new PrintStream(oFileOutputStream);      
	        oPrintStream.println(sMessage);              
	        oPrintStream.close();            
	        oFileOutputStream = null;    
	           
		} 
		catch (Exception oException)
		{
	        oException.printStackTrace();
	        oFileOutputStream = null;
		}
	}	
}
