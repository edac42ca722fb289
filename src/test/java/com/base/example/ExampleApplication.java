/*
 * Boots a Spring application whose security chain requires HTTP Basic authentication on every
 * request. Requests without credentials are answered through UnauthorizedEntryPoint, and the test
 * expects that answer to be a bare 401 with no WWW-Authenticate header.
 */
package com.base.example;

import com.base.ws.security.UnauthorizedEntryPoint;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Example: a person web service behind HTTP Basic, with the user from application.properties.
 */
@SpringBootApplication
public class ExampleApplication
{
	public static void main(String[] args)
	{
		SpringApplication.run(ExampleApplication.class, args);
	}

	/**
	 * Declaring this bean replaces Spring Boot's default security configuration, so the rules
	 * below are the only ones applied.
	 */
	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception
	{
		// JSON clients send no CSRF token
		return http.csrf().disable()
			.authorizeRequests().anyRequest().authenticated()
			.and().httpBasic().authenticationEntryPoint(new UnauthorizedEntryPoint())
			.and().build();
	}
}
