/*
 * Gives InitialServiceSetup its list, changes and unpublish requests by forwarding unchanged to
 * ClsPublishRequest, which logs, calls Publisher and reduces the published count to "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object InitialServiceSetup.
 */
public class ClsInitialServiceSetup extends ClsPublishRequest
{
	public ClsInitialServiceSetup(Log oLog)
	{
		super(oLog, "InitialServiceSetup");
	}

	public String initialServiceSetupPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * Gives "1" when Publisher reports at least one changed element published; a count of zero or
	 * an exception gives "0".
	 */
	public String initialServiceSetupPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String initialServiceSetupUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
