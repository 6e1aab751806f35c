/*
 * Static JPA metamodel for TenantExtension, filled by the provider at startup so Criteria queries
 * can name its properties with checked types, for example
 * cb.equal(root.get(TenantExtension_.status), 1).
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * TenantExtension_ entity
 *
 */
@StaticMetamodel(TenantExtension.class)
public abstract class TenantExtension_ {
    /**
     * Each string constant sits beside its attribute and holds the same property name, for APIs
     * that take names as text, and it must stay equal to the getter-derived name.
     */
    public static final String TENANT_EXTENSION_ID = "tenantExtensionId";
    public static volatile SingularAttribute<TenantExtension, Long> tenantExtensionId;

    public static final String CREATE_TIME = "createTime";
    public static volatile SingularAttribute<TenantExtension, Date> createTime;

    public static final String TENANT_ID = "tenantId";
    public static volatile SingularAttribute<TenantExtension, Long> tenantId;

    public static final String UPDATE_TIME = "updateTime";
    public static volatile SingularAttribute<TenantExtension, Date> updateTime;

    public static final String EXTENSION_KEY = "extensionKey";
    public static volatile SingularAttribute<TenantExtension, String> extensionKey;

    public static final String EXTENSION_VALUE = "extensionValue";
    public static volatile SingularAttribute<TenantExtension, String> extensionValue;

    public static final String STATUS = "status";
    public static volatile SingularAttribute<TenantExtension, Integer> status;

}
