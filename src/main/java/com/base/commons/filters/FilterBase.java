/*
 * Empty abstract base that every request filter type, such as PersonFilter, extends.
 */
package com.base.commons.filters;

public abstract class FilterBase
{
}
