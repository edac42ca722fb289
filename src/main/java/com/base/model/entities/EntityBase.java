/*
 * Empty abstract base for the entity type parameter of ServiceBase.
 */
package com.base.model.entities;

public abstract class EntityBase
{
}
