/*
 * Static JPA metamodel for Role, exposing each persistent attribute as a typed handle for Criteria
 * queries, plus its name as a string constant. Collection associations to the relation entities
 * appear as ListAttribute, while plain columns and the tenant reference are SingularAttribute.
 * Like RoleUserRel_, the handles are populated by the provider at startup, so they can only be
 * used after the persistence unit is up.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Role.class)
public abstract class Role_ {

    /**
     * List-valued handles allow joins from a role to its relation rows, such as roleUserRels
     * joining to RoleUserRel and from there through RoleUserRel_.user to the user.
     */
    public static volatile ListAttribute<Role, RoleResourcesetRel> roleResourcesetRels;
    public static volatile SingularAttribute<Role, String> code;
    public static volatile ListAttribute<Role, RoleOrgRel> roleOrgRels;
    public static volatile ListAttribute<Role, RoleServicePackage> roleServicePackages;
    public static volatile SingularAttribute<Role, Date> updateTime;
    public static volatile SingularAttribute<Role, Integer> type;
    public static volatile ListAttribute<Role, RoleUserRel> roleUserRels;
    public static volatile SingularAttribute<Role, String> createrName;
    public static volatile SingularAttribute<Role, String> roleDesc;
    public static volatile SingularAttribute<Role, Date> createTime;
    public static volatile SingularAttribute<Role, String> updaterId;
    public static volatile SingularAttribute<Role, Long> tenantId;
    public static volatile SingularAttribute<Role, String> name;
    public static volatile SingularAttribute<Role, String> updaterName;
    public static volatile SingularAttribute<Role, Long> id;
    public static volatile SingularAttribute<Role, String> createrId;
    /**
     * Tenant is a single entity reference, separate from the raw tenantId column handle above, so
     * a query can either join the tenant or compare the id directly.
     */
    public static volatile SingularAttribute<Role, Tenant> tenant;
    public static volatile SingularAttribute<Role, Integer> status;

    /**
     * Names used when building paths by string; renaming a Role property means updating the
     * matching constant and handle together, or string-based queries fail at runtime.
     */
    public static final String ROLE_RESOURCESET_RELS = "roleResourcesetRels";
    public static final String CODE = "code";
    public static final String ROLE_ORG_RELS = "roleOrgRels";
    public static final String ROLE_SERVICE_PACKAGES = "roleServicePackages";
    public static final String UPDATE_TIME = "updateTime";
    public static final String TYPE = "type";
    public static final String ROLE_USER_RELS = "roleUserRels";
    public static final String CREATER_NAME = "createrName";
    public static final String ROLE_DESC = "roleDesc";
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATER_ID = "updaterId";
    public static final String TENANT_ID = "tenantId";
    public static final String NAME = "name";
    public static final String UPDATER_NAME = "updaterName";
    public static final String ID = "id";
    public static final String CREATER_ID = "createrId";
    public static final String TENANT = "tenant";
    public static final String STATUS = "status";
}
