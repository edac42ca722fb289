/*
 * Checks that an error with code "0" keeps returnValue true, while any other code, here "1", turns
 * it false.
 */
package com.base.ws.webservice.resultobjects;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class WebServiceObjectBaseTest
{
	@Test
	void onlyAnErrorCodeOtherThanZeroSetsReturnValueFalse()
	{
		WebServiceObjectEntity<Object> result = new WebServiceObjectEntity<>();
		result.setError(new WebServiceError("0", "ok"));
		assertThat(result.getReturnValue()).isTrue();
		result.setError(new WebServiceError("1", "failed"));
		assertThat(result.getReturnValue()).isFalse();
	}
}
