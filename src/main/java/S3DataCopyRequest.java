/*
 * Runs as a command-line program that reads ten positional arguments into static fields, opens a
 * JDBC connection and reads the selection settings for one table id from the tstables table. It
 * then picks a handler class by table id and builds it with a Log named after that table. It calls
 * one of the handler's three request methods, chosen by the invoked-method code, passing the
 * backend connection string, client business connector name, selection string and batch size. The
 * string key the handler returns decides whether tstables.e_cnt is set to 1 or 0 for the table,
 * and then the process exits. All methods share state through static fields, so main must open the
 * connection and load the selection attributes before dispatching.
 */
import com.ssa.crm.s3.ClsAddress;
import com.ssa.crm.s3.ClsAvailabilityType;
import com.ssa.crm.s3.ClsBusinessPartner;
import com.ssa.crm.s3.ClsContact;
import com.ssa.crm.s3.ClsCostComponent;
import com.ssa.crm.s3.ClsCurrency;
import com.ssa.crm.s3.ClsDepartment;
import com.ssa.crm.s3.ClsGeneralTask;
import com.ssa.crm.s3.ClsInitialServiceSetup;
import com.ssa.crm.s3.ClsInstallationCluster;
import com.ssa.crm.s3.ClsInstallationGroup;
import com.ssa.crm.s3.ClsItem;
import com.ssa.crm.s3.ClsMaintenancePlan;
import com.ssa.crm.s3.ClsPriority;
import com.ssa.crm.s3.ClsProblem;
import com.ssa.crm.s3.ClsReason;
import com.ssa.crm.s3.ClsResponseTime;
import com.ssa.crm.s3.ClsSerializedItem;
import com.ssa.crm.s3.ClsServiceActivityTemplate;
import com.ssa.crm.s3.ClsServiceArea;
import com.ssa.crm.s3.ClsServiceCar;
import com.ssa.crm.s3.ClsServiceContract;
import com.ssa.crm.s3.ClsServiceEmployee;
import com.ssa.crm.s3.ClsServiceKit;
import com.ssa.crm.s3.ClsServiceMeasurementType;
import com.ssa.crm.s3.ClsServiceMeasurementUnit;
import com.ssa.crm.s3.ClsServiceOrder;
import com.ssa.crm.s3.ClsServicePriorityTimeScale;
import com.ssa.crm.s3.ClsServiceTask;
import com.ssa.crm.s3.ClsServiceType;
import com.ssa.crm.s3.ClsSkill;
import com.ssa.crm.s3.ClsSolution;
import com.ssa.crm.s3.ClsUOM;
import com.ssa.crm.s3.ClsWageGroup;
import com.ssa.crm.s3.ClsWageType;
import com.ssa.crm.s3.ClsWarehouse;
import com.ssa.crm.s3.log.Log;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This request acts as a client to the Copy Request/Response application. This
 * request gets invoked from the S3. Takes required parameters & initiates the
 * copy request. This also gathers the user selection criteria from the S3DB and
 * passes it over the wire.
 *
 */

public class S3DataCopyRequest {
	/**
	 * Id of the tstables row being copied, parsed from args[1]. Every tstables query and the final
	 * e_cnt update are keyed by it, and invokePLPCFromJAR switches on it.
	 */
	public static int p_TableID;
	/**
	 * Product id from args[0]. It is matched with the table id in S3BCDETAILS and compared against
	 * "1028" and "4009" to decide whether line selections are appended.
	 */
	public static String p_ProductID;
	/**
	 * Request mode from args[2]: 1 sends a list request with batch size, 2 a changes request, 0 an
	 * unpublish request. Any other value sends nothing and leaves the response key empty.
	 */
	public static int p_sInvokedMethod;
	/**
	 * Raw connection target from args[3]; main prefixes it with a JDBC URL scheme chosen by
	 * p_DBplatform before it is used.
	 */
	public static String p_sDatabaseConnectionString;
	public static String p_sDatabaseUserID;
	public static String p_sDatabasePassword;
	/**
	 * Platform code from args[4]: 1 selects the JDBC-ODBC bridge, and every other value selects
	 * the OCI driver URL.
	 */
	public static int p_DBplatform;
	/**
	 * Passed unchanged as the first argument of every handler request method.
	 */
	public static String p_sBackendConnectionString;
	/**
	 * Log location from args[8], given together with sLogFilename to the Log constructor.
	 */
	public static String p_sLogFile;
	/**
	 * Merge-and-split flag from args[9]. Only the value 1 combined with mode 2 makes getClientBC
	 * prefer the publisherBC column.
	 */
	public static int p_MergeAndSplit;
	/**
	 * Driver class name set in main from p_DBplatform and loaded by getDBConnection.
	 */
	public static String p_sDBDriver;
	/**
	 * Single connection opened by getDBConnection and used by every query method, so it must be
	 * open before any of them runs.
	 */
	public static Connection p_oConnection;
	/**
	 * Table name looked up by id in main through getTableNameFromID.
	 */
	public static String p_sTblName;
	/**
	 * Header selection from tstables.sel_listMnS for p_TableID, loaded by
	 * getSelectionAttributes(). It stays null if no row matches.
	 */
	public static String sSelection;
	/**
	 * Line selection from the most recent getSelectionAttributes(int) call that found a row. Each
	 * call overwrites it, so callers concatenate it before the next lookup.
	 */
	public static String sLineSelection;
	/**
	 * Batch size kept as the column's string value and passed only to list requests (mode 1).
	 */
	public static String sBatchSize;
	/**
	 * Instance field filled at the start of invokePLPCFromJAR. getClientBC builds its result in a
	 * local of the same name and returns it.
	 */
	public String sClientBC;

	/**
	 * Log file name built from the tstables row; for example, "ab" and "orders" give
	 * "ab_orders.txt".
	 */
	public static String sLogFilename;

	/**
	 * This method accesses the database and retrieves the log file name, the
	 * selection and the batch size.
	 * 
	 */
	private void getSelectionAttributes() {
		String sSqlstmt = null;
		ResultSet oResultSet = null;
		PreparedStatement oPs = null;

		try {

			// One query fetches all three attributes, with tableid bound as a parameter from
			// p_TableID.
			sSqlstmt = "select ERPTableIDBOLBOR,tablename ,sel_listMnS ,BatchSize from tstables where tableid = ?";
			oPs = p_oConnection.prepareStatement(sSqlstmt);
			oPs.setInt(1, p_TableID);

			oResultSet = oPs.executeQuery();
			// Only the first matching row is used. With no row, all three static fields keep their
			// earlier values, which are null on a fresh run.
			if (oResultSet.next()) {
				// String concatenation turns a SQL NULL column into the text "null"; a null prefix
				// with "orders" gives "null_orders.txt".
				sLogFilename = oResultSet.getString("ERPTableIDBOLBOR") + "_" + oResultSet.getString("tablename")
						+ ".txt";

				// Raw selection string, sent on as-is to handlers for tables that use no line
				// selections.
				sSelection = oResultSet.getString("sel_listMnS");

				sBatchSize = oResultSet.getString("BatchSize");

			}
			if (oPs != null)
				oPs.close();
			if (oResultSet != null)
				oResultSet.close();

		} catch (Exception oException) {
			// Failures are reported by message only and not rethrown, so dispatch goes on with
			// whatever fields were already set.
			System.out.println(oException.getMessage());
		}
	}

	/**
	 * This method accesses the database and retrieves the line selection if
	 * exists. This method is for hybrid wizards only.
	 * 
	 */
	private void getSelectionAttributes(int p_iTableID) {
		String sSqlstmt = null;
		ResultSet oResultSet = null;
		PreparedStatement oPs = null;

		try {
			// Reads only sel_listMnS for the given line-level id (such as 2081), not for
			// p_TableID.
			sSqlstmt = "select sel_listMnS from tstables where tableid = ?";
			oPs = p_oConnection.prepareStatement(sSqlstmt);
			oPs.setInt(1, p_iTableID);

			oResultSet = oPs.executeQuery();
			// If no row matches, sLineSelection keeps the value from the previous call, so in
			// multi-lookup cases the earlier line selection is appended again.
			if (oResultSet.next()) {

				sLineSelection = oResultSet.getString("sel_listMnS");

			}
			if (oPs != null)
				oPs.close();
			if (oResultSet != null)
				oResultSet.close();

		} catch (Exception oException) {
			System.out.println(oException.getMessage());
		}
	}

	/**
	 * Loads the driver class named in p_sDBDriver, then opens the shared connection. Both checked
	 * exceptions propagate to main, which prints the message and skips the remaining steps.
	 */
	private void getDBConnection() throws ClassNotFoundException, SQLException {
		// Get the connection
		Class.forName(p_sDBDriver);
		p_oConnection = DriverManager.getConnection(p_sDatabaseConnectionString, p_sDatabaseUserID,
				p_sDatabasePassword);
	}

	/**
	 * Closes the shared p_oConnection opened by getDBConnection.
	 */
	private void closeDBConnection() throws ClassNotFoundException, SQLException {
		// Close the connection
		p_oConnection.close();
	}

	/**
	 * Returns the tablename column for the id, or null when no row matches or the query fails.
	 */
	private String getTableNameFromID(int p_iTableID) {
		String sSqlstmt = null;
		ResultSet oResultSet = null;
		PreparedStatement oPs = null;
		String sTableName = null;

		try {

			sSqlstmt = "select * from tstables where tableid = ?";
			oPs = p_oConnection.prepareStatement(sSqlstmt);
			oPs.setInt(1, p_iTableID);

			oResultSet = oPs.executeQuery();
			if (oResultSet.next()) {

				sTableName = oResultSet.getString("tablename");

			}
			if (oPs != null)
				oPs.close();
			if (oResultSet != null)
				oResultSet.close();

		} catch (Exception oException) {
			System.out.println(oException.getMessage());
		}

		return sTableName;

	}

	/*
	 * This method invokes the PLPC depending on the table invoked
	 * 
	 */
	private void invokePLPCFromJAR(int p_iTableID) {
		// Stays "" unless a handler call in the chosen case returns a key. That value decides the
		// e_cnt update at the end.
		String sCurrentRespKey = null;
		ClsPriority oPriority = null;
		ClsReason oReason = null;
		ClsUOM oUOM = null;
		ClsServiceType oServiceType = null;
		ClsServiceArea oServiceArea = null;
		ClsDepartment oDepartment = null;
		ClsSkill oSkill = null;
		ClsSerializedItem oSerializedItem = null;

		ClsAvailabilityType oAvailabilityType = null;
		ClsMaintenancePlan oMaintenancePlan = null;
		ClsInstallationCluster oInstallationCluster = null;
		ClsServiceOrder oServiceOrder = null;
		ClsAddress oAddress = null;

		ClsServiceTask oServiceTask = null;
		ClsWageType oWageType = null;
		ClsWageGroup oWageGroup = null;
		ClsWarehouse oWarehouse = null;

		ClsItem oItem = null;
		ClsServicePriorityTimeScale oServicePriorityTimeScale = null;
		ClsResponseTime oResponseTime = null;
		ClsInstallationGroup oInstallationGroup = null;
		ClsServiceKit oServiceKit = null;

		ClsServiceCar oServiceCar = null;

		ClsServiceEmployee oServiceEmployee = null;
		ClsInitialServiceSetup oInitialServiceSetup = null;

		ClsServiceContract oServiceContract = null;

		ClsGeneralTask oGeneralTask = null;
		ClsCostComponent oCostComponent = null;
		ClsCurrency oCurrency = null;
		ClsServiceMeasurementType oServiceMeasurementType = null;
		ClsServiceMeasurementUnit oServiceMeasurementUnit = null;
		ClsServiceActivityTemplate oServiceActivityTemplate = null;
		ClsSolution oSolution = null;
		ClsProblem oProblem = null;
		ClsContact oContact = null;
		ClsBusinessPartner oBusinessPartner = null;

		String sLineSelection2 = null;

		sCurrentRespKey = "";
		// Resolved once before the switch, so every handler receives the same connector name. It
		// depends on p_TableID, p_ProductID, p_sInvokedMethod and p_MergeAndSplit.
		sClientBC = getClientBC();

		// Only assigned and used by the service order case.
		int iFilterflag;
		// One Log per run, named from sLogFilename, so getSelectionAttributes() must have run
		// first. Every handler constructed below gets this same instance.
		Log oLogFile = new Log(p_sLogFile, sLogFilename);

		// Each case builds the handler for its table id and calls one of three request methods by
		// mode: mode 1 adds sBatchSize, mode 2 omits it, and mode 0 passes only the backend
		// connection string.
		switch (p_iTableID) {
		case 63:

			oWageGroup = new ClsWageGroup(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oWageGroup.wageGroupPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oWageGroup.wageGroupPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oWageGroup.wageGroupUnPublishChangesRequest(p_sBackendConnectionString);
			}

			break;

		case 201:

			oResponseTime = new ClsResponseTime(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oResponseTime.responseTimePublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {

				sCurrentRespKey = oResponseTime.responseTimePublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oResponseTime.responseTimeUnPublishChangesRequest(p_sBackendConnectionString);
			}

			break;

		case 202:

			oServicePriorityTimeScale = new ClsServicePriorityTimeScale(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServicePriorityTimeScale.servicePriorityTimeScalePublishListRequest(
						p_sBackendConnectionString, sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {

				sCurrentRespKey = oServicePriorityTimeScale.servicePriorityTimeScalePublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServicePriorityTimeScale
						.servicePriorityTimeScaleUnPublishChangesRequest(p_sBackendConnectionString);
			}

			break;

		// Stacked labels send two table ids to one handler; the same holds for the other stacked
		// case labels below.
		case 203:
		case 230:
			oDepartment = new ClsDepartment(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oDepartment.departmentPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oDepartment.departmentPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oDepartment.departmentUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 204:
		case 224:
			oServiceType = new ClsServiceType(oLogFile);
			if (p_sInvokedMethod == 1) {

				sCurrentRespKey = oServiceType.serviceTypePublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceType.serviceTypePublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceType.serviceTypeUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 205:
		case 229:
			oServiceArea = new ClsServiceArea(oLogFile);
			if (p_sInvokedMethod == 1) {

				sCurrentRespKey = oServiceArea.serviceAreaPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceArea.serviceAreaPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceArea.serviceAreaUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 206:
			oSkill = new ClsSkill(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oSkill.skillPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oSkill.skillPublishChangesRequest(p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oSkill.skillUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 208:
		case 234:
			// Combined header-plus-line selection. It is declared in the switch block's scope, so
			// later cases reuse the same variable.
			String sSelection4;
			oServiceEmployee = new ClsServiceEmployee(oLogFile);

			if ((S3DataCopyRequest.p_ProductID).equals("1028")) // Value for
																// hybrid
																// wizard
			{
				// For the hybrid product, the line selection from row 2081 is joined to the header
				// with a '-' char; "A" and "B" give "A-B". If no line row was ever found, the text
				// "null" is appended.
				getSelectionAttributes(2081);
				sSelection4 = sSelection + '-' + sLineSelection;
			} else {
				// Other products send the header selection unchanged.
				sSelection4 = sSelection;
			}
			if (p_sInvokedMethod == 1) {

				sCurrentRespKey = oServiceEmployee.serviceEmployeePublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection4, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceEmployee.serviceEmployeePublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection4);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceEmployee.serviceEmployeeUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 209:
		case 220:
			oInitialServiceSetup = new ClsInitialServiceSetup(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oInitialServiceSetup.initialServiceSetupPublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oInitialServiceSetup.initialServiceSetupPublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oInitialServiceSetup
						.initialServiceSetupUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 210:
		case 236:
			oSerializedItem = new ClsSerializedItem(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oSerializedItem.serializedItemPublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oSerializedItem.serializedItemPublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oSerializedItem.serializedItemUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 211:
		case 235:
			oInstallationCluster = new ClsInstallationCluster(oLogFile);

			// Reset because sSelection4 is shared across cases in this switch; both branches below
			// overwrite it.
			sSelection4 = "";

			// Product "4009" appends line row 2351 in the same way as the service employee case.
			if ((S3DataCopyRequest.p_ProductID).equals("4009")) // Value for
																// hybrid
																// wizard
			{
				getSelectionAttributes(2351);
				sSelection4 = sSelection + '-' + sLineSelection;
			} else {
				sSelection4 = sSelection;
			}

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oInstallationCluster.InstallationClusterPublishListRequest(
						p_sBackendConnectionString, sClientBC, sSelection4, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oInstallationCluster.InstallationClusterPublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection4);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oInstallationCluster
						.InstallationClusterUnPublishChangesRequest(p_sBackendConnectionString);
			}

			sSelection4 = "";

			break;

		case 212:
			oServiceOrder = new ClsServiceOrder(oLogFile);
			// Service orders always join two line selections, row 2121 then row 2122. Header "H"
			// with lines "L1" and "L2" gives "H-L1-L2", and the lookup order fixes the order of
			// the parts.
			getSelectionAttributes(2121);
			sSelection4 = sSelection + '-' + sLineSelection;
			getSelectionAttributes(2122);
			sSelection4 = sSelection4 + '-' + sLineSelection;
			// The filter flag read for p_TableID goes to both the list and the changes request,
			// but not to unpublish.
			iFilterflag = getFilterflag();
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceOrder.serviceOrderPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection4, sBatchSize, iFilterflag);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceOrder.serviceOrderPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection4, iFilterflag);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceOrder.serviceOrderUnPublishChangesRequest(p_sBackendConnectionString);
			}

			break;

		case 213:

			oMaintenancePlan = new ClsMaintenancePlan(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oMaintenancePlan.maintenancePlanPublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oMaintenancePlan.maintenancePlanPublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oMaintenancePlan.maintenancePlanUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 214:
			oAvailabilityType = new ClsAvailabilityType(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oAvailabilityType.availabilityTypePublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oAvailabilityType.availabilityTypePublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oAvailabilityType.availabilityTypeUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 216:
		case 240:
			oAddress = new ClsAddress(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oAddress.addressPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oAddress.addressPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oAddress.addressUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 222:
			oWageType = new ClsWageType(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oWageType.wageTypePublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oWageType.wageGroupPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oWageType.wageGroupUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 223:
			oServiceTask = new ClsServiceTask(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceTask.serviceTaskPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceTask.serviceTaskPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceTask.serviceTaskUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 225:
			oPriority = new ClsPriority(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oPriority.priorityPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oPriority.priorityPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oPriority.priorityUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 226:
			oReason = new ClsReason(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oReason.reasonPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oReason.reasonPublishChangesRequest(p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oReason.reasonUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 227:
			oUOM = new ClsUOM(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oUOM.uomPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oUOM.uomPublishChangesRequest(p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oUOM.uomUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 231:
			oServiceKit = new ClsServiceKit(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceKit.serviceKitPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceKit.serviceKitPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceKit.serviceKitUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 232:
			oServiceCar = new ClsServiceCar(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceCar.serviceCarPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceCar.serviceCarPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceCar.serviceCarUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 233:
			oWarehouse = new ClsWarehouse(oLogFile);

			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oWarehouse.warehousePublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oWarehouse.warehousePublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oWarehouse.warehouseUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 237:

			// Installation groups always append rows 2371 and 2372, giving header-line1-line2
			// regardless of product id.
			getSelectionAttributes(2371);
			sSelection4 = sSelection + '-' + sLineSelection;
			getSelectionAttributes(2372);
			sSelection4 = sSelection4 + '-' + sLineSelection;

			sLineSelection2 = "";

			oInstallationGroup = new ClsInstallationGroup(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oInstallationGroup.installationGroupPublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection4, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oInstallationGroup.installationGroupPublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection4);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oInstallationGroup
						.installationGroupUnPublishChangesRequest(p_sBackendConnectionString);
			}

			sLineSelection2 = "";
			sSelection4 = "";
			break;

		case 238:

			// Items always append a single line selection from row 2381, for example "H-L".
			getSelectionAttributes(2381);
			sSelection4 = sSelection + '-' + sLineSelection;

			oItem = new ClsItem(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oItem.itemPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection4,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oItem.itemPublishChangesRequest(p_sBackendConnectionString, sClientBC, sSelection4);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oItem.itemUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 239:
			oBusinessPartner = new ClsBusinessPartner(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oBusinessPartner.businessPartnerPublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oBusinessPartner.businessPartnerPublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oBusinessPartner.businessPartnerUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 241:
			oContact = new ClsContact(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oContact.contactPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oContact.contactPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oContact.contactUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 242:
			oProblem = new ClsProblem(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oProblem.problemPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oProblem.problemPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oProblem.problemUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 243:
			oSolution = new ClsSolution(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oSolution.solutionPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oSolution.solutionPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oSolution.solutionUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 244:

			// Activity templates append three line selections in the order 2441, 2442, 2443,
			// giving for example "H-L1-L2-L3".
			getSelectionAttributes(2441);
			sSelection4 = sSelection + '-' + sLineSelection;
			getSelectionAttributes(2442);
			sSelection4 = sSelection4 + '-' + sLineSelection;
			getSelectionAttributes(2443);
			sSelection4 = sSelection4 + '-' + sLineSelection;

			sLineSelection2 = "";

			oServiceActivityTemplate = new ClsServiceActivityTemplate(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceActivityTemplate.serviceActivityTemplatePublishListRequest(
						p_sBackendConnectionString, sClientBC, sSelection4, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceActivityTemplate.serviceActivityTemplatePublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection4);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceActivityTemplate
						.serviceActivityTemplateUnPublishChangesRequest(p_sBackendConnectionString);
			}

			sLineSelection2 = "";
			sSelection4 = "";

			break;

		case 245:
			oServiceMeasurementUnit = new ClsServiceMeasurementUnit(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceMeasurementUnit.serviceMeasurementUnitPublishListRequest(
						p_sBackendConnectionString, sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceMeasurementUnit.serviceMeasurementUnitPublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceMeasurementUnit
						.serviceMeasurementUnitUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 246:
			oServiceMeasurementType = new ClsServiceMeasurementType(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceMeasurementType.serviceMeasurementTypePublishListRequest(
						p_sBackendConnectionString, sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceMeasurementType.serviceMeasurementTypePublishChangesRequest(
						p_sBackendConnectionString, sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceMeasurementType
						.serviceMeasurementTypeUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 247:
			oCurrency = new ClsCurrency(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oCurrency.currencyPublishListRequest(p_sBackendConnectionString, sClientBC, sSelection,
						sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oCurrency.currencyPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oCurrency.currencyUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 248:
			oCostComponent = new ClsCostComponent(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oCostComponent.costComponentPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oCostComponent.costComponentPublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oCostComponent.costComponentUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;

		case 249:
			oGeneralTask = new ClsGeneralTask(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oGeneralTask.generalTaskPublishListRequest(p_sBackendConnectionString, sClientBC,
						sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oGeneralTask.generalTaskPublishChangesRequest(p_sBackendConnectionString, sClientBC,
						sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oGeneralTask.generalTaskUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;
		case 250:
			oServiceContract = new ClsServiceContract(oLogFile);
			if (p_sInvokedMethod == 1) {
				sCurrentRespKey = oServiceContract.serviceContractPublishListRequest(p_sBackendConnectionString,
						sClientBC, sSelection, sBatchSize);
			} else if (p_sInvokedMethod == 2) {
				sCurrentRespKey = oServiceContract.serviceContractPublishChangesRequest(p_sBackendConnectionString,
						sClientBC, sSelection);
			} else if (p_sInvokedMethod == 0) {
				sCurrentRespKey = oServiceContract.serviceContractUnPublishChangesRequest(p_sBackendConnectionString);
			}
			break;
		// Unknown ids send no request. The e_cnt update below still runs and writes 0 because the
		// key stays "".
		default:
			break;
		}
		/*
		 * Post-Processing: Testing the sCurrentRespKey to check if there is something
		 * to be inserted into the database. 1 -> means that there is something
		 * 
		 */
		updateDBWithReturnValue(sCurrentRespKey);
		// Ends the JVM with status 0 whatever the outcome, so control never returns to main after
		// dispatch.
		System.exit(0);
	}

	/**
	 * This method gets the client business connector name to copy the data into.
	 * 
	 */
	public String getClientBC() {
		String sSqlstmt;
		ResultSet oResultSet = null;
		PreparedStatement oPs = null;
		String sClientBC = null;

		try {

			// Connector names are looked up by both table id and product id, so the same table can
			// map to different connectors per product.
			sSqlstmt = "select publisherBC,BCname from S3BCDETAILS where tableid = ? and productid = ?";
			oPs = p_oConnection.prepareStatement(sSqlstmt);
			oPs.setInt(1, p_TableID);
			oPs.setString(2, p_ProductID);

			oResultSet = oPs.executeQuery();
			if (oResultSet.next()) {
				// Only a changes request (mode 2) with merge-and-split set to 1 uses publisherBC;
				// every other combination uses BCname.
				if (p_sInvokedMethod == 2 && p_MergeAndSplit == 1) {
					sClientBC = oResultSet.getString("publisherBC");
					if (sClientBC != null)
						sClientBC = sClientBC.trim();
					// A trimmed publisherBC that is null, empty or one character long falls back
					// to BCname. For example, " X " trims to "X" (length 1) and is replaced.
					if ((sClientBC == null) || (sClientBC.length() <= 1)) {
						sClientBC = oResultSet.getString("BCname");
					}
				} else {
					sClientBC = oResultSet.getString("BCname");
				}
			} else {
				// No matching row yields "" rather than null. A query failure leaves null because
				// the catch block assigns nothing.
				sClientBC = "";
			}

			if (oPs != null)
				oPs.close();
			if (oResultSet != null)
				oResultSet.close();

		} catch (Exception oException) {
			System.out.println(oException.getMessage());
		}
		return sClientBC;
	}

	/**
	 * Sets e_cnt for the current table to 1 only when the handler returned exactly "1". An empty
	 * key, null or any other key writes 0, and errors are printed and not rethrown.
	 */
	public void updateDBWithReturnValue(String p_sCurrentRespKey) {
		String sSql = null;

		PreparedStatement oPS = null;
		if ("1".equals(p_sCurrentRespKey)) {
			// The table id is an int, so it is concatenated into the SQL text rather than bound as
			// a parameter.
			sSql = "update tstables set e_cnt=1 where tableid=" + p_TableID;

		} else {
			sSql = "update tstables set e_cnt=0 where tableid=" + p_TableID;
		}

		try {
			oPS = p_oConnection.prepareStatement(sSql);
			oPS.execute();
		}

		catch (Exception oException) {
			oException.printStackTrace();

		}

		try {

			// The close sits in its own try, so a close failure is printed separately from an
			// update failure.
			oPS.close();
		} catch (Exception oException) {
			oException.printStackTrace();
		}

	}

	/**
	 * Returns tstables.filterflag for p_TableID. It returns 0 when no row matches, when the column
	 * is SQL NULL (getInt returns 0 then), or when the query fails.
	 */
	public int getFilterflag() {
		String sSqlstmt;
		ResultSet oResultSet = null;
		PreparedStatement oPs = null;
		int iFilterflag = 0;

		try {
			sSqlstmt = "select filterflag from TSTABLES where tableid = ?";

			oPs = p_oConnection.prepareStatement(sSqlstmt);
			oPs.setInt(1, p_TableID);

			oResultSet = oPs.executeQuery();
			if (oResultSet.next()) {
				iFilterflag = oResultSet.getInt("filterflag");
			}
			if (oPs != null)
				oPs.close();
			if (oResultSet != null)
				oResultSet.close();

		} catch (Exception oException) {
			System.out.println(oException.getMessage());
		}
		return iFilterflag;
	}

	/**
	 * Expects ten positional arguments: product id, table id, mode, connection target, platform,
	 * user, password, backend connection string, log location and merge-and-split flag. Fewer than
	 * ten throw ArrayIndexOutOfBoundsException, and non-numeric values at indexes 1, 2, 4 or 9
	 * throw NumberFormatException, both outside the try block.
	 */
	public static void main(String[] args) {

		p_ProductID = args[0]; // Product ID

		p_TableID = (new Integer(args[1])).intValue();

		p_sInvokedMethod = (new Integer(args[2])).intValue();

		p_sDatabaseConnectionString = args[3];

		p_DBplatform = (new Integer(args[4])).intValue();
		p_sDatabaseUserID = args[5];
		p_sDatabasePassword = args[6];
		p_sBackendConnectionString = args[7];
		p_sLogFile = args[8];
		p_MergeAndSplit = (new Integer(args[9])).intValue();
		// Prints the raw and the parsed merge-and-split value to standard output.
		System.out.println(args[9]);
		System.out.println("the M&S value: " + p_MergeAndSplit);

		// Builds the JDBC URL. With platform 1 a target "DSN1" becomes "jdbc:odbc:DSN1"; any other
		// value gives "jdbc:oracle:oci:@" followed by the target.
		if (p_DBplatform == 1) // For ODBC
		{
			p_sDatabaseConnectionString = "jdbc:odbc:" + p_sDatabaseConnectionString;
			p_sDBDriver = "sun.jdbc.odbc.JdbcOdbcDriver";
		} else // For Oracle
		{
			p_sDatabaseConnectionString = "jdbc:oracle:oci:@" + p_sDatabaseConnectionString;
			p_sDBDriver = "oracle.jdbc.driver.OracleDriver";

		}

		// Invoke the class to initiate the S3CopySide request.
		S3DataCopyRequest oS3CopyReq = new S3DataCopyRequest();
		// Order matters here. The connection must exist before any query, and
		// getSelectionAttributes() must fill sLogFilename, sSelection and sBatchSize before
		// dispatch builds the Log and sends requests.
		try {
			oS3CopyReq.getDBConnection();
			oS3CopyReq.getSelectionAttributes();
			p_sTblName = oS3CopyReq.getTableNameFromID(p_TableID);
			oS3CopyReq.invokePLPCFromJAR(p_TableID);

			oS3CopyReq.closeDBConnection();
		} catch (Exception oException) {
			// Any exception from connecting or loading the driver is reported by message only, and
			// main then returns normally.
			System.out.println(oException.getMessage());
		}

	}
}
