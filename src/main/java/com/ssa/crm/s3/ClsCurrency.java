/*
 * Binds the noun Currency to the shared publish logic; each method forwards unchanged to
 * ClsPublishRequest and returns its "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Currency.
 */
public class ClsCurrency extends ClsPublishRequest
{
	public ClsCurrency(Log oLog)
	{
		super(oLog, "Currency");
	}

	public String currencyPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * Any exception from Publisher is caught in the base class and logged there, and this method
	 * then returns "0".
	 */
	public String currencyPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String currencyUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
