/*
 * Common envelope for service replies, carrying a success flag that starts true and an optional
 * error that can turn it false.
 */
package com.base.ws.webservice.resultobjects;

/**
 * Classe base para retornos do serviço
 */
public abstract class WebServiceObjectBase<T>
{
	private Boolean returnValue = true;
	private WebServiceError error;
	
	public Boolean getReturnValue()
	{
		return returnValue;
	}

	public void setReturnValue(Boolean returnValue)
	{
		this.returnValue = returnValue;
	}

	public WebServiceError getError()
	{
		return error;
	}
	
	public void setError(WebServiceError error)
	{
		this.error = error;
		
		// A null error or code "0" leaves the flag as it is; error.getCode() must not be null.
		if(error != null && !error.getCode().equals("0"))
		{
			this.returnValue = false;
		}
	}
}
