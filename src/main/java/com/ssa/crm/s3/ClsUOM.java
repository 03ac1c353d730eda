/*
 * Binds the noun UOM to ClsPublishRequest; each method passes its arguments through and returns
 * the base class's "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object UOM.
 */
public class ClsUOM extends ClsPublishRequest
{
	public ClsUOM(Log oLog)
	{
		super(oLog, "UOM");
	}

	public String uomPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String uomPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * The unpublish answer is "0" whether it succeeded or not, so only the log shows the outcome.
	 */
	public String uomUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
