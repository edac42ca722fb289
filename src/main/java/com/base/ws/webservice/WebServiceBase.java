/*
 * Generic base for JSON web service controllers. Subclasses supply a ServiceBase through
 * getService, and the four POST endpoints pass the decoded filters or pojo to it, wrapping any
 * result in a WebServiceObjectEntity. A null body skips the service and returns an empty envelope
 * whose returnValue stays true. An exception thrown by a handler goes to handleException, which
 * logs the full stack trace and returns an error envelope with code "999" instead of letting the
 * exception reach the client.
 */
package com.base.ws.webservice;

import com.base.commons.filters.FilterBase;
import com.base.commons.pojos.EntityBasePojo;
import com.base.commons.pojos.PagedResult;
import com.base.model.entities.EntityBase;
import com.base.service.services.ServiceBase;
import com.base.ws.webservice.resultobjects.WebServiceError;
import com.base.ws.webservice.resultobjects.WebServiceObjectBase;
import com.base.ws.webservice.resultobjects.WebServiceObjectEntity;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

public abstract class WebServiceBase<P extends EntityBasePojo, T extends EntityBase, F extends FilterBase>
{
	/**
	 * Named after the base class, so log lines from every subclass fall under one category.
	 */
	protected Logger LOGGER = Logger.getLogger(WebServiceBase.class);

	protected abstract ServiceBase<P, T> getService();
	
	/**
	 * Procura um objeto
	 * 
	 * @param filters
	 * @return WebServiceObjectBase
	 * @throws Exception
	 */
	@RequestMapping(consumes ="application/json", produces ="application/json", value="/findOne",method = RequestMethod.POST)
	@ResponseBody
	public WebServiceObjectBase<P> findOne(@RequestBody F filters) throws Exception
	{ 
		WebServiceObjectEntity<P> responseObject = new WebServiceObjectEntity<>();
		
		// A null body leaves the entity unset, so the caller gets a successful envelope with no
		// pojo rather than an error.
		if(filters != null)
		{
			P pojo = this.getService().findOne(filters);	
			responseObject.setEntity(pojo);
		}		
		
		return responseObject;
	}

	/**
	 * Procura objetos utilizando filtros
	 * 
	 * @param filters
	 * @return WebServiceObjectBase
	 * @throws Exception
	 */
	@RequestMapping(consumes ="application/json", produces ="application/json", value="/find",method = RequestMethod.POST)
	@ResponseBody
	public WebServiceObjectBase<P> find(@RequestBody F filters) throws Exception
	{ 
		WebServiceObjectEntity<P> responseObject = new WebServiceObjectEntity<>();
		
		if(filters != null)
		{						
			PagedResult<P> pojos = getService().find(filters);	
			responseObject.setEntities(pojos);
		}		
		
		return responseObject;
	}
	
	/**
	 * save or update a object
	 * 
	 * @param entity
	 * @return WebServiceObjectBase
	 * @throws Exception
	 */
	@RequestMapping(consumes ="application/json", produces ="application/json", value="/saveOrUpdate",method = RequestMethod.POST)
	@ResponseBody
	public WebServiceObjectBase<P> saveOrUpdate(@RequestBody P entity) throws Exception
	{ 
		WebServiceObjectEntity<P> responseObject = new WebServiceObjectEntity<>();		
			
		if(entity != null)
		{
			// The second argument is passed as null, and the service's returned pojo replaces the
			// request one so the reply carries what the save produced.
			entity = getService().saveOrUpdate(entity, null);
			responseObject.setEntity(entity);
		}	
				
		return responseObject;
	}

	/**
	 * Exclui um objeto
	 * 
	 * @param entity
	 * @return WebServiceObjectBase
	 * @throws Exception
	 */
	@RequestMapping(consumes ="application/json", produces ="application/json", value="/delete",method = RequestMethod.POST)
	@ResponseBody
	public WebServiceObjectBase<P> delete(@RequestBody P entity) throws Exception
	{ 
		WebServiceObjectEntity<P> responseObject = new WebServiceObjectEntity<>();
		
		if(entity != null)
		{
			// Nothing from the deletion goes into the envelope; success is signalled only by
			// returnValue remaining true.
			getService().delete(entity, null);				
		}		
		
		return responseObject;
	}
	
	@ExceptionHandler(Exception.class)
	@ResponseBody
	public WebServiceObjectEntity<P> handleException(Exception ex)
	{
		WebServiceObjectEntity<P> responseObject = new WebServiceObjectEntity<>();
		// Every failure gets the same code "999", so callers must read the message to tell causes
		// apart, and getMessage may be null.
		WebServiceError webServiceError = new WebServiceError("999", ex.getMessage());
		
		// Logs the full trace, since the client only receives the exception message.
		LOGGER.error(this.getStackTrace(ex));
		
		responseObject.setReturnValue(false);
		responseObject.setError(webServiceError);

		return responseObject;
	}

	/**
	 * Prints the exception's stack trace, including its causes, into a String so the logger
	 * receives it as one message.
	 */
	private String getStackTrace(Exception ex)
	{
		StringWriter sw = new StringWriter();
		ex.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
