/*
 * Maps the three CostComponent request methods onto ClsPublishRequest with the noun CostComponent,
 * so logging, the Publisher call and the "1"/"0" answer come from there.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object CostComponent.
 */
public class ClsCostComponent extends ClsPublishRequest
{
	public ClsCostComponent(Log oLog)
	{
		super(oLog, "CostComponent");
	}

	/**
	 * The batch size arrives as text: "500" becomes 500, while "abc" ends the request with "0" and
	 * the parse error is logged.
	 */
	public String costComponentPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String costComponentPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String costComponentUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
