/*
 * Declares the four operations a web service hands requests to: find by filter, returning one
 * object or all matches, then save and delete, each of which may throw any exception.
 */
package com.base.service.services;

import com.base.commons.filters.FilterBase;
import com.base.commons.pojos.EntityBasePojo;
import com.base.commons.pojos.PagedResult;
import com.base.model.entities.EntityBase;

/**
 * The service that a concrete web service hands in through getService().
 */
public abstract class ServiceBase<P extends EntityBasePojo, T extends EntityBase>
{
	public abstract P findOne(FilterBase filters) throws Exception;

	public abstract PagedResult<P> find(FilterBase filters) throws Exception;

	/**
	 * The context is passed through untyped, and PersonService ignores it.
	 */
	public abstract P saveOrUpdate(P pojo, Object context) throws Exception;

	public abstract void delete(P pojo, Object context) throws Exception;
}
