/*
 * Exposes ServiceMeasurementUnit publish requests that delegate unchanged to ClsPublishRequest,
 * where logging and the Publisher call happen.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceMeasurementUnit.
 */
public class ClsServiceMeasurementUnit extends ClsPublishRequest
{
	public ClsServiceMeasurementUnit(Log oLog)
	{
		super(oLog, "ServiceMeasurementUnit");
	}

	/**
	 * sBatchSize is read as an int, so "200" becomes 200; non-numeric text gives "0" and the parse
	 * error is logged.
	 */
	public String serviceMeasurementUnitPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceMeasurementUnitPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceMeasurementUnitUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
