/*
 * Wraps the list of objects a search found; it holds no paging data of its own.
 */
package com.base.commons.pojos;

import java.util.List;

/**
 * Os pojos encontrados por uma busca
 */
public class PagedResult<P>
{
	private final List<P> list;

	public PagedResult(List<P> list)
	{
		this.list = list;
	}

	public List<P> getList()
	{
		return list;
	}
}
