/*
 * Sends ServiceOrder publish requests through ClsPublishRequest; unlike the plain wrappers, the
 * list and changes requests first append the filter flag to the selection.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceOrder.
 */
public class ClsServiceOrder extends ClsPublishRequest
{
	public ClsServiceOrder(Log oLog)
	{
		super(oLog, "ServiceOrder");
	}

	public String serviceOrderPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize, int iFilterflag)
	{
		// The selection and flag are joined with a dash, so "ABC" with flag 2 is sent as "ABC-2",
		// and a null selection becomes "null-2".
		return publishListRequest(sBackendBC, sClientBC, sSelection + "-" + iFilterflag, sBatchSize);
	}

	public String serviceOrderPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection, int iFilterflag)
	{
		// Changes requests get the same dash-joined selection as list requests, so both carry the
		// flag in the same form.
		return publishChangesRequest(sBackendBC, sClientBC, sSelection + "-" + iFilterflag);
	}

	public String serviceOrderUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
