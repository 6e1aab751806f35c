/*
 * JPA static metamodel for ResourceApiRel. The provider fills each static attribute when the
 * persistence unit starts, after which Criteria queries can use them type-safely. The String
 * constants give the same attribute names for string-based lookups.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ResourceApiRel.class)
public abstract class ResourceApiRel_ {

    /**
     * Null until the provider initializes the metamodel; volatile makes that one-time write
     * visible to other threads.
     */
    public static volatile SingularAttribute<ResourceApiRel, Long> id;
    public static volatile SingularAttribute<ResourceApiRel, Long> resourceId;
    public static volatile SingularAttribute<ResourceApiRel, Long> serviceApiId;
    public static volatile SingularAttribute<ResourceApiRel, Resource> resource;
    public static volatile SingularAttribute<ResourceApiRel, ServiceApi> serviceApi;
    public static volatile SingularAttribute<ResourceApiRel, String> createUserName;

    public static final String ID = "id";
    public static final String RESOURCE_ID = "resourceId";
    public static final String SERVICE_API_ID = "serviceApiId";
    public static final String RESOURCE = "resource";
    public static final String SERVICE_API = "serviceApi";
    public static final String CREATE_USER_NAME = "createUserName";

}
