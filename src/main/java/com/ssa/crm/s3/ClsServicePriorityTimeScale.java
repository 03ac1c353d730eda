/*
 * Gives the noun ServicePriorityTimeScale its list, changes and unpublish requests, each
 * forwarding unchanged to ClsPublishRequest, which logs, calls Publisher and returns "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServicePriorityTimeScale.
 */
public class ClsServicePriorityTimeScale extends ClsPublishRequest
{
	public ClsServicePriorityTimeScale(Log oLog)
	{
		super(oLog, "ServicePriorityTimeScale");
	}

	public String servicePriorityTimeScalePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * An exception from the backend is caught and logged by the base class, and the caller then
	 * receives "0".
	 */
	public String servicePriorityTimeScalePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String servicePriorityTimeScaleUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
