/*
 * Sends list, changes and unpublish requests under the noun WageType via ClsPublishRequest,
 * passing every argument unchanged and returning its "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object WageType.
 */
public class ClsWageType extends ClsPublishRequest
{
	public ClsWageType(Log oLog)
	{
		super(oLog, "WageType");
	}

	/**
	 * The request line is logged before the batch size is parsed, so a bad batch size still
	 * appears in the log before "0" is returned.
	 */
	public String wageTypePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String wageGroupPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String wageGroupUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
