/*
 * Filter that PersonService.find reads; a null name matches every person.
 */
package com.base.example;

import com.base.commons.filters.FilterBase;

public class PersonFilter extends FilterBase
{
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
