/*
 * Drives the person web service end to end through MockMvc against the full Spring context,
 * posting JSON bodies with Basic credentials and checking the JSON response envelope. The context
 * and its PersonService map are shared by all tests, so each test saves names no other test uses
 * and filters by a distinctive prefix instead of counting people. It also checks that a failing
 * request yields error code 999 and is logged, and that missing credentials get a plain 401.
 */
package com.base.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class PersonWebServiceTest
{
	@Autowired
	private MockMvc mvc;

	/**
	 * Sends every operation as an authenticated JSON POST, so the tests differ only in operation
	 * path and body.
	 */
	private ResultActions call(String path, String body) throws Exception
	{
		// user:secret
		return mvc.perform(post("/person/" + path).contentType(MediaType.APPLICATION_JSON).content(body)
			.header("Authorization", "Basic dXNlcjpzZWNyZXQ="));
	}

	private ResultActions save(String name) throws Exception
	{
		// Builds the JSON by string concatenation, so names must not contain quotes or
		// backslashes.
		return call("saveOrUpdate", "{\"name\":\"" + name + "\"}");
	}

	@Test
	void saveOrUpdateAnswersTheStoredPerson() throws Exception
	{
		save("Ana").andExpect(jsonPath("$.returnValue").value(true))
			.andExpect(jsonPath("$.entity.id").isNumber()).andExpect(jsonPath("$.entity.name").value("Ana"));
	}

	@Test
	void findAnswersEveryMatchingPerson() throws Exception
	{
		save("Bruno");
		save("Carla");
		save("Bruna");
		// Carla fails the contains check, and Bruno and Bruna come back in save order.
		call("find", "{\"name\":\"Brun\"}").andExpect(jsonPath("$.entities.list[*].name").value(contains("Bruno", "Bruna")));
	}

	@Test
	void findOneAnswersTheFirstMatchingPerson() throws Exception
	{
		save("Diana");
		save("Dianora");
		// Both names contain Dian; Diana wins because it was saved first.
		call("findOne", "{\"name\":\"Dian\"}").andExpect(jsonPath("$.entity.name").value("Diana"));
	}

	@Test
	void deleteRemovesThePerson() throws Exception
	{
		// Reads back the generated id, because ids depend on how many saves earlier tests made.
		Integer id = JsonPath.read(save("Eva").andReturn().getResponse().getContentAsString(), "$.entity.id");
		call("delete", "{\"id\":" + id + "}").andExpect(jsonPath("$.returnValue").value(true)).andExpect(jsonPath("$.entity").isEmpty());
		call("find", "{\"name\":\"Eva\"}").andExpect(jsonPath("$.entities.list").isEmpty());
	}

	@Test
	void anExceptionAnswersCode999AndIsLogged(CapturedOutput output) throws Exception
	{
		// An empty body cannot be read into a filter, so the request fails before it reaches the
		// service.
		call("find", "").andExpect(jsonPath("$.returnValue").value(false)).andExpect(jsonPath("$.error.code").value("999"))
			.andExpect(jsonPath("$.error.message").value(startsWith("Required request body is missing")));
		assertThat(output).contains("com.base.ws.webservice.WebServiceBase", "HttpMessageNotReadableException");
	}

	@Test
	void aRequestWithoutCredentialsAnswersAPlain401() throws Exception
	{
		mvc.perform(post("/person/find").contentType(MediaType.APPLICATION_JSON).content("{}"))
			.andExpect(status().isUnauthorized()).andExpect(header().doesNotExist("WWW-Authenticate"));
	}
}
