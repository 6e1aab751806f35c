/*
 * Static JPA metamodel for TenantCompanyRel: the provider fills each volatile SingularAttribute at
 * startup, so Criteria queries can reference properties with type checking, for example
 * root.get(TenantCompanyRel_.tenantId) yields a Path<Long>.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * TenantCompanyRel_ entity
 *
 */
@StaticMetamodel(TenantCompanyRel.class)
public abstract class TenantCompanyRel_ {

    public static volatile SingularAttribute<TenantCompanyRel, Long> id;
    public static volatile SingularAttribute<TenantCompanyRel, Tenant> tenant;
    public static volatile SingularAttribute<TenantCompanyRel, Long> tenantId;
    public static volatile SingularAttribute<TenantCompanyRel, Long> companyId;
    public static volatile SingularAttribute<TenantCompanyRel, String> createrId;
    public static volatile SingularAttribute<TenantCompanyRel, String> createrName;
    public static volatile SingularAttribute<TenantCompanyRel, Date> createTime;
    public static volatile SingularAttribute<TenantCompanyRel, Company> company;

    /**
     * These string constants name the same properties for APIs that take property names as text,
     * and each must match its getter-derived name, such as TENANT_ID matching getTenantId.
     */
    public static final String ID = "id";
    public static final String TENANT_ID = "tenantId";
    public static final String COMPANY_ID = "companyId";
    public static final String CREATER_ID = "createrId";
    public static final String CREATER_NAME = "createrName";
    public static final String CREATE_TIME = "createTime";
    public static final String COMPANY = "company";
    public static final String TENANT = "tenant";
}
