/*
 * Rebuilds the working-time table tcccp030 from calendar data fetched through bus component calls,
 * run as a batch program. main opens two JDBC connections and marks every existing tcccp030 row
 * with upd_flag 1. It then lists all calendar codes and splits each into a nine-character calendar
 * code and an activity code. For each calendar it finds the time zone of every work center tied to
 * it and asks the CalendarInUTC service once per calendar, activity and zone combination for its
 * working times. Each returned period is written with upd_flag 0 after any row with the same key
 * is deleted, so the later sweep removes only rows not refreshed in this run, and finally the
 * tstables row for tcccp030 gets a new lutm timestamp.
 */
import com.baan.basis.calendar.v1_0.Calendar.CalendarManager;
import com.baan.basis.calendar.v1_0.Calendar.ListRequestControlArea;
import com.baan.basis.calendar.v1_0.Calendar.ListRequestType;
import com.baan.basis.calendar.v1_0.Calendar.ListResponseCalendar;
import com.baan.basis.calendar.v1_0.Calendar.ListResponseDataArea;
import com.baan.basis.calendar.v1_0.Calendar.ListResponseType;
import com.baan.basis.calendar.v1_0.Calendar.ListReturn;
import com.baan.basis.calendar.v1_0.Calendar.SelectionType;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.CalendarInUTCManager;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowRequestCalendarInUTC;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowRequestControlArea;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowRequestDataArea;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowRequestType;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowResponseCalendarInUTC;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowResponseDataArea;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowResponseType;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowResponseWorkingTime;
import com.baan.basis.calendarinutc.v1_0.CalendarInUTC.ShowReturn;
import com.ssa.crm.s3.log.Log;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class ClsCalendar
{		
	/**
	 * Main connection: holds the tsmdm140 cursor, every tcccp030 delete, insert and update, and
	 * the tstables stamp. It is opened by GetDBConnection, which must run before any other
	 * database method.
	 */
	public static Connection p_oConnection = null;
	/**
	 * Second connection with the same URL and login, used only for the work-center time-zone
	 * lookups in getTimeZonefromDepartnameAddress.
	 */
	public static Connection p_oConnection1 = null;
	
	public static String sDSNName = "";	
	public static String busComponent="";
	public static String sUserName = "";
	public static String sPassword = "";
	public static String sLogPath = "";	
	/**
	 * Selects the driver and the SQL date syntax: 1 means ODBC with quoted date strings, 2 means
	 * the OCI driver with to_date() literals. GetDBConnection, parseDate and parseDateValues all
	 * read it.
	 */
	public static int iDBPlatform = 0;
	public static int iBatchSizeForCalendar = 0;
	/**
	 * Keys are calendar code + activity code + time zone id; a key being present means Show was
	 * already requested for it in this run. IsShowAreadyCalled fills it and nothing clears it.
	 */
	public static Map sShowParamArray = new HashMap();
	public static String currectTZID = null;	
	public static int i_iStartBatch = 0;
	public static int i_iEndBatch=0;	
	/**
	 * One row per listed calendar: [0] holds the first CALENDAR_SIZE characters (calendar code)
	 * and [1] holds the rest (activity code).
	 */
	public static String calCodeAvalTyp[][];
	public static String calendarXMLString =null;
	/**
	 * Split point between calendar and activity code in the combined code; a combined code shorter
	 * than 9 characters makes substring throw.
	 */
	private static int CALENDAR_SIZE= 9;
	private static String BID_NAME="CalendarInUTC";
	private static int PRODUCT_ID=1028;
    public static Log oLog;
	/**
	 * Number of rows inserted for the current calendar; insertCalendarData increments it, and
	 * doCalendarList logs it and resets it to 0 after each calendar.
	 */
	public static int iRecCount = 0;
	
	public static void main(String args[]) throws Exception
	{
		// Arguments in order: DSN name, user, password, bus component name, DB platform number,
		// log directory.
		sDSNName = args[0];
		sUserName = args[1];
		sPassword = args[2];		
		busComponent = args[3];
		iDBPlatform = Integer.parseInt(args[4]);
		sLogPath = args[5];	
		ClsCalendar objCalendar = new ClsCalendar();
		// The log must exist before GetDBConnection, because connection failures are written to
		// it.
		oLog = new Log(sLogPath, "CalendarInUTC_tcccp030.txt");
		objCalendar.GetDBConnection();       
        // setUpdateFlag must precede the load, so that setUpdateFlagDelete removes only rows the
        // load did not rewrite with upd_flag 0. A failure inside doCalendarList, or a failed Show
        // call, ends the process before the sweep and the lutm stamp, so the old rows survive.
        setUpdateFlag();
		objCalendar.doCalendarList();
		// Deletes rows still flagged 1, that is, rows not reinserted by doCalendarList.
		setUpdateFlagDelete();
		objCalendar.updateLUTM();		
		System.exit(0);		
	}
	
	
	
	
	/**
	* ******************************************************************************
	* Function: GetFormatedDate()
	* Purpose : This function formats the Date into XML Format (yyyy-MM-ddTHH:mm:ssZ).
	*
	* 	     Single Inputs :  java.util.Date
	* 	     Return Type   : String
	* *******************************************************************************
	*/
	public static String getFormatedDate(Date oDt) throws Exception 
	{
		String sFormatedDate = "";
		SimpleDateFormat  format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  		
		sFormatedDate = format.format(oDt);
		// The formatted text splits on its single space into a date token and a time token, giving
		// yyyy-MM-ddTHH:mm:ssZ. The Z is appended as text; the clock fields come from the JVM
		// default time zone and no conversion takes place.
		StringTokenizer sToken = new StringTokenizer(sFormatedDate);
		sFormatedDate=sToken.nextToken()+"T";		
		sFormatedDate = sFormatedDate  + sToken.nextToken()+"Z";
		return sFormatedDate;
	}
		
	/**
	* *****************************************************************************
	* Function: getHoursAndMinutes()
	* Purpose : This function breaks the java.util.Date and extracts the Hours and 
	* 		  Minutes of the Date. 
	* 	      Single Inputs :  java.util.Date
	* 	      Return Type   : String
	* *****************************************************************************
	*/
	public static String getHoursAndMinutes(Date oDt) throws Exception
	{
		String sHrsAndMins = "";
		// Hours are not zero-padded but minutes are, so 9:05 yields "905" and 14:30 yields "1430";
		// callers parse the result as an HHMM integer. The deprecated Date getters read the
		// default time zone.
		Integer oHrs = new Integer(oDt.getHours()); 		
		String sMins =  new Integer(oDt.getMinutes()).toString();		
		if(sMins.length() != 2)
		{
			sMins = "0" + sMins;
		}
		sHrsAndMins = oHrs.toString() + sMins;		
		return sHrsAndMins;
	}
	
	/**
	* *****************************************************************************
	* Function: getTimeDuration()
	* Purpose : This function accepts the String of format (PT<value>H<value>M)
	* 	    and calculates the time in Decimal values
	* 	    Single Inputs :  String
	* 	    Return Type   : float
	* *******************************************************************************
	*/
	public static float getTimeDuration(String sInput)throws Exception
	{
		// Rewrites an ISO 8601 duration into a small arithmetic string. P separates terms to be
		// summed, X multiplies within a term, and aDb divides a by b. Y becomes ×365×24, M before
		// T becomes ×30×24, D becomes ×24, H becomes ×1 and minutes become /60, so the result is
		// in hours. The leading P is blanked first so that only the inserted P's split terms.
		sInput = sInput.replace('P',' ');
		sInput =sInput.trim();	
		float fRet =0;		
		float fM;
		if(sInput.indexOf('T') != -1)
		{
			// Example PT8H30M: sDate is empty and sTime becomes 8X1P30D60.0, giving the terms 8X1
			// = 8 and 30D60.0 = 0.5, for a total of 8.5. P1DT2H gives 1X24P2X1P, so 24 + 2 = 26.
			String sTime = sInput.substring(sInput.indexOf('T'));
			String sDate = sInput.substring(0,sInput.indexOf('T'));		
			sDate = sDate.replaceFirst("Y","X365X24P");
			sDate = sDate.replaceFirst("M","X30X24P");
			sDate = sDate.replaceFirst("D","X24P");			
			sTime=sTime.replace('T',' ');
			sTime=sTime.replaceFirst("H","X1P");
			sTime=sTime.replaceFirst("M","D60.0");						
			sInput = sDate.trim() + sTime.trim();	
		}
		else
		{
			// Without a T part there are no hours or minutes and M means months; P1D becomes 1X24
			// and returns 24.
			sInput = sInput.replaceFirst("Y","X365X24P");
			sInput = sInput.replaceFirst("M","X30X24P");
			sInput = sInput.replaceFirst("D","X24");
		}			
		// split drops trailing empty strings, so the P left after the last term adds no empty
		// term.
		String as[] = sInput.split("P");		
		fM =(float)1.0;		
		for (int i = 0; i < as.length; i++)
		{			
			String as1[] = as[i].split("X");			
			fM =(float)1.0;			
			for (int j = 0; j < as1.length; j++)
			{				
				// A D piece sets the term to numerator/denominator; the minutes rewrite always
				// produces such a piece as a term of its own, for example 30D60.0 = 0.5.
				if(as1[j].indexOf('D') != -1)
				{					
					String as2[] = as1[j].split("D");					
					float fVal=(new Float(as2[0])).floatValue() / (new Float(as2[1])).floatValue();
  					fM = fVal;				
				}
				else
				{					
					fM=fM*(new Float(as1[j])).floatValue();				
				}
			}			
			fRet=fRet+fM;
		}
		return fRet;
	}
	
	/**
	* ********************************************************************************
	* Function: convertTimeDuration()
	* Purpose : This function accepts the String of format (PT<value>H<value>M)
	* 	    and coverts it into HHHH Hours MM Minutes. It calls getTimeDuration()
	* 	    function to convert into Decimal values and then it formates the value
	* 	    into HH Hours MM Minutes 
	* 	    Single Inputs :  String
	* 	    Return Type   : String
	* **********************************************************************************
	*/
	public static String convertTimeDuration(String sInput) throws Exception
	{		
		String sTime = "";		
		// Splits the float's decimal text at the point: the integer part gives the hours and the
		// fraction is turned into minutes. So 8.5 gives "8 Hours 30 Minutes" and 8.0 gives "8
		// Hours 00 Minutes". The text is stored in the ahrs column.
		float fVal = getTimeDuration(sInput);		
		String sVal = (new Float(fVal)).toString();
		StringTokenizer sParse = new StringTokenizer(sVal,".");
			      	
		sTime = sTime + sParse.nextToken() + " Hours ";
		sTime = sTime + getMinutesValue(sParse.nextToken()) + " Minutes";  		
		return sTime;		
	}	    		
	
	/**
	* ********************************************************************************
	* Function: getMinutesValue()
	* Purpose : This function is used to get the minutes for the given
	* 		decimal digits of an hour value.
	* 	    Single Inputs :  String
	* 	    Return Type   : String
	* **********************************************************************************
	*/
	public static String getMinutesValue(String sVal)
	{
		String sRet = "";
		// The digits are read back as a fraction of an hour: "25" gives 0.25 × 60 = 15, and "05"
		// gives 0.05 × 60 = 3, padded to "03". Single-digit results get a leading zero, so "0"
		// becomes "00".
		sRet = Integer.toString(Math.round(Float.parseFloat("0." + sVal) * 60));	
		if(sRet.length() != 2) 
		{	
			sRet = "0" + sRet;	
		}
			
		if(sRet.length() > 2)
		{	
			sRet = sRet.substring(0,2);
		}
			
		return sRet;
	}
		
	/**
	* *******************************************************************************
	* Function: doCalendarList()
	* Purpose : This funtion lists all the Calendar Objects, seperates the
	* 	     Calendar Code and Activity Code from the List and gets the
	* 	     time zones and working times for each of them.
	* *********************************************************************************
	*/
	
	public void doCalendarList() 
	{		
		try
		{			
			ListRequestControlArea controlArea = new ListRequestControlArea(); 			
			SelectionType selectionType = new SelectionType();		
			CalendarManager objManager = new CalendarManager();		
			ListRequestType reqType = new ListRequestType();		
			ListResponseType listResType = new ListResponseType();		
			ListReturn listReturn = new ListReturn();		
			ListResponseDataArea respDataArea = new ListResponseDataArea();		
			ListResponseCalendar calRtnList= new ListResponseCalendar();		
			String calendarCode;			
			// Only calendarCode is requested; each returned code is a calendar code followed by an
			// activity code.
			selectionType.addSelectionAttribute("calendarCode");		
			controlArea.setSelectionType(selectionType);		
			reqType.setListRequestControlArea(controlArea);		
			// Any exception from here on, including a combined code under nine characters, is
			// logged with the bus component message and ends the process, so the flag sweep in
			// main never runs.
			objManager.initialize(busComponent);		
			listReturn = objManager.List (reqType);		
			listResType = listReturn.getListResponseType();		
			respDataArea = listResType.getListResponseDataArea();		
			int iGetSize  = respDataArea.sizeListResponseCalendar();		
			calCodeAvalTyp = new String[iGetSize][2];		
			for (int j = 0; j <  respDataArea.sizeListResponseCalendar(); j++)
			{			
				calRtnList= respDataArea.getListResponseCalendarAt(j);			
				calendarCode = calRtnList.getCalendarCode();					
				calCodeAvalTyp[j][0] = calendarCode.substring(0,CALENDAR_SIZE);				
			    calCodeAvalTyp[j][1]=	calendarCode.substring(CALENDAR_SIZE, calRtnList.getCalendarCode().length()); 				
			}
			
			i_iStartBatch = 1;
			i_iEndBatch = 1;
			// Calendars are processed one by one. A failure inside
			// getTimeZonefromDepartnameAddress returns 0 and is not checked, so the loop moves on
			// to the next calendar.
			for ( int iCount = 0; iCount < iGetSize ; iCount++)
			{				
				getTimeZonefromDepartnameAddress(calCodeAvalTyp[iCount][0],calCodeAvalTyp[iCount][1]);
				oLog.writeLog(iRecCount + " Records Inserted For " + calCodeAvalTyp[iCount][0] + "  " + calCodeAvalTyp[iCount][1]);
				iRecCount = 0;
		
			}
			System.gc();
		}
		catch (Exception e)
		{
			oLog.writeLog(e.getMessage());
			oLog.writeLog("Error In Initializing Bus Component !!!");
			System.exit(0);
		}
	}
	
	/**
	* ********************************************************************************
	* Function: getTimeZonefromDepartnameAddress()
	* Purpose : This function is used to get the TimeZone from the tccom130 table. 
	* 		  It takes the Calendar Code and lists the work centers (cwoc)
	* 	      associated with the calendar code in tsmdm140, and for each
	* 	      work center it gets the address from tsmdm100 and the TimeZone
	* 	      of that address from tccom130.
	* 	      It checks for Show function called already and calls the Show 
	* 	      function.
	* 	      Double Inputs :  String calendarCode, String activityCode
	* 	      Return Type   : int
	* **********************************************************************************
	*/
	public int getTimeZonefromDepartnameAddress(String calendarCode, String activityCode)
	{
		ResultSet objResultCursor = null;			
		PreparedStatement objPrepareStatement = null;		
		PreparedStatement objTzStatement = null;		
		String tzid = null;		
		try
		{
			// A scrollable cursor lets last() and getRow() count the rows before workCenterArray
			// is sized; beforeFirst() then rewinds it for the read loop.
			objPrepareStatement = p_oConnection.prepareStatement("select * from tsmdm140 where ccal =?", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			objPrepareStatement.setString(1, calendarCode);
			objResultCursor=objPrepareStatement.executeQuery();		
			ResultSet  objRsSet = null;		
			int iCount1 = 0;
			
			// last() returns false on an empty result, which leaves the count at 0 and the array
			// empty, so that calendar gets no Show call.
			if(objResultCursor.last())
				iCount1 = objResultCursor.getRow();			
		    
			String workCenterArray[] = new String[iCount1];		    
		    int s = 0;			
			objResultCursor.beforeFirst();			
			while(objResultCursor.next())
			{				
				objResultCursor.getString("emno");				
				workCenterArray[s] =  objResultCursor.getString("cwoc");							
				s++;				
			}
	
			for(int x =0;x<workCenterArray.length;x++ )
			{
				String workCenter = workCenterArray[x];				
				if(workCenter != null )
				{					
					// Follows work center to address (tsmdm100) to time zone (tccom130), using the
					// second connection.
					objTzStatement = p_oConnection1.prepareStatement("select tzid from tccom130 where cadr = (select cadr from tsmdm100 where cwoc=?)");
					objTzStatement.setString(1,workCenter);						
    				objRsSet=objTzStatement.executeQuery();					
    				if(objRsSet.next())				
					 tzid = objRsSet.getString("tzid");
				}
				if ( objRsSet != null )
					objRsSet.close();
						
				if ( objTzStatement != null )
					objTzStatement.close();						
				
				// The dedupe key includes the zone, so a calendar reaches Show once per distinct
				// time zone among its work centers: five work centers in two zones cause two
				// calls.
				String strACode = calendarCode + activityCode;
				int iVal = IsShowAreadyCalled(strACode,tzid);
				if ( iVal  == 0)
				{	
					currectTZID = tzid;	
					ShowCallForCalendar(strACode,tzid);
					currectTZID = "";
				}
			}
	
			System.gc();
		}
		catch(Exception e)
		{
			System.gc();
			// Any SQL or service exception is logged and returns 0; the remaining work centers of
			// this calendar are skipped.
			oLog.writeLog(e.getMessage());
			return 0;
		}
		return 1;
	}
	
	/**
	* ********************************************************************************
	* Function: IsShowAreadyCalled()
	* Purpose : This function checks whether the Show function is already called or 
	* 		not with the combined Calendar and Activity code and the time zone.
	* 	      Double Inputs :  String calendarCode, String timeZone
	* 	      Return Type   : int
	* **********************************************************************************
	*/
	public int IsShowAreadyCalled(String sCalendar, String sTimeZone)
	{	
		// Tests and records in one step: the first call for a key stores it and returns 0 (Show
		// should be called), and later calls return 1. A null zone is concatenated as the text
		// "null".
		String sParam = sCalendar + sTimeZone;				
		boolean bFlag = sShowParamArray.containsKey(sParam);
		
		if(bFlag)
		{
			 return 1;
		}
		else
		{
			sShowParamArray.put(sParam,"0");
			return 0;
		}
												
	}

	/**
	* ********************************************************************************
	* Function: GetDBConnection()
	* Purpose : This fuction makes a database connection with the details provided on
	* 		the command line.
	* 	      Single Input  : Null
	* 	      Return Type   : Null
	* **********************************************************************************
	*/			
	public void GetDBConnection() 
	{
		String sDBURL = null;
		try 
		{
			// Platform 1 uses the JDBC-ODBC bridge with the DSN name; platform 2 uses the OCI URL
			// with the DSN as the service name.
			switch ( iDBPlatform ) 
			{
				case 1:
		 	   	sDBURL = "jdbc:odbc:" + sDSNName;
				Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");
				break;						
				case 2:			
				Class.forName("oracle.jdbc.driver.OracleDriver");
				sDBURL = "jdbc:oracle:oci:@"+sDSNName;
				break;
			}	
										
			// Both connections share the same URL and login. A failure here is only logged, and
			// the connection fields stay null.
			p_oConnection = DriverManager.getConnection(sDBURL, sUserName, sPassword);
			p_oConnection1 = DriverManager.getConnection(sDBURL, sUserName, sPassword);	
		}
				
		catch (Exception oException)
		{ 
			oLog.writeLog(oException.getMessage());
		}
	}
		
	/**
	* ********************************************************************************
	* Function: ShowCallForCalendar()
	* Purpose : This Function call Show method with the details Calendar Code and 
	* 		Time Zone. It takes result set from the Object and calls
	* 	      insertCalendarData to get the values in output.
	* 	      Double Inputs :  String calendarCode, String timeZone.
	* 	      Return Type   : Null
	* **********************************************************************************
	*/
	
	private static void ShowCallForCalendar(String i_sCalendarCode, String i_sTZ)
	{
		ShowRequestType reqType = new ShowRequestType();
		ShowRequestControlArea controlArea = new ShowRequestControlArea(); 
		com.baan.basis.calendarinutc.v1_0.CalendarInUTC.SelectionType sType = new com.baan.basis.calendarinutc.v1_0.CalendarInUTC.SelectionType();
		ShowRequestDataArea reqDataArea = new ShowRequestDataArea();		
		ShowRequestCalendarInUTC reqCalInUTC =  new ShowRequestCalendarInUTC();
		ShowResponseType showReturnType = new ShowResponseType();
		ShowReturn showReturnObj = new ShowReturn();
		ShowResponseDataArea respDataAreaObj = new ShowResponseDataArea();
		ShowResponseCalendarInUTC showRespCalendar = new ShowResponseCalendarInUTC();
		CalendarInUTCManager objCalManager=null;
		
		// These six attributes select what the service returns; insertCalendarData reads the code,
		// capacity, duration, from and to values of each working time.
		sType.addSelectionAttribute("calendarCode");
		sType.addSelectionAttribute("capacityPercentage");
		sType.addSelectionAttribute("timePeriodDate");
		sType.addSelectionAttribute("timePeriodDuration");
		sType.addSelectionAttribute("timePeriodFrom");
		sType.addSelectionAttribute("timePeriodTo");
		controlArea.setSelectionType(sType);		
		// The request carries the combined calendar+activity code and the zone id found in
		// tccom130.
		reqCalInUTC.setCalendarCode(i_sCalendarCode);
		reqCalInUTC.setTimeZone(i_sTZ);		
		reqDataArea.setShowRequestCalendarInUTC(reqCalInUTC);
		reqType.setShowRequestControlArea(controlArea);
		reqType.setShowRequestDataArea(reqDataArea);
	
		try
		{			
			objCalManager = new CalendarInUTCManager();		
		}	
		catch (Exception oException)
		{		
			oLog.writeLog(oException.getMessage());
		}	
		// A failure in initialize or Show ends the whole process, while a failure in the manager
		// constructor is only logged.
		try
		{			
			objCalManager.initialize(busComponent);	
		}	
		catch (Exception oException)
		{
			oLog.writeLog( oException.getMessage());
			System.exit(0);
		}	
		try
		{		
			showReturnObj =  objCalManager.Show(reqType);	
		}	
		catch (Exception oException)
		{	
			oLog.writeLog( oException.getMessage());
			System.exit(0);
		}
						
		showReturnType =  showReturnObj.getShowResponseType();			
		try
		{			
			respDataAreaObj = showReturnType.getShowResponseDataArea();
		}
								
		catch (Exception oException)
		{		
			oLog.writeLog(oException.getMessage());
		}		
		showRespCalendar = respDataAreaObj.getShowResponseCalendarInUTC();
		try 
		{
			// Insert errors are only logged here, so the caller continues with the next work
			// center.
			insertCalendarData(showRespCalendar, i_sTZ);
		}
		catch ( Exception oException)
		{			
			oLog.writeLog(oException.getMessage());
		}						
	}
	
	/**
	* ********************************************************************************
	* Function: insertCalendarData()
	* Purpose : This Fuction assigns values to local valiables from the given calendar
	* 	    response and inserts the working times into the tcccp030 Calendar Table.
	* 	    Double Input  : ShowResponseCalendarInUTC, String timeZone
	* 	    Return Type   : int
	* **********************************************************************************
	*/
	public static int insertCalendarData(ShowResponseCalendarInUTC oRespCalInUTC, String sTZName)throws Exception
	{
		PreparedStatement objPrepareStatement = null;	    
		String sQuery = "";		
		String sDuration= "";
		String sFromDate="";
		String sFromTime="";
		String sFromDateandTime = "";
		String sToDate = "";
		String sToTime = "";		
		String sToDateandTime="";
		int iDuration = 0;
		int iFromTime = 0;		
		String sCalCode = "";
		String sCCalandTyp = "";
		String sActCode = "";	
		int iToTime = 0;
			
		sCCalandTyp = oRespCalInUTC.getCalendarCode();
		// Splits the returned code the same way doCalendarList did: the first nine characters go
		// to ccal and the rest to ract.
		sCalCode = sCCalandTyp.substring(0, CALENDAR_SIZE);
		sActCode = sCCalandTyp.substring(CALENDAR_SIZE, sCCalandTyp.length());		
		int iCount = oRespCalInUTC.sizeShowResponseWorkingTime();		
		ShowResponseWorkingTime oRespWorkTime =  new ShowResponseWorkingTime();		
		for (int j = 0; j < iCount; j++)
		{
			Date dFromTime = null;
			Date dToTime = null;			
			oRespWorkTime = oRespCalInUTC.getShowResponseWorkingTimeAt(j);			
			dFromTime = oRespWorkTime.getTimePeriodFrom();			
			// Each period yields a date literal (stdt/endt), an HHMM integer time (sttm/entm, e.g.
			// 14:30 gives 1430) and a full datetime literal (ustm/uftm). All three are taken from
			// the same Date through the JVM default zone.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");			
			sFromDate = dateFormat.format(dFromTime);
			sFromDate = parseDate(sFromDate);
			sFromTime = getHoursAndMinutes(dFromTime);
			iFromTime = Integer.parseInt(sFromTime);				
			sFromDateandTime = getFormatedDate((oRespWorkTime.getTimePeriodFrom()));
			sFromDateandTime=parseDateValues(sFromDateandTime);
			dToTime = oRespWorkTime.getTimePeriodTo();			
			sToDate = dateFormat.format(dToTime);
			sToDate = parseDate(sToDate);
			sToTime = getHoursAndMinutes(dToTime);
			iToTime = Integer.parseInt(sToTime);						
			sToDateandTime = getFormatedDate(oRespWorkTime.getTimePeriodTo());
			sToDateandTime=parseDateValues(sToDateandTime);
			// ahrs receives the text form of the duration, such as "8 Hours 30 Minutes". iDuration
			// holds the capacity percentage, which is written to ccap.
			sDuration = convertTimeDuration(oRespWorkTime.getTimePeriodDuration()); 
			iDuration = oRespWorkTime.getCapacityPercentage();
			try
			{			
				// Removing any row with the same calendar, activity, start date and start time
				// first makes a rerun replace periods instead of duplicating them. A failed delete
				// is only logged, and the insert still runs.
				sQuery = "Delete from tcccp030 where (ccal = ? and ract = ? and stdt ="+sFromDate+" and sttm ="+iFromTime+")";
				objPrepareStatement = p_oConnection.prepareStatement(sQuery);	
				objPrepareStatement.setString(1, sCalCode);
				objPrepareStatement.setString(2, sActCode);
				objPrepareStatement.execute();			
				if ( objPrepareStatement != null )
				{
					objPrepareStatement.close();
				}									
			}
			
			catch(Exception e)
			{
				oLog.writeLog(e.getMessage());
			}
			try
			{
						
				// Dates and times go into the SQL text as literals built by parseDate and
				// parseDateValues; only the two codes and the duration are bound. upd_flag 0 marks
				// the row as refreshed, so setUpdateFlagDelete keeps it.
				sQuery = "Insert into tcccp030(ccal,ract,stdt,sttm,endt,entm,ccap,ustm,uftm,ahrs,upd_flag) values(?,?,"+sFromDate+","+iFromTime+","+sToDate+","+iToTime+" ,"+iDuration+","+sFromDateandTime+","+sToDateandTime+",?,"+0+")"; 			
				objPrepareStatement = p_oConnection.prepareStatement(sQuery);		
				objPrepareStatement.setString(1, sCalCode);
				objPrepareStatement.setString(2, sActCode);
				objPrepareStatement.setString(3, sDuration);
				objPrepareStatement.execute();			
				iRecCount++;				
				if ( objPrepareStatement != null )
				{
					objPrepareStatement.close();			
				}					
			}				
			catch(Exception e)
			{		
				// A failed insert returns 0 at once, so the later working times in this response
				// are not written.
				oLog.writeLog(e.getMessage());
				return 0;
			}					
		}
		return 1;
	}
				
	/**
	* ********************************************************************************
	* Function: parseDateValues()
	* Purpose : This fuction is used to parse Datetime values and format them according
	* 		to specific DBMS.
	* 	    Single Input  : String
	* 	    Return Type   : String
	* **********************************************************************************
	*/
	public static String parseDateValues(String sStr)
	{
		// Turns yyyy-MM-ddTHH:mm:ssZ into yyyy-MM-dd HH:mm:ss and wraps it as an SQL literal. On
		// platform 2 that is a to_date(...) call; on others it is a quoted string. Empty input
		// becomes NULL.
		sStr = sStr.replace('T',' ');
		sStr = sStr.replace('Z',' ');
		sStr = sStr.trim();
		
		if ( 0 != sStr.length() )
		{
			if ( iDBPlatform == 2 )
			{
				sStr = "to_date('" + sStr + "','yyyy-mm-dd HH24:MI:SS')";
			}
			else
			{
				sStr = "'" + sStr + "'";
			}
		}
		else
		{
			sStr = "NULL";
		}
		
		return sStr;
	}

	/**
	* ********************************************************************************
	* Function: parseDate()
	* Purpose : This fuction is used to parse Dates and format them according
	* 		to specific DBMS.
	* 	    Single Input  : String
	* 	    Return Type   : String
	* **********************************************************************************
	*/
	public static String parseDate(String sDate)
	{
		// Works like parseDateValues but for a bare yyyy-MM-dd date, using the date-only to_date
		// pattern on platform 2.
		if ( 0 != sDate.length() )
		{
			if ( iDBPlatform == 2 )
			{
				sDate = "to_date('" + sDate + "','yyyy-mm-dd')";
			}
			else
			{
				sDate = "'" + sDate + "'";
			}
		}
		else
		{
			sDate = "NULL";
		}
		return sDate;
	}		
			
	private int updateLUTM() throws SQLException
	{					    
		
		PreparedStatement objPrepareStatement = null;			
		int iRet = 0;		    
		try
		{
			
			Date oCurrentDate = new Date();
			oCurrentDate.setMinutes(oCurrentDate.getMinutes());
			// Stamps the current time as lutm on the tstables row for tcccp030 and sets in_use to
			// 0. It returns 1 on success and 0 after logging a failure; main ignores the result.
			objPrepareStatement = p_oConnection.prepareStatement("Update tstables SET lutm = ? , in_use = 0 WHERE tablename = 'tcccp030'");		
			objPrepareStatement.setTimestamp(1, new  Timestamp(oCurrentDate.getTime()));		
			objPrepareStatement.executeUpdate();
			objPrepareStatement.close();
			iRet = 1;					
		}		
		catch (SQLException oException)
		{		
			oLog.writeLog("Unable to update the TSTABLES :  tcccp030 -" + oException.getMessage());  
		}	 	

		return iRet;  
	}

	private static Date convertToUTC(Date oDate, String sTimeZone)
	{	 
		TimeZone sdbTimeZone = TimeZone.getTimeZone(sTimeZone);	
		// Uses the raw offset, which ignores daylight saving: a +5:30 zone gives 19800000 / 1000 /
		// 60 = 330 minutes added. An unknown id resolves to GMT, which adds 0. The passed Date is
		// changed in place and returned.
		int iZoneOffSet =	sdbTimeZone.getRawOffset()/1000/60;	 
		oDate.setMinutes(oDate.getMinutes()+iZoneOffSet);
		return oDate;
	}

	private static int setUpdateFlag() throws SQLException
	{
	 
		PreparedStatement objPrepareStatement = null;			
		try
		{			
			// Marks every row as stale before the load; each row that insertCalendarData writes
			// gets upd_flag 0.
			objPrepareStatement = p_oConnection.prepareStatement("Update tcccp030 SET upd_flag= 1");
			objPrepareStatement.executeUpdate();
			objPrepareStatement.close();
		}    		
		catch (SQLException oException)
		{
			oLog.writeLog("Unable to Set update Flag:  tcccp030 - " + oException.getMessage());
			return 0;
		}	 			
		return 1;  
	}   

		
	private static int setUpdateFlagDelete() throws SQLException
	{
		PreparedStatement objPrepareStatement = null;			
		try
		{		
			// Sweep step: deletes rows left at upd_flag 1, meaning those not inserted again in
			// this run. It returns 0 after logging a failure.
			objPrepareStatement = p_oConnection.prepareStatement("delete from tcccp030 where upd_flag= 1");
			objPrepareStatement.execute();
			objPrepareStatement.close();
		}    		
		catch (SQLException oException)
		{
			oLog.writeLog("Unable to Set update Flag:  tcccp030 - " + oException.getMessage());
			return 0;
		}	 			
		return 1;  
	}   		

}
