/*
 * Empty abstract base for the transfer objects that services accept and return.
 */
package com.base.commons.pojos;

public abstract class EntityBasePojo
{
}
