/*
 * JPA static metamodel for ResourcesetResourceRel. The provider fills the volatile attribute
 * fields when the persistence unit starts, so they are null before that. The string constants give
 * the same attribute names for criteria queries or name-based lookups.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ResourcesetResourceRel.class)
public abstract class ResourcesetResourceRel_ {

	public static volatile SingularAttribute<ResourcesetResourceRel, Resourceset> resourceset;
	public static volatile SingularAttribute<ResourcesetResourceRel, Long> resourceId;
	public static volatile SingularAttribute<ResourcesetResourceRel, Resource> resource;
	public static volatile SingularAttribute<ResourcesetResourceRel, Long> resourcesetId;
	public static volatile SingularAttribute<ResourcesetResourceRel, String> createUserName;
	public static volatile SingularAttribute<ResourcesetResourceRel, Long> id;

	/**
	 * Each constant equals the Java property name, not the column name.
	 */
	public static final String RESOURCESET = "resourceset";
	public static final String RESOURCE_ID = "resourceId";
	public static final String RESOURCE = "resource";
	public static final String RESOURCESET_ID = "resourcesetId";
	public static final String CREATE_USER_NAME = "createUserName";
	public static final String ID = "id";

}
