/*
 * Exposes the person operations under /person by handing WebServiceBase the in-memory
 * PersonService; the tests post a JSON PersonFilter body to paths such as /person/find.
 */
package com.base.example;

import com.base.service.services.ServiceBase;
import com.base.ws.webservice.WebServiceBase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/person")
public class PersonWebService extends WebServiceBase<Person, PersonEntity, PersonFilter>
{
	@Autowired
	private PersonService personService;

	@Override
	protected ServiceBase<Person, PersonEntity> getService()
	{
		return personService;
	}
}
