/*
 * Stand-in for the BDE event bus: the exception of its calls.
 */
package com.ssaglobal.bdeimpl.generic;

public class BdeImplResultException extends Exception
{
	public BdeImplResultException(String sMessage)
	{
		super(sMessage);
	}
}
