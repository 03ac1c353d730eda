/*
 * Receives element events, wraps each event's elements into one XML document with a control area
 * and a data area, and writes it to a file in a product-specific directory. The constructor stores
 * the connection settings and opens a JDBC connection through DatabaseConnection. onEvent, the
 * listener callback, updates batch-position flags, builds the XML string and hands it to
 * writeToXMLFile. Static fields (eventReceived, eventBatchOn, oLog) are shared by every listener
 * instance, so batch tracking and logging are process-wide rather than per component.
 */
import com.eibus.services.datatypes.XMLNode;
import com.ssa.crm.s3.log.Log;
import com.ssaglobal.bdeimpl.generic.BdeImplResultException;
import com.ssaglobal.bdeimpl.xml.IElementEvent;
import com.ssaglobal.bdeimpl.xml.IElementIterator;
import com.ssaglobal.bdeserver.event.IElementEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class S3EventListener implements IElementEventListener  {
	
	/**
	 * Set to 1 after each event is written; the shown code never resets it.
	 */
	public static long eventReceived=0;
	/**
	 * Static, so one batch in progress on any listener instance affects how every other instance
	 * classifies its next event.
	 */
	public static int eventBatchOn=0;
	int iBatchstart=0;
	int iBatchend=0;
	int iFirstRecord=0;
	
	public String i_sDSN =  null;
	public String i_sUsername =  null;
	public String i_sPwd =  null;
	
	public String i_URL =  null;
	public String i_Driver =  null;
	public int    iProdID = 0;
	public int    iDBtype = 0;
	public static  Log oLog;
	Map oTableListMap = null ;
	Document rootElement;
	Document doc;
	
	DocumentBuilderFactory factory =  null;
	DocumentBuilder builder =  null;
	Connection conn; 
	static Object critsect = new Object();
	static int iFileIncrement=1; 
	
	/**
	 * The passed connection con1 is not kept; the listener opens its own connection from DSN and
	 * DBTYPE, and replaces the shared static log with oJavaServerLog.
	 */
	public S3EventListener(String DSN, String Username, String Pwd, int PRODID, int DBTYPE, Log oJavaServerLog,Connection con1)
	{
		i_sDSN = DSN ;
		i_sUsername = Username;
		i_sPwd = Pwd ;
		iProdID=PRODID;
		iDBtype=DBTYPE;
		oLog  = oJavaServerLog;
		DatabaseConnection();
		iFirstRecord=0;
	}
	
	/**
	 * DBTYPE 1 selects the ODBC bridge with the DSN as data source, 2 selects Oracle OCI with the
	 * DSN as service name. Any other value leaves the driver null, so Class.forName throws and the
	 * general catch logs it; conn stays null. i_URL and i_Driver are set only on success, and
	 * updateTSTables reuses them.
	 */
	private void DatabaseConnection()
	{
		String sJdbcDriver = null; 
		String sJdbcURL = null;
		 try {
			switch(iDBtype){
			case 1:
			    sJdbcDriver = "sun.jdbc.odbc.JdbcOdbcDriver";
			    sJdbcURL = "jdbc:odbc:" + i_sDSN;
				break;
			case 2:
				sJdbcDriver = "oracle.jdbc.driver.OracleDriver" ;
				sJdbcURL =  "jdbc:oracle:oci:@" + i_sDSN ;
				break;
			}
           	
            Class.forName(sJdbcDriver);
		    conn = DriverManager.getConnection(sJdbcURL, i_sUsername, i_sPwd);
		    i_URL = sJdbcURL; 
		    i_Driver = sJdbcDriver; 
		    
        } catch (SQLException se) {
			WriteToLog("Database Connection failure : " + se.getMessage());
			System.out.println(se.getMessage());
        } catch (Exception e) {
			WriteToLog("Unexpected error during Database Connection " + e.getMessage());
			System.out.println(e.getMessage());
        }
	}
	
	public void onEvent(IElementEvent i_oElementEvent) throws BdeImplResultException {
		try {

		      String sEventName = i_oElementEvent.getEntity();
		      
		      //Added Processing Instruction String for writing to File
		      String rootProcessingInstructionstr = "";

			  i_oElementEvent.getData() ;
			  // Only the exact text "true" counts as more batches to come; an empty string or any
			  // other text gives 0.
			  String sHasBatch = i_oElementEvent.getHasMoreBatches().toString();
			  int iHasBatch  =0;
			
			  
			  if(sHasBatch.length() == 0)
			  		iHasBatch = 0;
			  else if(sHasBatch.equals("true"))
			  		iHasBatch = 1;
		  	  
			  // Example for three events flagged true, true, false: the first sets eventBatchOn
			  // and iBatchstart, the second clears both start and end, the third clears
			  // eventBatchOn and sets iBatchend. An event flagged false while no batch is on is
			  // treated as both start and end, and leaves eventBatchOn at 1.
			  if(iHasBatch == 1  && eventBatchOn == 0)
			  {
			  		eventBatchOn = 1;
			  		iBatchstart = 1;
			  		iBatchend =0;
			  		
			  } 
			  else if (iHasBatch == 1  && eventBatchOn == 1 )
			  {
			  		iBatchstart=0;
			  		iBatchend = 0;
			  		
			  }
			  else if (iHasBatch == 0  && eventBatchOn == 1 )
			  {
			    	eventBatchOn=0;
			  		iBatchstart = 0;
			  		iBatchend = 1;
			  		iFirstRecord=0;
			  } 
			  else
			  {
			  		eventBatchOn=1;
			  		iBatchstart = 1;
			  		iBatchend = 1;
			  }	
			  
			  // Records the raw event metadata in a fixed order: the more-batches flag, entity,
			  // action and timestamp.
			  String strcontrolarea = "<ControlArea>";
			  strcontrolarea = strcontrolarea + "<eventHasMoreBatches>" + i_oElementEvent.getHasMoreBatches().toString() + "</eventHasMoreBatches>";
			  strcontrolarea = strcontrolarea + "<eventEntity>" + sEventName + "</eventEntity>";
			  strcontrolarea = strcontrolarea + "<eventAction>" + i_oElementEvent.getAction().toString() + "</eventAction>";
			  strcontrolarea = strcontrolarea + "<eventTimeStamp>" + i_oElementEvent.getTimeStamp() + "</eventTimeStamp>";
			  strcontrolarea = strcontrolarea + "</ControlArea>";
			  
			  IElementIterator  i_oIter = i_oElementEvent.getIterator() ;
			  String strdata = "";
	 		  		  
			  while (i_oIter.hasMoreElements()) 
			  {
				 // Each element is serialized to text; the part up to and including the first "?>"
				 // is its processing instruction, and only the first one seen is kept as the
				 // document prolog.
				 String strElement = XMLNode.FromXmlNode2String(i_oIter.nextElement());
				 
				 int start=strElement.indexOf("<?");
				 int end = strElement.indexOf("?>");
				 
				// Elements with no "?>" (end is -1) or with it at index 0 add nothing to the data
				// area.
				if (end > 0)
				{
					if(rootProcessingInstructionstr.length() == 0)
					{
						rootProcessingInstructionstr = strElement.substring(start, end + 2);
					}
					String strTempStr = strElement.substring(end+2, strElement.length());
					strdata = strdata + strTempStr;
				}				
			  }
			  		 		  
			  //Create XML String
			  String str = rootProcessingInstructionstr;
			  // For an entity named Order the result is the prolog, then
			  // <Order><ControlArea>...</ControlArea><DataArea>...</DataArea></Order>.
			  str = str + "<" + sEventName + ">" + strcontrolarea;
			  str = str + "<DataArea>" + strdata + "</DataArea>";
			  str = str + "</" + sEventName + ">";
			  
			  //Write To XML file
			  writeToXMLFile(str, sEventName);
			  eventReceived=1;			  
		}
       	catch (Exception e) {
                e.printStackTrace();
                oLog.writeLog(e.getMessage());
        }
	}
		
	/**
	 * Reopens the log under the working directory's ../log/JavaServer folder, updates
	 * S3JavaServer.oJSStartedOn and writes the message; the new log also replaces the static oLog
	 * that onEvent writes to.
	 */
	private static void WriteToLog(String sMesage)
	{
		if (new Date() != S3JavaServer.oJSStartedOn)
		{
			oLog = new Log(System.getProperty("user.dir") + "/../log/JavaServer" , "JavaServerLog.log");
			S3JavaServer.oJSStartedOn = new Date();
		}
		
		oLog.writeLog(sMesage);
	}
	
	/**
	 * With delflag 1 it stamps both lutm and lastPL with the current time and sets in_use to 0;
	 * otherwise it stamps only lutm. It opens and closes its own connection from i_Driver and
	 * i_URL, so DatabaseConnection must have succeeded first. Returns 1 on success and 0 after
	 * logging a failure.
	 */
	private int updateTSTables(String strTableName,Connection con1,int delflag) throws SQLException {
		
		Connection con= null;
		PreparedStatement stmt_tsTables=null;

		try
		{
			Class.forName(i_Driver) ;
			con = DriverManager.getConnection(i_URL,i_sUsername,i_sPwd);
			Date date1 = new Date();
			date1.setMinutes(date1.getMinutes()); 
			
			if(delflag==1)
			{
				stmt_tsTables = con.prepareStatement("UPDATE tstables SET lutm = ? ,lastPL=?, in_use = 0 WHERE tablename = ?"); 	
				stmt_tsTables.setTimestamp(1, new Timestamp(date1.getTime()));
				stmt_tsTables.setTimestamp(2, new Timestamp(date1.getTime()));			
				stmt_tsTables.setString(3, strTableName);
			}
			else
			{
				stmt_tsTables = con.prepareStatement("Update tstables SET lutm = ? WHERE tablename = ?");
				stmt_tsTables.setTimestamp(1, new Timestamp(date1.getTime()));
				stmt_tsTables.setString(2, strTableName);
			}
			stmt_tsTables.execute();
			stmt_tsTables.close();
			
			con.close();
			con=null;			
			return 1;
		}
		catch (SQLException se)
		{
			WriteToLog("Unable to update the TSTABLES : " + strTableName + "-" + se.getMessage());
			return 0;
		}
		catch (ClassNotFoundException cfe)
		{
			WriteToLog("Unable to update the TSTABLES : " + strTableName + "-" + cfe.getMessage());
			return 0;
		}
	}
	
	private void writeToXMLFile(String sXml, String sEventName)
	{
		File oTempFile = null;
		File dir1 = null;
		
		//Pick the output directory for the product
		if(iProdID == 4009)
			dir1 = new File(System.getProperty("user.dir")+"/Data/" +"MobileService");			
		else
			dir1 = new File(System.getProperty("user.dir")+"/Data/" +"Scheduler");
		
		try {						
				//create unique temp file in the directory
				oTempFile = File.createTempFile(sEventName+"_",".xmdb",dir1);				
				FileOutputStream fos = new FileOutputStream(oTempFile,true); 
				OutputStreamWriter oFile=new OutputStreamWriter(fos,"UTF-8");		
				
				//write to temp file
				oFile.write(sXml);
				oFile.close();
				
				//rename temp file with an .xml extension
				oTempFile.renameTo(new File(dir1,oTempFile.getName() +".xml" ));				
	
		}
		catch(Exception ex)
		{
			WriteToLog("Error writing to XML: "+ ex.getMessage());
		}
	}			
			
	/**
	 * Builds a yyyyMMddHHmmss string from the current local time; each field below 10 gets a
	 * leading zero, so month 3 and second 9 become 03 and 09, giving 14 digits for a four-digit
	 * year.
	 */
	private String Generatetimestamp(){
			String day;
			String month ;
			String year;
			String hour ;
			String minute;
			String second;
				
			Calendar cal = Calendar.getInstance();
			Date dat = cal.getTime();
			year = ((dat.getYear()+1900)+"") ;
			int mon = dat.getMonth()+1;
			month = (mon + "");
			day = dat.getDate() +"";
			hour = dat.getHours() +"";
			minute = dat.getMinutes() +"";
			second = dat.getSeconds() +"";

			Date dat3 = new Date(86400*10000); // hardcoding for days to 10 days
			long la = dat3.getTime();
			if(mon<10)
			{
				month = "0"+mon;
			}
			if(dat.getDate()<10)
			{
				day = "0"+dat.getDate();
			}
			if(dat.getHours()<10)
			{
				hour = "0"+dat.getHours();
			}
			if(dat.getMinutes()<10)
			{
				minute = "0"+dat.getMinutes();
			}
			if(dat.getSeconds()<10)
			{
				second = "0"+dat.getSeconds();
			}
			
			String strDataVersion = year +month+day+hour+minute+second;
			return strDataVersion;
	}
}
