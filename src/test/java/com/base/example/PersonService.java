/*
 * Keeps people in an insertion-ordered map, so find lists matches in first-save order and findOne
 * returns the earliest. Every method synchronizes on the instance to guard the shared map and id
 * counter.
 */
package com.base.example;

import com.base.commons.filters.FilterBase;
import com.base.commons.pojos.PagedResult;
import com.base.service.services.ServiceBase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Keeps people in memory.
 */
@Service
public class PersonService extends ServiceBase<Person, PersonEntity>
{
	private final Map<Long, Person> people = new LinkedHashMap<>();
	/**
	 * Ids start at 1 and are not reused after a deletion.
	 */
	private long lastId;

	@Override
	public synchronized Person findOne(FilterBase filters)
	{
		return find(filters).getList().stream().findFirst().orElse(null);
	}

	@Override
	public synchronized PagedResult<Person> find(FilterBase filters)
	{
		String name = ((PersonFilter) filters).getName();
		return new PagedResult<>(people.values().stream()
			.filter(person -> name == null || person.getName().contains(name))
			.collect(Collectors.toList()));
	}

	@Override
	public synchronized Person saveOrUpdate(Person person, Object context)
	{
		if(person.getId() == null)
		{
			// For example, two new people get ids 1 and 2, while a supplied id overwrites the
			// entry stored under it.
			person.setId(++lastId);
		}
		people.put(person.getId(), person);
		return person;
	}

	@Override
	public synchronized void delete(Person person, Object context)
	{
		people.remove(person.getId());
	}
}
