/*
 * Console entry point that, for each command-line argument, opens a database connection, loads a
 * list of component names and starts one event receiver per name, then waits on the console before
 * stopping them. Each argument has the form ProdID;DSN;Username;Pwd;DBTYPE; main parses it into
 * static fields, and DatabaseConnection, readBCDetails and StartBusComponents run in that order
 * for the same index, each using the array slot the previous step filled. Component status is
 * recorded in the S3BCDETAILS table on start and stop. Answering y or Y stops every receiver and
 * closes every connection before exiting.
 */
import com.ssa.crm.s3.log.Log;
import com.ssaglobal.bdeserver.event.ElementReceiver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class S3JavaServer {

	// License id issued for the event handler
	private static final int LICENSE_ID = 0;

	/**
	 * con, myReceiver and sBClist are indexed by argument position, so slot i of each belongs to
	 * the i-th argument.
	 */
	public static Connection[] con = null;
	public static ElementReceiver myReceiver[][];
	public static String sBClist[][]= null;
	/**
	 * Overwritten for each argument, so a listener receives the values of the argument being
	 * processed when it is created.
	 */
	public static String sDSNname = null ;
	public static String sUID = null;
	public static String sPWD = null ;
	public static int iProdID = 0;
	public static int iDBtyp = 0;
	public static String argsArr[] = null;
	
	/**
	 * Also read and reset by S3EventListener.WriteToLog, so both classes share this start time.
	 */
	public static  Date  oJSStartedOn  = null;
	public static  Log oServerLog ;

	public static void main(String[] args) throws Exception {

		oJSStartedOn = new Date();
		oServerLog = new Log(System.getProperty("user.dir") + "/../log/JavaServer" , "JavaServerLog.log");	
		
		con = new Connection[args.length];
		myReceiver = new ElementReceiver[args.length][];
		sBClist = new String[args.length][];
		for (int i = 0 ; i < args.length ; i++)
		{
			argsArr = args[i].split(";");										// 0-ProdID, 1-DSN, 2-Username, 3-Pwd, 4-DBTYPE
			iProdID = Integer.parseInt(argsArr[0]);
			sDSNname = argsArr[1];
			sUID = argsArr[2];
			sPWD = argsArr[3];
			iDBtyp = Integer.parseInt(argsArr[4]);	
			
			WriteToLog("------------------------STARTING JAVA SERVER-----------------------------------");
			System.out.println("------------------------STARTING JAVA SERVER---------------------------------");
			WriteToLog("Java Server is Starting Up");
			System.out.println("Java Server is Starting Up");
			
			WriteToLog("Connecting to Database...");
			DatabaseConnection(i);
			
			WriteToLog("Reading and starting Bus Components...");
			readBCDetails(i);
			StartBusComponents(i);	
			
			System.out.println("Press Enter key to stop Java Server......");
		}
			// After Enter, characters are read one at a time; only y or Y leaves the loop, and any
			// other character, including the newline, keeps it waiting.
			System.in.read();
			System.out.println("Do you want to stop Java Server(Y/N)");	
	
			int iYesNo = 1;
			while(iYesNo == 1)
			{
				int ichr = System.in.read();
				if (ichr == 'y' || ichr == 'Y'   )
				{
					for (int i = 0 ; i < args.length ; i++)
					{
						StopBusComponents(i);
						closeDBConnection(i);	
					}
					System.out.println("------------------------JAVA SERVER STOPPED---------------------------------");
					WriteToLog("------------------------JAVA SERVER STOPPED---------------------------------");
					System.exit(0);
				}
			}
	}

	/**
	 * Counts rows by moving a scrollable result set to the last row, sizes the array, then rewinds
	 * with beforeFirst to fill it. No matching rows gives an empty array, and an SQL error also
	 * leaves an empty array so StartBusComponents starts nothing. Rows with tableid 215 are
	 * excluded.
	 */
	private static void readBCDetails(int I) 
	{
		String query = null ;
		String sBCName = "";
		try
		{
		    query = "SELECT DISTINCT BCname FROM S3BCDETAILS where productid="+ iProdID  +" and tableid <> 215";			
		  	PreparedStatement psQuery = con[I].prepareStatement(query,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    ResultSet rsQuery = psQuery.executeQuery();
		    
		    int rowCount = 0 ;
		    if (rsQuery.last())
		    	rowCount = rsQuery.getRow();
			
			sBClist[I] = new String[rowCount];
			int i =0;
			rsQuery.beforeFirst();
			while(rsQuery.next())
			{
				sBCName = rsQuery.getString("BCname");
				sBClist[I][i] = sBCName;
				i = i+1;
			}
			 rsQuery.close();
		} 		
		catch (SQLException e) 
		{
			WriteToLog(e.getMessage());
			sBClist[I] = new String[0];
		}
	}
	
	/**
	 * Each name gets its own ElementReceiver wrapping a new S3EventListener, with the license id
	 * and server name set before start. A successful start sets that component's status to 1; a
	 * failure sets status 0 on every row of S3BCDETAILS and exits the process.
	 */
	private static void StartBusComponents(int j) 
	{
		int iErr = 0;
		myReceiver[j] = new ElementReceiver[sBClist[j].length];
		for (int i = 0 ; i < sBClist[j].length ; i++)
		{
			String sBCname = sBClist[j][i];

			myReceiver[j][i]= new ElementReceiver(new S3EventListener(sDSNname, sUID, sPWD, iProdID, iDBtyp, oServerLog,con[j]),sBCname);			
			myReceiver[j][i].setLicenseId(LICENSE_ID, false);
			myReceiver[j][i].setLicenseServerName("S3JavaEventHandler");			
			
			try 
			{
				myReceiver[j][i].start();
				WriteToLog(sBCname + " Started Successfully......");
				System.out.println(sBCname + " Started Successfully......");
				ExecuteSQLQuery(j, sBCname ,1 ,0);
			} 
			catch (Exception e1) 
			{
				WriteToLog(e1.getMessage());
				System.out.println("Starting " + sBCname +" Failed");
				ExecuteSQLQuery(j, sBCname,0,1);
				iErr = 1;
				System.exit(0);
			}
		}
		
		if (iErr == 1)
		{
			WriteToLog("------------------------JAVA SERVER HAS STARTED WITH ERRORS---------------------");
			System.out.println("------------------------JAVA SERVER HAS STARTED WITH ERRORS-------------------");
		}
		else
		{
			WriteToLog("------------------------JAVA SERVER HAS STARTED WITH NO ERRORS---------------------");
			System.out.println("------------------------JAVA SERVER HAS STARTED WITH NO ERRORS----------------");
		}
	}
	
	/**
	 * A successful stop sets that component's status to 0; if stop throws, status 0 is written to
	 * every row instead.
	 */
	private static void StopBusComponents(int k)
	{
		System.out.println("Stopping Bus Components...");
		for (int i = 0 ; i < sBClist[k].length ; i++)
		{
			try 			
			{
				myReceiver[k][i].stop();
				System.out.println(sBClist[k][i] + " Stopped");
				oServerLog.writeLog(sBClist[k][i] + " Stopped");
				ExecuteSQLQuery(k, sBClist[k][i], 0 ,0);				
			} 
			catch (Exception e) 
			{
				ExecuteSQLQuery(k, sBClist[k][i], 0,1);
			}
		}
	}

	/**
	 * Uses the same DBTYPE mapping as the listener: 1 is the ODBC bridge, 2 is Oracle OCI.
	 * Failures are logged and printed rather than thrown, leaving con[i] null.
	 */
	private static void DatabaseConnection(int i) throws SQLException 
	{
		String sJdbcDriver = null; 
		String sJdbcURL = null;
		
		try {
			switch(iDBtyp)
			{
			case 1:
			    sJdbcDriver = "sun.jdbc.odbc.JdbcOdbcDriver";
			    sJdbcURL = "jdbc:odbc:" + sDSNname;
				break;
			case 2:
				 sJdbcDriver = "oracle.jdbc.driver.OracleDriver" ;
				 sJdbcURL =  "jdbc:oracle:oci:@" + sDSNname ;
				break;
			default:
			}
           	
		 Class.forName(sJdbcDriver);
		 con[i] = DriverManager.getConnection(sJdbcURL, sUID, sPWD);
		 
		 WriteToLog("Database Connection Successful...");
		 System.out.println("Database Connection Successful...");
		 		 
		} catch (SQLException se) {
			WriteToLog("Database Connection failure : " + se.getMessage());
            System.out.println("Database Connection Failed...");
            System.out.println(se.getMessage());
        } catch (Exception e) {
        	WriteToLog("Unexpected error during Database Connection " + e.getMessage());
            System.out.println("Database Connection Failed...");
            System.out.println(e.getMessage());
        }
	}
	
	private static void closeDBConnection(int s) throws ClassNotFoundException, SQLException
	{
		con[s].close();
	}
	
	private static void WriteToLog(String sMesage)
	{
		if (new Date() != S3JavaServer.oJSStartedOn)
		{
			oServerLog = new Log(System.getProperty("user.dir") + "/../log/JavaServer" , "JavaServerLog.log");
			S3JavaServer.oJSStartedOn = new Date();
		}
		
		oServerLog.writeLog(sMesage);
	}
	
	/**
	 * iStatus is placed directly into the SQL text. With iAllBCs 0 the update is limited to the
	 * named component through a bound parameter; any other value updates every row. Exceptions are
	 * printed and not rethrown.
	 */
	private static void ExecuteSQLQuery(int i, String Bcname, int iStatus,int iAllBCs){
		
		String str = "UPDATE S3BCDETAILS SET status = " + iStatus;
		try
		{
			if (iAllBCs == 0)
				str = str + " WHERE BCname = ?";
			PreparedStatement psQuery = con[i].prepareStatement(str);
			if (iAllBCs == 0)
				psQuery.setString(1, Bcname);
			psQuery.execute();
			psQuery.close();			    
		} 		
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}
}
