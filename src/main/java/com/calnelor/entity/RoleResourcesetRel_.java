/*
 * Static JPA metamodel for RoleResourcesetRel. The persistence provider fills in the
 * SingularAttribute fields, which give type-checked attribute references for criteria queries, and
 * the string constants give the same attribute names to APIs that take names.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RoleResourcesetRel.class)
public abstract class RoleResourcesetRel_ {

    /**
     * These stay null until the provider has initialized the metamodel; volatile makes that
     * assignment visible to all threads.
     */
    public static volatile SingularAttribute<RoleResourcesetRel, Resourceset> resourceset;
    public static volatile SingularAttribute<RoleResourcesetRel, Role> role;
    public static volatile SingularAttribute<RoleResourcesetRel, Date> createTime;
    public static volatile SingularAttribute<RoleResourcesetRel, Long> roleId;
    public static volatile SingularAttribute<RoleResourcesetRel, Long> resousesetId;
    public static volatile SingularAttribute<RoleResourcesetRel, Long> tenantId;
    public static volatile SingularAttribute<RoleResourcesetRel, Long> id;
    public static volatile SingularAttribute<RoleResourcesetRel, String> createrId;
    public static volatile SingularAttribute<RoleResourcesetRel, String> createrName;

    /**
     * Each constant equals its attribute's property name in the entity, so renaming an entity
     * property requires changing it here too.
     */
    public static final String RESOURCESET = "resourceset";
    public static final String ROLE = "role";
    public static final String CREATE_TIME = "createTime";
    public static final String ROLE_ID = "roleId";
    public static final String RESOUSESET_ID = "resousesetId";
    public static final String TENANT_ID = "tenantId";
    public static final String ID = "id";
    public static final String CREATER_ID = "createrId";
    public static final String CREATER_NAME = "createrName";

}
