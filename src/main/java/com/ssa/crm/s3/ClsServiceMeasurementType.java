/*
 * Binds the noun ServiceMeasurementType to ClsPublishRequest; each method passes its arguments
 * straight on and returns the base class's "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceMeasurementType.
 */
public class ClsServiceMeasurementType extends ClsPublishRequest
{
	public ClsServiceMeasurementType(Log oLog)
	{
		super(oLog, "ServiceMeasurementType");
	}

	public String serviceMeasurementTypePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceMeasurementTypePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * The answer is "0" both after a successful unpublish and after an error; only the log
	 * separates them.
	 */
	public String serviceMeasurementTypeUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
