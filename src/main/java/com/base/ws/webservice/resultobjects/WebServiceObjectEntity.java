/*
 * Response body that carries either a single object in entity or a search result in entities, next
 * to the returnValue and error state it inherits from WebServiceObjectBase.
 */
package com.base.ws.webservice.resultobjects;

import com.base.commons.pojos.PagedResult;

/**
 * Retorno do serviço com um objeto ou uma lista de objetos
 */
public class WebServiceObjectEntity<T> extends WebServiceObjectBase<T>
{
	private T entity;
	/**
	 * Serialised as entities.list, which is the path the find tests read.
	 */
	private PagedResult<T> entities;

	public T getEntity()
	{
		return entity;
	}

	public void setEntity(T entity)
	{
		this.entity = entity;
	}

	public PagedResult<T> getEntities()
	{
		return entities;
	}

	public void setEntities(PagedResult<T> entities)
	{
		this.entities = entities;
	}
}
