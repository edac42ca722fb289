/*
 * Transfer object for a person; a null id tells PersonService.saveOrUpdate to assign a new one.
 */
package com.base.example;

import com.base.commons.pojos.EntityBasePojo;

public class Person extends EntityBasePojo
{
	private Long id;
	private String name;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
