/*
 * Stand-in for the BDE event bus: receives the ERP's events for a bus component
 * (BC) and hands them to its listener once the licence server grants the
 * licence. The licence server is not here: its stand-in always refuses, so
 * start() always fails and no event is received.
 */
package com.ssaglobal.bdeserver.event;

import com.ssaglobal.bdeimpl.generic.BdeImplResultException;

public class ElementReceiver
{
	private IElementEventListener oListener;
	private String sBCName;
	private int iLicenseId;
	private String sLicenseServerName;

	public ElementReceiver(IElementEventListener oListener, String sBCName)
	{
		this.oListener = oListener;
		this.sBCName = sBCName;
	}

	public void setLicenseId(int iLicenseId, boolean bEvaluation)
	{
		this.iLicenseId = iLicenseId;
	}

	public void setLicenseServerName(String sLicenseServerName)
	{
		this.sLicenseServerName = sLicenseServerName;
	}

	public void start() throws BdeImplResultException
	{
		if (!requestLicense())
			throw new BdeImplResultException("Licence " + iLicenseId + " for " + sBCName + " refused by licence server " + sLicenseServerName);
	}

	public void stop()
	{
		// nothing runs: start() never gets the licence
	}

	// The licence server stand-in: it always refuses.
	private boolean requestLicense()
	{
		return false;
	}
}
