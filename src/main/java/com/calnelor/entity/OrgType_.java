/*
 * Static JPA metamodel for OrgType. The provider fills each SingularAttribute when the persistence
 * unit starts, giving type-checked paths for Criteria queries, while the string constants carry
 * the same twelve attribute names for APIs that take names.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(value = OrgType.class)
public abstract class OrgType_ {
    /**
     * Volatile so that values the provider assigns during bootstrap are visible to other threads;
     * each one is null until then.
     */
    public static volatile SingularAttribute<OrgType, Integer> orgTypeId;
    public static volatile SingularAttribute<OrgType, String> code;
    public static volatile SingularAttribute<OrgType, Boolean> deleted;
    public static volatile SingularAttribute<OrgType, Date> createTime;
    public static volatile SingularAttribute<OrgType, String> updaterId;
    public static volatile SingularAttribute<OrgType, Long> tenantId;
    public static volatile SingularAttribute<OrgType, String> name;
    public static volatile SingularAttribute<OrgType, String> updaterName;
    public static volatile SingularAttribute<OrgType, Date> updateTime;
    public static volatile SingularAttribute<OrgType, String> createrId;
    public static volatile SingularAttribute<OrgType, String> createrName;
    public static volatile SingularAttribute<OrgType, Integer> status;
    /**
     * Each constant equals the name of the attribute of the same meaning; for example, ORG_TYPE_ID
     * is "orgTypeId", matching the orgTypeId property of OrgType.
     */
    public static final String ORG_TYPE_ID = "orgTypeId";
    public static final String CODE = "code";
    public static final String DELETED = "deleted";
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATER_ID = "updaterId";
    public static final String TENANT_ID = "tenantId";
    public static final String NAME = "name";
    public static final String UPDATER_NAME = "updaterName";
    public static final String UPDATE_TIME = "updateTime";
    public static final String CREATER_ID = "createrId";
    public static final String CREATER_NAME = "createrName";
    public static final String STATUS = "status";

}
