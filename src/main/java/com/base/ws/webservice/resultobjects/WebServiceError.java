/*
 * Immutable pair of code and message that a response carries when an operation fails.
 */
package com.base.ws.webservice.resultobjects;

/**
 * Erro retornado pelo serviço
 */
public class WebServiceError
{
	/**
	 * A code of "0" leaves the response's returnValue true, and any other code marks a failure, as
	 * WebServiceObjectBaseTest checks.
	 */
	private final String code;
	private final String message;

	public WebServiceError(String code, String message)
	{
		this.code = code;
		this.message = message;
	}

	public String getCode()
	{
		return code;
	}

	public String getMessage()
	{
		return message;
	}
}
