/*
 * Stand-in for the BDE event bus: what an ElementReceiver hands its events to.
 */
package com.ssaglobal.bdeserver.event;

import com.ssaglobal.bdeimpl.generic.BdeImplResultException;
import com.ssaglobal.bdeimpl.xml.IElementEvent;

public interface IElementEventListener
{
	void onEvent(IElementEvent oEvent) throws BdeImplResultException;
}
