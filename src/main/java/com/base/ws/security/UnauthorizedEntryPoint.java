/*
 * Answers every request that reaches Spring Security's entry point without valid authentication
 * with a bare HTTP 401 error, ignoring the exception and writing no body of its own.
 */
package com.base.ws.security;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

public final class UnauthorizedEntryPoint implements AuthenticationEntryPoint
{
	@Override
	public void commence(HttpServletRequest request, HttpServletResponse response,	AuthenticationException authException) throws IOException
	{
		response.sendError(HttpServletResponse.SC_UNAUTHORIZED);				
	}
}
