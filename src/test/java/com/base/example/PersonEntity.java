/*
 * Empty entity type that only fills the second type parameter of the person service.
 */
package com.base.example;

import com.base.model.entities.EntityBase;

public class PersonEntity extends EntityBase
{
}
