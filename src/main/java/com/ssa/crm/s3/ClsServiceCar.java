/*
 * Provides ServiceCar-named publish requests that pass straight through to ClsPublishRequest and
 * return its "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceCar.
 */
public class ClsServiceCar extends ClsPublishRequest
{
	public ClsServiceCar(Log oLog)
	{
		super(oLog, "ServiceCar");
	}

	public String serviceCarPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceCarPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * The result is "0" whether or not the unpublish succeeded, so only the log shows the outcome.
	 */
	public String serviceCarUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
